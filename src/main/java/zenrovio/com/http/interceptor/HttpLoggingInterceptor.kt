/*
 * OkHttp interceptor that starts at Level.NONE, where each request passes straight through.
 * setLevel switches it to BASIC and returns the interceptor for chaining. At BASIC it logs the
 * method and URL, proceeds, then logs the code, the message, the response's request URL and the
 * elapsed milliseconds.
 */
package zenrovio.com.http.interceptor

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求日志：BASIC 级别记录每个请求行，以及响应码和耗时
 */
class HttpLoggingInterceptor(private val logger: Logger) : Interceptor {

    enum class Level {
        NONE,
        BASIC
    }

    interface Logger {
        fun log(message: String?)
    }

    private var level = Level.NONE

    fun setLevel(level: Level): HttpLoggingInterceptor {
        this.level = level
        return this
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        logger.log("--> ${request.method()} ${request.url()}")
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        logger.log("<-- ${response.code()} ${response.message()} ${response.request().url()} (${tookMs}ms)")
        return response
    }
}
