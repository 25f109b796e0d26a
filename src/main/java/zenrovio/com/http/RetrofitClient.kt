/*
 * Holds the one Retrofit service for ZenroVioApi and the OkHttp client behind it. init() must run
 * before sQiHuoService or okHttpClient is read, or the lateinit access throws. Calls are adapted
 * to RxJava 2 types that subscribe on RxSchedulers.io. Bodies are converted by
 * MyAppGsonConverterFactory with a default Gson.
 */
package zenrovio.com.http

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import zenrovio.com.http.gson.MyAppGsonConverterFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object RetrofitClient {
    private val gson: Gson = GsonBuilder().create()
    lateinit var sQiHuoService: ZenroVioApi
    lateinit var okHttpClient: OkHttpClient
        private set
    /**
     * Calling this again builds a new client and service and replaces the old ones.
     */
    fun init() {
        okHttpClient = OkHttpFactory.createOkHttp(OkHttpFactory.okhttp_key_qi_huo_api)
        initRetrofit(okHttpClient)
    }

    private fun initRetrofit(sOkHttpClient: OkHttpClient) {
        sQiHuoService = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(sOkHttpClient)
                .addConverterFactory(MyAppGsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(RxSchedulers.io))
                .build()
                .create(ZenroVioApi::class.java)
    }

    /**
     * Read anew on each access, but only the value at init time is built into the service.
     */
    val baseUrl: String
        get() =
            EnvConfig.current_url

}
