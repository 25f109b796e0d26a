/*
 * Uploads the bracelet's per-minute distance readings through GuardianUploadModel and waits until
 * the server returns them for both days. It then opens the Guardian tab and checks the day bar
 * chart for each of the three periods and for a date picked two days back. Each period has 31
 * ten-minute bars read in centimetres. Last, the screen is recreated and the test checks that only
 * the new page's ring reacts to the model's distance.
 */
package zenrovio.com.work.guardian

import am.widget.circleprogressbar.CircleProgressBar
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.blankj.utilcode.util.SPStaticUtils
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import zenrovio.com.AppTestSupport
import zenrovio.com.AppTestSupport.waitUntil
import zenrovio.com.R
import zenrovio.com.bluerx.BleExt
import zenrovio.com.http.Http
import zenrovio.com.tools.DateUtils
import zenrovio.com.work.guardian.model.GuardianUploadModel
import zenrovio.com.work.main.MainActivity
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class GuardianFragmentTest {

    /**
     * Returns a Calendar daysBack days earlier at hour:minute and 30 seconds; the seconds are
     * there so the upload must cut each time down to its minute.
     */
    private fun at(daysBack: Int, hour: Int, minute: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -daysBack); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 30)
    }

    /** The heights of the bars now drawn. */
    private fun BarChart.bars() = data!!.getDataSetByIndex(0).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y.toInt() } }

    @Test
    fun dayChartFollowsPeriodAndDate() {
        // Marks the privacy dialog as already shown so it cannot cover the page.
        SPStaticUtils.put("isFirst_show2", true) // the privacy dialog has its own test
        AppTestSupport.loginAs("13800000014")
        // minute readings (mm) as the bracelet's "a" replies leave them, uploaded the way upload_a does
        BleExt.a_Dto.todayList.apply {
            // 300 and 200 fall in the same 07:00 slot and average to 250 mm, which the chart shows
            // as 25 cm.
            put(at(0, 7, 1).timeInMillis, 300L); put(at(0, 7, 3).timeInMillis, 200L) // 07:00 slot: 25 cm
            put(at(0, 7, 15).timeInMillis, 600L) // 07:10 slot: bad distance, sent as 700: capped at 54
            // 150 mm lands in the 12:00 slot, which is both the last bar of 07–12 and the first
            // bar of 12–17.
            put(at(0, 12, 5).timeInMillis, 150L)
        }
        BleExt.a_Dto.dayFront2.put(at(2, 18, 0).timeInMillis, 80L) // under 100, sent as 100
        // Uploads then polls both days, because the chart reads back what the server stored.
        GuardianUploadModel.upload_guardian("a", BleExt.a_Dto)
        val day2 = DateUtils.getFrontDayByDay(2)
        waitUntil { Http.getService().getShDataList(day2).blockingFirst().isNotEmpty() &&
            Http.getService().getShDataList(DateUtils.getFrontDayByDay(0)).blockingFirst().isNotEmpty() }

        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.tabGuardian
        // Index 1 is the Guardian page selected above.
        val page = MainActivity.getCurrentSelectFrag(1)!!.requireView()
        val chart = page.findViewById<BarChart>(R.id.barChart)
        waitUntil { chart.data != null }
        // 7-12: 31 ten-minute bars
        assertEquals(listOf(25, 54) + List(28) { 0 } + 15, chart.bars())
        assertEquals("07:00", chart.xAxis.valueFormatter.getFormattedValue(0f))

        page.findViewById<View>(R.id.tvTime2).performClick() // 12-17
        assertEquals(listOf(15) + List(30) { 0 }, chart.bars())
        assertEquals("12:00", chart.xAxis.valueFormatter.getFormattedValue(0f))

        page.findViewById<View>(R.id.tvTime3).performClick() // 17-22, then two days back
        page.findViewById<View>(R.id.tvSelectDate).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = at(2, 0, 0)
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // 18:00 is six slots after 17:00, and the 100 mm sent for that day shows as 10.
        waitUntil { chart.bars()[6] == 10 }
        assertEquals(List(6) { 0 } + 10 + List(24) { 0 }, chart.bars())
        assertEquals("18:00", chart.xAxis.valueFormatter.getFormattedValue(6f))

        // the screen made anew, as on rotation (the page's model stays): only the new page's ring follows the distance
        val oldRing = page.findViewById<CircleProgressBar>(R.id.circleProgressbar)
        screen.recreate()
        val frag = screen.get().supportFragmentManager.fragments.filterIsInstance<GuardianFragment>().single()
        // Setting the distance through the page's model updates the ring; the old ring staying at
        // 0 shows the destroyed view no longer observes it.
        frag.getDistOb()!!.set(30)
        assertEquals(0, oldRing.progress)
        assertEquals(30, frag.requireView().findViewById<CircleProgressBar>(R.id.circleProgressbar).progress)
    }
}
