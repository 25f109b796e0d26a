/*
 * Checks GuardianModel's conversion of stored day records into three period bar lists, its x-axis
 * labels for each period, and the request body GuardianUploadModel builds from minute readings.
 */
package zenrovio.com.work.guardian

import android.util.ArrayMap
import com.google.gson.JsonParser
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zenrovio.com.work.guardian.model.GuardianModel
import zenrovio.com.work.guardian.model.GuardianUploadModel
import zenrovio.com.work.guardian.vo.GuardianVo
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class GuardianModelTest {
    /**
     * JUnit makes a fresh instance for each test, so the period index set in one test never
     * carries into another.
     */
    private val model = GuardianModel()

    @Test
    fun periodsBecomeBarsInCentimetresCappedAt54() {
        val vo = GuardianVo().apply {
            // The values are converted in map order: "255" becomes 25 (25.5 cut down), "700" is
            // capped at 54, and "abc" is not a number and becomes 0.
            value = """{"shangwu":{"07:00":"255","07:10":"700","07:20":"abc"},"wanshang":{"17:00":"99"}}"""
        }
        val day = model.convertResultVoToList(arrayListOf(vo))
        assertEquals(listOf(0f to 25f, 1f to 54f, 2f to 0f), day.forenoonList.map { it.x to it.y })
        assertTrue(day.noonList.isEmpty())
        // A period absent from the value stays empty, and 99 becomes 9.
        assertEquals(listOf(0f to 9f), day.nightList.map { it.x to it.y })

        val none = model.convertResultVoToList(arrayListOf())
        assertTrue(none.forenoonList.isEmpty() && none.noonList.isEmpty() && none.nightList.isEmpty())
    }

    @Test
    fun periodSwitchPicksTheTenMinuteLabels() {
        // Each period covers five hours of ten-minute steps, which is 30 gaps and so 31 labels,
        // ending on the next period's start.
        val expected = listOf("07:00" to "12:00", "12:00" to "17:00", "17:00" to "22:00")
        expected.forEachIndexed { i, (first, last) ->
            model.timeGapIndexOb.set(i)
            val labels = model.getXListValue()
            assertEquals(31, labels.size)
            assertEquals(first to last, labels.first() to labels.last())
        }
        // An index outside 0..2 gives no labels.
        model.timeGapIndexOb.set(3)
        assertTrue(model.getXListValue().isEmpty())
    }

    @Test
    fun uploadSendsMinuteTimesAndClampedDistances() {
        // Milliseconds are in the pattern so the test can show that both seconds and milliseconds
        // are dropped.
        val minute = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        val readings = ArrayMap<Long, Long>()
        // The readings fall at 10:10 to 10:15, each at 42.5 seconds.
        listOf(50L, 100L, 500L, 501L, 8191L, 8192L).forEachIndexed { i, mm ->
            readings[minute.parse("2024-05-06 10:1$i:42.500")!!.time] = mm
        }
        val buf = Buffer().also { GuardianUploadModel.getBody("2024-05-06", readings).writeTo(it) }
        val body = JsonParser.parseString(buf.readUtf8()).asJsonObject
        assertEquals("2", body["type"].asString)
        assertEquals("2024-05-06", body["createTime"].asString)
        val sent = JsonParser.parseString(body["value"].asString).asJsonArray.map { it.asJsonObject }
            .associate { minute.format(it["time"].asString.toLong()) to it["num"].asString }
        // 50 is raised to 100, 100 and 500 pass, 501 and 8191 are sent as 700, and 8192 passes
        // unchanged.
        val expected = listOf("100", "100", "500", "700", "700", "8192").mapIndexed { i, n -> "2024-05-06 10:1$i:00.000" to n }.toMap()
        assertEquals(expected, sent)
    }
}
