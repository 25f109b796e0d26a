/*
 * Uploads two type-1 home records through the HTTP service, one this month and one two months
 * earlier, then opens the Data tab of the main screen. Both line charts start on the current month
 * with one entry per day. The top chart plots the uploaded value scaled down and the bottom chart
 * an error share. Each chart's month label opens a date picker, and picking a month reloads only
 * that label's chart.
 */
package zenrovio.com.work.data

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import zenrovio.com.AppTestSupport
import zenrovio.com.AppTestSupport.waitUntil
import zenrovio.com.R
import zenrovio.com.http.BaseRequestBody
import zenrovio.com.http.Http
import zenrovio.com.work.home.bo.HomeBo
import zenrovio.com.work.home.bo.HomeValueBo
import zenrovio.com.work.main.MainActivity
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
class DataFragmentTest {
    /**
     * Months are taken relative to now so the test works on any date; two months back can never
     * equal this month.
     */
    private val thisMonth = YearMonth.now()
    private val earlier = thisMonth.minusMonths(2)

    @Before
    fun login() {
        // Clears stored preferences so no earlier login or cached state leaks into this account.
        SPStaticUtils.clear()
        AppTestSupport.loginAs("13800000160")
    }

    /** One type-1 upload built the way BleExt builds them. */
    private fun upload(day: String, fill: HomeValueBo.() -> Unit) {
        val bo = HomeBo().apply { createTime = day; createValuesJson(HomeValueBo().apply(fill)) }
        Http.getService().uploadHomeData(BaseRequestBody.create().setObjToJson(bo).toJson()).blockingFirst()
    }

    /**
     * Day-of-month to entry: entries start at index 0, so day 3 reads index 2.
     */
    private fun LineChart.y(day: Int) = data.getDataSetByIndex(0).getEntryForIndex(day - 1).y

    private fun pickMonth(label: TextView, month: YearMonth) {
        label.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months run from 0, hence the minus one; the day is fixed at 1 because
        // only the month matters.
        dialog.updateDate(month.year, month.monthValue - 1, 1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun dataTabDrawsBothMonthChartsAndEachPickerReloadsItsChart() {
        upload(thisMonth.atDay(3).toString()) { yongyanpingjinjuli = "256"; cuowuyongyanshichang = "3"; yigongfenzhong = "8" }
        upload(earlier.atDay(5).toString()) { yongyanpingjinjuli = "700"; cuowuyongyanshichang = "9"; yigongfenzhong = "10" }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tabData).performClick()
        val chart1 = main.findViewById<LineChart>(R.id.chart1)
        val chart2 = main.findViewById<LineChart>(R.id.chart2)
        waitUntil { chart1.data != null && chart2.data != null }
        assertEquals(thisMonth.lengthOfMonth(), chart1.data.getDataSetByIndex(0).entryCount)
        // The uploaded 256 is drawn as 25.6, a tenth of the value; days without an upload are
        // drawn as 0.
        assertEquals(25.6f, chart1.y(3), 0.001f)
        assertEquals(0f, chart1.y(4), 0f)
        // 37 is 3 out of 8 as a whole percentage (37.5 cut down), matching 9 out of 10 giving 90
        // below.
        assertEquals(37f, chart2.y(3), 0f)

        // The two month labels are found by position: the second child of the first and third rows
        // under the chart's parent, so any change to that layout breaks these lookups.
        val rows = chart1.parent as ViewGroup
        val topLabel = (rows.getChildAt(0) as ViewGroup).getChildAt(1) as TextView
        val bottomLabel = (rows.getChildAt(2) as ViewGroup).getChildAt(1) as TextView
        pickMonth(topLabel, earlier)
        // The label shows the new month once the reload is done, so waiting on it orders the chart
        // checks after the reload.
        waitUntil { topLabel.text == earlier.toString() }
        assertEquals(earlier.lengthOfMonth(), chart1.data.getDataSetByIndex(0).entryCount)
        // The earlier month's 700 is drawn as 50, not 70, so the top chart's values are capped;
        // day 3 belongs to the other month and is now 0.
        assertEquals(50f, chart1.y(5), 0f)
        assertEquals(0f, chart1.y(3), 0f)

        // The bottom chart reloads on its own label only, after the top one has already moved.
        pickMonth(bottomLabel, earlier)
        waitUntil { bottomLabel.text == earlier.toString() }
        assertEquals(90f, chart2.y(5), 0f)
        assertEquals(0f, chart2.y(3), 0f)
    }
}
