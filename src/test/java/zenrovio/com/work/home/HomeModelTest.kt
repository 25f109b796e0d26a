package zenrovio.com.work.home

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zenrovio.com.work.home.model.HomeModel
import zenrovio.com.work.home.vo.HomeValueVo
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HomeModelTest {
    private val model = HomeModel()

    private fun day(json: String) = model.convertData(arrayListOf(HomeValueVo().apply { value = json }))

    @Test
    fun serverDayBecomesTheShownSummary() {
        val synced = 1_700_000_000L
        val vo = day("""{"dianlinag":"3800mV","tongbuTime":"$synced","yongyanpingjinjuli":"300","zhi":"1",
            "jiuzuo":"3","step":"8500","baifenbi":"25","yigongfenzhong":"200"}""")
        assertEquals("50", vo.dianlinag) // 3.8 V
        assertEquals(SimpleDateFormat("MM月dd日 HH:mm").format(Date(synced * 1000)), vo.tongbuTime)
        assertEquals("30", vo.yongyanpingjinjuli) // mm -> cm
        assertEquals("良", vo.zhi) // recomputed: 84 + 70 + 67 + 75 = 296, not the server's level
        assertEquals("良", vo.healthscope)
        assertEquals("200", vo.yigongfenzhong)

        // without a server grade the day is "差", unscored (it would score 优 here)
        assertEquals("差", day("""{"yongyanpingjinjuli":"500","step":"10000"}""").zhi)
        // a day without data: nothing set
        assertNull(model.convertData(arrayListOf()).zhi)
    }

    @Test
    fun sportScoreFollowsStepBands() {
        val bands = listOf(5999 to "不合格", 6000 to "合格", 7999 to "合格", 8000 to "良", 9999 to "良", 10000 to "优")
        bands.forEach { (steps, score) -> assertEquals("$steps", score, day("""{"step":"$steps"}""").healthscope) }
    }

    @Test
    fun gradeBandsHaveNoGaps() {
        // distance 14 cm -> 20, 9 sittings -> 10, no steps -> 0, plus 100 - bad-use share
        assertEquals("极差", model.getZhiText(14, 9, 0, 17)) // 113
        assertEquals("极差", model.getZhiText(14, 9, 0, 16)) // 114
        assertEquals("差", model.getZhiText(14, 9, 0, 15)) // 115
        // 30 cm -> 84, 8500 steps -> 67
        assertEquals("差", model.getZhiText(30, 3, 8500, 35)) // 286
        assertEquals("良", model.getZhiText(30, 3, 8500, 34)) // 287
        assertEquals("良", model.getZhiText(30, 0, 8500, 4)) // 347
        assertEquals("优", model.getZhiText(30, 0, 8500, 3)) // 348
        // under 10 cm scores nothing, and sittings cannot go below 0
        assertEquals("极差", model.getZhiText(5, 20, 0, 100))
    }
}
