/*
 * Only responseBodyConverter is overridden, so this factory converts responses alone and leaves
 * request bodies to other converters. Each body is read whole as a JsonObject and checked. Its
 * data element is then turned into the declared return type by a Gson adapter. Instances come from
 * create.
 */
package zenrovio.com.http.gson

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 解析服务端统一返回 {"code":200,"msg":"...","data":...}：code 为 200 时把 data 转为接口声明的类型，
 * 否则抛出带 msg 的异常。请求体都是 RequestBody，由 Retrofit 自带的转换器原样发送。
 */
class MyAppGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                val json = gson.fromJson(it.charStream(), JsonObject::class.java)
                val msg = json.get("msg")?.takeUnless { m -> m.isJsonNull }?.asString
                // A missing code also fails, because null differs from 200; for example
                // {"msg":"x"} throws IOException("x").
                if (json.get("code")?.asInt != 200) throw IOException(msg)
                // 没有 data 的接口交出 msg，RxJava 不能发送 null
                val data = json.get("data")?.takeUnless { d -> d.isJsonNull } ?: JsonPrimitive(msg ?: "")
                adapter.fromJsonTree(data)
            }
        }
    }

    companion object {
        fun create(gson: Gson): MyAppGsonConverterFactory {
            return MyAppGsonConverterFactory(gson)
        }
    }
}
