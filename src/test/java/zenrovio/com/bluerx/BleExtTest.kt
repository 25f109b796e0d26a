/*
 * Robolectric tests of BleExt: the voltage-to-percent mapping, day bucketing of energy and sitting
 * records around local midnight, the grade bands of getNum, and the day-upload body from the
 * private getA_HomeBo. Records are timestamped relative to midnight, taken from the test clock, so
 * each one lands on a known day.
 */
package zenrovio.com.bluerx

import android.util.ArrayMap
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zenrovio.com.http.BaseRequestBody
import zenrovio.com.tools.DateUtils
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BleExtTest {

    /** Local midnight of today, in seconds. */
    private val midnight = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
    }.timeInMillis / 1000

    @Test
    fun batteryPercentFollowsBothVoltagePieces() {
        assertEquals(
            listOf("100", "50", "9", "2", ""),
            listOf("4200", "3800", "3400", "3000", "").map { BleExt.getBatteryPercent(it) }
        )
    }

    @Test
    fun energyAndSittingCountInTheirLocalDay() {
        // e_Dto and L_Dto live on the BleExt object and persist across tests, so they are emptied
        // first.
        BleExt.e_Dto.clear(); BleExt.L_Dto.clear()
        BleExt.do_e("t:${midnight - 300} b:100")   // yesterday 23:55
        BleExt.do_e("t:${midnight + 600} b:50")    // today: energy counts only for earlier days
        BleExt.do_L("l:${midnight - 300}")
        BleExt.do_L("l:${midnight + 300}")
        assertEquals(listOf(100, 0), listOf(BleExt.e_Dto.dayFront1, BleExt.e_Dto.dayFront2))
        assertEquals(listOf(1, 1), listOf(BleExt.L_Dto.today, BleExt.L_Dto.dayFront1))
    }

    @Test
    fun gradeBandsHaveNoGap() {
        // totals 114, 286, 287, 348: distance 30 scores 84, each sitting event costs 10, 8000+ steps add 67
        assertEquals(
            listOf("-1", "0", "1", "2"),
            listOf(BleExt.getNum(30, 7, 0, 100), BleExt.getNum(30, 0, 8500, 65),
                BleExt.getNum(30, 0, 8500, 64), BleExt.getNum(30, 0, 10000, 36))
        )
    }

    @Test
    fun dayUploadCountsEachDistanceBand() {
        val minutes = ArrayMap<Long, Long>()
        // Eight one-minute readings starting an hour before midnight, keyed in milliseconds, with
        // values on both sides of each band edge.
        listOf(100L, 101, 320, 321, 500, 501, 8191, 8192).forEachIndexed { i, mm -> minutes[(midnight - 3600 + i * 60) * 1000] = mm }
        val build = BleExt::class.java.getDeclaredMethod("getA_HomeBo", Int::class.javaPrimitiveType, ArrayMap::class.java)
            .apply { isAccessible = true }
        // BleExt is a Kotlin object, so the object itself is the receiver passed to invoke.
        val body = JsonParser.parseString((build.invoke(BleExt, 1, minutes) as BaseRequestBody).toString()).asJsonObject
        // The value field holds a JSON string, which is parsed a second time here. Trace: wrong is
        // 501 and 8191, so 2; near is 101 and 320, so 2; the average of 101, 320, 321 and 500 is
        // 1242/4, so 310; the share is (2+2)/8, so 50; and all 8 minutes are counted.
        val value = JsonParser.parseString(body["value"].asString).asJsonObject
        assertEquals(DateUtils.getFrontDayByDay(1), body["createTime"].asString)
        // wrong 501-8191, near 101-320, average over 101-500, share of wrong + near
        assertEquals(
            listOf("2", "2", "310", "50", "8"),
            listOf("cuowuyongyanshichang", "jinjuliyanshichang", "yongyanpingjinjuli", "baifenbi", "yigongfenzhong").map { value[it].asString }
        )
    }
}
