/*
 * Builds a JSON request body for OkHttp: callers fill params through put, remove or setObjToJson,
 * then complete, toJson or setContent serialize them with Gson into UTF-8 bytes that contentLength
 * and writeTo send. Param changes made later are not sent until setContent runs again.
 */
package zenrovio.com.http

import androidx.collection.ArrayMap

import com.blankj.utilcode.util.GsonUtils

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.internal.Util

import okio.BufferedSink

class BaseRequestBody private constructor() : RequestBody() {

    /**
     * Set by setObjToJson and never cleared; unless haveArrayJson is also set, setContent then
     * merges the stored object's fields with the other params.
     */
    private var convertObjToJson = false
    /**
     * Takes precedence: when set, setContent serializes params as is, with the setObjToJson entry
     * included under its key.
     */
    private var haveArrayJson = false

    private val params = ArrayMap<String, Any>()

    companion object {
        private var MEDIA_TYPE = "application/json; charset=utf-8"

        private var key_obj_to_json = "key_obj_to_json"

        fun create(): BaseRequestBody {
            return BaseRequestBody()
        }
    }

    override fun contentType(): MediaType? {
        return MediaType.parse(MEDIA_TYPE)
    }

    override fun contentLength(): Long {
        return mByteCount.toLong()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // setContent must run first, because mContent stays null until then.
        sink.write(mContent!!, 0, mByteCount)
    }

    /**
     * 以 Util.UTF_8 编码保存参数的 json
     */
    fun setContent(): BaseRequestBody {
        var strContent = if (haveArrayJson) {
            GsonUtils.toJson(params)
        } else {//特别的处理 key_obj_to_json
            if (convertObjToJson) {
                val jsonObj = GsonUtils.getGson().toJson(params[key_obj_to_json])
                val sb = StringBuilder()
                // The object stays in params, so a later setContent writes it again.
                val others = ArrayMap<String, Any>(params)
                others.remove(key_obj_to_json)
                if (others.size > 0) {
                    val json = GsonUtils.toJson(others)
                    // Splices two JSON objects by dropping the object's closing brace and the
                    // map's opening brace, so {"a":1} and {"b":2} become {"a":1,"b":2}; the object
                    // must serialize to a JSON object.
                    sb.append(jsonObj, 0, jsonObj.length - 1)
                    sb.append(",")
                    sb.append(json, 1, json.length)
                } else {
                    sb.append(jsonObj)
                }
                sb.toString()
            } else {
                GsonUtils.toJson(params)
            }
        }
        mContent = strContent!!.toByteArray(Util.UTF_8)
        // Counts UTF-8 bytes, not characters, so contentLength matches what writeTo sends.
        mByteCount = mContent!!.size
        return this
    }

    fun setObjToJson(value: Any): BaseRequestBody {
        convertObjToJson = true
        params[key_obj_to_json] = value
        return this
    }

    /**
     * 立即将已经add的 param 以json的string形式保存到 mContent
     */
    fun toJson(): BaseRequestBody {
        setContent()
        return this
    }

    fun put(key: String, value: Any): BaseRequestBody {
        params[key] = value
        return this
    }

    operator fun get(key: String) = params[key]

    fun remove(key: String): BaseRequestBody {
        params.remove(key)
        return this
    }

    fun setParamsHaveArray(): BaseRequestBody {
        haveArrayJson = true
        return this
    }

    fun complete(): BaseRequestBody {
        setContent()
        return this
    }

    protected var mContent: ByteArray? = null

    protected var mByteCount: Int = 0

    /**
     * Returns an empty string before setContent runs; otherwise the stored bytes decoded back as
     * UTF-8.
     */
    override fun toString(): String {
        if (mContent == null) {
            return ""
        }
        return String(mContent!!)
    }

}
