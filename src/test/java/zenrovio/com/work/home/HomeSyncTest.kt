package zenrovio.com.work.home

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import zenrovio.com.AppTestSupport
import zenrovio.com.R
import zenrovio.com.bluerx.BleConnectState
import zenrovio.com.bluerx.BraceletHost
import zenrovio.com.http.Http
import zenrovio.com.http.loadingview.LoadingViewTipDialog
import zenrovio.com.tools.DateUtils
import zenrovio.com.work.main.MainActivity
import zenrovio.stubs.bracelet.Bracelet
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HomeSyncTest {

    /** utilcode's ToastUtils shows its text in a view of its own. */
    private fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .map { it.view?.findViewById<TextView>(android.R.id.message)?.text.toString() }

    /** Sync refused (toast, scan) while not connected; once connected the whole chain runs, uploads and the home page shows the day. */
    @Test
    fun syncUploadsEveryReplyAndShowsTheDay() {
        AppTestSupport.loginAs("13800000011")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Bracelet.install()
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 1) }.timeInMillis / 1000
        listOf(200, 300, 600, 150).forEachIndexed { i, mm -> Bracelet.readings += today + i * 60L to mm }
        Bracelet.sitting += listOf(today + 10, today + 20)
        Bracelet.energy += today - 86400 to 7000
        Bracelet.batteryMv = 3800
        Bracelet.steps = 8500

        val sync = main.findViewById<TextView>(R.id.btnSync)
        sync.performClick()
        BraceletHost.letScanStart()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("蓝牙已断开,请先连接蓝牙", toasts().last())
        assertTrue(Bracelet.await { BleConnectState.isConnect() && Bracelet.isNotifying() })

        sync.performClick()
        assertTrue(Bracelet.await { "b" in Bracelet.commands && "同步成功" in toasts() })
        assertEquals(listOf("a", "v", "l", "e", "b"), Bracelet.commands.drop(1))
        assertTrue(Bracelet.commands[0].startsWith("st"))

        // four minutes of readings, 50% battery (3800 mV), 8500 steps
        val battery = main.findViewById<TextView>(R.id.tvBatteryTitle).let { (it.parent as ViewGroup).getChildAt((it.parent as ViewGroup).indexOfChild(it) + 1) as TextView }
        // each reply's upload refreshes the page on its own: wait for the last of them to show
        val sport = main.findViewById<TextView>(R.id.tvSportScore)
        assertTrue(Bracelet.await {
            main.findViewById<TextView>(R.id.tvUseEyeTime).text.toString() == "4" && sport.text.toString() == "良" && battery.text.toString() == "50%"
        })
        // every request's loading dialog is gone once the refreshes are done
        assertTrue(Bracelet.await { main.supportFragmentManager.fragments.none { it is LoadingViewTipDialog } })
        // the guardian upload of the same readings, and yesterday's energy as yesterday's steps
        assertEquals(1, Http.getService().getShDataList(DateUtils.getFrontDayByDay(0)).blockingFirst().size)
        assertTrue(Http.getService().getHomeData(DateUtils.getFrontDayByDay(1)).blockingFirst()[0].value!!.contains("\"step\":\"7000\""))

        // the link drops mid-sync: that sync is given up, and once connected again a new one runs
        sync.performClick()
        Bracelet.disconnect()
        assertTrue(Bracelet.await { !BleConnectState.isConnect() })
        BraceletHost.connect(main)
        sync.performClick()
        assertTrue(Bracelet.await { "b" in Bracelet.commands })
    }
}
