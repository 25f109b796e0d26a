/*
 * Collects key/value pairs in an ArrayMap and turns them into a JSON object string with GsonUtils.
 * put returns the same instance, so calls can be chained from create().
 */
package zenrovio.com.http

import androidx.collection.ArrayMap

import com.blankj.utilcode.util.GsonUtils

class RequestJsonParams {
    /**
     * 创建一个json 对象
     */
    companion object {
        fun create(): RequestJsonParams {
            return RequestJsonParams()
        }
    }

    val mParams: ArrayMap<String, Any> = ArrayMap()

    /**
     * A repeated key replaces the earlier value.
     */
    fun put(key: String, value: Any): RequestJsonParams {
        mParams.put(key, value)
        return this
    }

    fun toJson(): String {
        return GsonUtils.toJson(mParams)
    }

}
