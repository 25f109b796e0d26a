/*
 * Checks MainActivity's five-page pager and its bottom navigation. It also checks that the home
 * page reports a failed bracelet scan when no bracelet answers. phoneReady lets that scan start,
 * so the test can wait for it to give up.
 */
package zenrovio.com.work.main

import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import zenrovio.com.AppTestSupport
import zenrovio.com.AppTestSupport.waitUntil
import zenrovio.com.R
import zenrovio.com.base.widget.vp.NoScrollViewPager
import zenrovio.com.work.data.DataFragment
import zenrovio.com.work.guardian.GuardianFragment
import zenrovio.com.work.home.HomeFragment
import zenrovio.com.work.me.MeFragment
import zenrovio.com.work.setting.SettingFragment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun fiveTabsSwitchPagesAndTheScanReportsNoBracelet() {
        AppTestSupport.loginAs("13800000007")
        AppTestSupport.phoneReady()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<NoScrollViewPager>(R.id.viewPager)
        val nav = main.findViewById<BottomNavigationView>(R.id.navigation)
        assertEquals(5, pager.adapter!!.count)

        // no swiping: the pager ignores touches
        val down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        // Both calls must return false, meaning the NoScrollViewPager neither handles nor
        // intercepts a touch.
        assertFalse(pager.onTouchEvent(down) || pager.onInterceptTouchEvent(down))

        val tabs = listOf(R.id.tabGuardian to GuardianFragment::class.java, R.id.tabData to DataFragment::class.java,
            R.id.tabSetting to SettingFragment::class.java, R.id.tabMe to MeFragment::class.java, R.id.tabHome to HomeFragment::class.java)
        // Tabs are selected from guardian to home, so entry i lands on page (i + 1) % 5. The loop
        // ends back on page 0 with the home tab.
        tabs.forEachIndexed { i, (tab, page) ->
            nav.selectedItemId = tab
            assertEquals((i + 1) % 5, pager.currentItem)
            assertEquals(page, MainActivity.getCurrentSelectFrag()!!.javaClass)
        }
        // the guardian and data pages' onFragmentSelected loaded their charts
        val guardian = MainActivity.getCurrentSelectFrag(1)!!.requireView()
        val data = MainActivity.getCurrentSelectFrag(2)!!.requireView()
        // The charts fill asynchronously after each page is selected, so the test polls until both
        // have data.
        waitUntil { guardian.findViewById<BarChart>(R.id.barChart).data != null && data.findViewById<LineChart>(R.id.chart1).data != null }

        // no bracelet answers: the scan (its 50 s timeout sleeps on the host's clock) gives up and says so
        val status = MainActivity.getCurrentSelectFrag(0)!!.requireView().findViewById<TextView>(R.id.tvBleStatus)
        waitUntil { status.text.toString() == "扫描蓝牙失败,点击重试" }
    }
}
