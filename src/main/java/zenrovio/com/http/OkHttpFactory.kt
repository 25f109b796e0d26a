/*
 * Builds the OkHttp client used for the app's API requests, chosen by an integer key. createOkHttp
 * maps key 1 to a client with 25-second connect, read and write timeouts and retries on connection
 * failure; any other key throws. Outside release builds, a BASIC-level logging interceptor sends
 * its lines to Timber. A second interceptor then adds a "Connection: close" header to every
 * request.
 */
package zenrovio.com.http

import java.util.concurrent.TimeUnit

import zenrovio.com.http.interceptor.HttpLoggingInterceptor

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import timber.log.Timber

class OkHttpFactory {

    companion object {
        const val okhttp_key_qi_huo_api = 1
        const val okhttp_key_background_service = 2

        fun createOkHttp(key: Int): OkHttpClient {
            return when (key) {
                okhttp_key_qi_huo_api -> {
                    createAppRequestOkHttpClient()
                }

                else -> {
                    // okhttp_key_background_service has no branch, so asking for key 2 also ends
                    // here.
                    throw IllegalArgumentException("没找到对应的OKhttp类型")
                }
            }
        }

        private fun createAppRequestOkHttpClient(): OkHttpClient {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(25, TimeUnit.SECONDS)
                    .readTimeout(25, TimeUnit.SECONDS)
                    .writeTimeout(25, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)

            if (!EnvConfig.isRelease()) {
                val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                    override fun log(message: String?) {
                        Timber.i("OkHttp:  -->  $message")

                    }
                })
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
                builder.addInterceptor(loggingInterceptor)
            }
            // Application interceptors run in the order they were added, so the logger sees each
            // request before this header is added.
            builder.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    //给构造request方形去请求头
                    val request = chain.request()
                            .newBuilder()
                            .addHeader("Connection", "close")
                            .build()
                    return chain.proceed(request)
                }
            })

            return builder.build()
        }
    }

}
