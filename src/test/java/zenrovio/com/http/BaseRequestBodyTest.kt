/*
 * Checks how BaseRequestBody builds a JSON request. An object's fields and the values added with
 * put merge into one flat JSON object. The body stays empty until toJson is called. The bytes it
 * writes are UTF-8 and match its declared contentLength.
 */
package zenrovio.com.http

import com.google.gson.JsonParser
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zenrovio.com.work.home.bo.HomeBo

@RunWith(RobolectricTestRunner::class)
class BaseRequestBodyTest {

    /**
     * Writes the body into an okio Buffer the way OkHttp would, which yields the exact bytes that
     * go on the wire.
     */
    private fun BaseRequestBody.sent() = Buffer().also { writeTo(it) }

    @Test
    fun objectFieldsAndParamsMergeIntoOneObject() {
        val bo = HomeBo().apply { createTime = "2024-05-06"; value = """{"step":"8500"}""" }
        val json = JsonParser.parseString(BaseRequestBody.create().setObjToJson(bo).put("extra", 7).toJson().sent().readUtf8()).asJsonObject
        // Besides the two fields set here, the object contributes userMobile, type and timeStamp,
        // and put adds extra beside them.
        assertEquals(setOf("userMobile", "createTime", "type", "value", "timeStamp", "extra"), json.keySet())
        assertEquals("2024-05-06", json["createTime"].asString)
        assertEquals("""{"step":"8500"}""", json["value"].asString) // nested as a string
        assertEquals(7, json["extra"].asInt)
        // the object alone is the whole body
        val alone = JsonParser.parseString(BaseRequestBody.create().setObjToJson(bo).toJson().toString()).asJsonObject
        // Without put, the serialized object alone is the body, and it still carries type "1".
        assertEquals("1", alone["type"].asString)
    }

    @Test
    fun bodyIsUtf8JsonSentOnlyOnceBuilt() {
        val body = BaseRequestBody.create().put("nickname", "小明").put("num", "3")
        // toString stays empty until toJson builds the content.
        assertEquals("", body.toString()) // nothing built yet
        body.toJson()
        val sent = body.sent()
        // Each of the two Chinese characters takes three bytes in UTF-8, so a character count
        // would fall short of the written size.
        assertEquals(body.contentLength(), sent.size()) // bytes, not characters
        assertEquals(mapOf("nickname" to "小明", "num" to "3"),
            JsonParser.parseString(sent.readUtf8()).asJsonObject.entrySet().associate { it.key to it.value.asString })
        assertEquals("application/json; charset=utf-8", body.contentType().toString())
    }
}
