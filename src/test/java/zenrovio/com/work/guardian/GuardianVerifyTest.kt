/*
 * Checks the Guardian verify button against the stubbed bracelet. Before any connection a press is
 * refused with a toast. Once connected, each press while running sends "c" commands, and the live
 * distance reply moves the ring. A second press stops the sending and sets the ring to 0.
 */
package zenrovio.com.work.guardian

import am.widget.circleprogressbar.CircleProgressBar
import android.os.Looper
import android.widget.TextView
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
class GuardianVerifyTest {

    /**
     * A toast without a custom view yields the text "null" here, because toString is called on a
     * nullable CharSequence.
     */
    private fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .map { it.view?.findViewById<TextView>(android.R.id.message)?.text.toString() }

    /**
     * Counts only the "c" commands, ignoring anything else sent on connect.
     */
    private fun checks() = Bracelet.commands.count { it == "c" }

    /** Verify is refused while not connected; connected, "c" every 1.8 s drives the ring, a second press stops and zeroes it. */
    @Test
    fun verifySendsCAndLiveReadingsMoveTheRing() {
        AppTestSupport.loginAs("13800000015")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.tabGuardian
        val verify = main.findViewById<TextView>(R.id.btnVerify)
        val ring = main.findViewById<CircleProgressBar>(R.id.circleProgressbar)
        verify.performClick()
        // The toast is posted to the main looper, so it must be drained before reading.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("蓝牙已断开,请先连接蓝牙", toasts().last())

        BraceletHost.connect(main)
        Bracelet.liveDistanceMm = 205
        verify.performClick()
        assertTrue(Bracelet.await { checks() >= 1 && ring.progress == 20 })   // (205 - 5) / 10
        Bracelet.liveDistanceMm = 455
        // A changed stub reading reaches the ring on a later tick: (455 - 5) / 10 = 45.
        assertTrue(Bracelet.await { checks() >= 2 && ring.progress == 45 })

        verify.performClick()
        val sent = checks()
        // The ring is zeroed at once when the press stops verifying, not on a later tick.
        assertEquals(0, ring.progress)
        Bracelet.await(4000) { false }                                   // two more ticks' time
        assertTrue(checks() <= sent + 1)                                 // at most the tick already under way
        assertEquals(0, ring.progress)
    }
}
