/*
 * Drives the setting tab of MainActivity under Robolectric against the simulated bracelet. Saving
 * without a link only shows a toast, saving with a link delivers the three picked values, and a
 * fresh activity shows the same picks as chosen. Views are found by their visible text, and toasts
 * are read from Robolectric's record of shown toasts.
 */
package zenrovio.com.work.setting

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zenrovio.com.AppTestSupport
import zenrovio.com.R
import zenrovio.com.bluerx.BraceletHost
import zenrovio.com.work.main.MainActivity
import zenrovio.stubs.bracelet.Bracelet

@RunWith(RobolectricTestRunner::class)
class SettingSubmitTest {

    /**
     * Toast texts, oldest first; a toast with no view or no message view maps to the string "null"
     * instead of being dropped.
     */
    private fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .map { it.view?.findViewById<TextView>(android.R.id.message)?.text.toString() }

    /**
     * Searches depth-first in child order, starting with the receiver itself, and returns the
     * first TextView whose text equals text, or null if none does.
     */
    private fun View.withText(text: String): TextView? = when {
        this is TextView && this.text == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun openSettingTab(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.tabSetting
        // Runs the main-thread work that selecting the tab queued, before the current fragment and
        // its view are read.
        shadowOf(Looper.getMainLooper()).idle()
        return main to MainActivity.getCurrentSelectFrag()!!.requireView()
    }

    /** Submit is refused while not connected; connected, the three choices reach the bracelet and come back on reopening. */
    @Test
    fun submitSendsTheChoicesAndReopeningShowsThem() {
        AppTestSupport.loginAs("13800000018")
        val (main, page) = openSettingTab()
        page.withText("保存到手环")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("蓝牙已断开,请先连接蓝牙", toasts().last())

        BraceletHost.connect(main)
        listOf("28cm", "强振", "30秒", "保存到手环").forEach { page.withText(it)!!.performClick() }
        // Polls in real time because the bracelet answers writes on its radio thread; three keys
        // means every pick was stored.
        assertTrue(Bracelet.await { Bracelet.settings.size == 3 && "设置成功" in toasts() })
        assertEquals(mapOf("sc" to 280, "sm" to 800, "sr" to 30), HashMap(Bracelet.settings))

        val (_, reopened) = openSettingTab()
        val white = ContextCompat.getColor(main, R.color.white)
        val chosen = listOf("22cm", "25cm", "28cm", "31cm", "不振动", "轻振", "强振", "2秒", "10秒", "30秒")
            .filter { reopened.withText(it)!!.currentTextColor == white }
        assertEquals(listOf("28cm", "强振", "30秒"), chosen)
    }
}
