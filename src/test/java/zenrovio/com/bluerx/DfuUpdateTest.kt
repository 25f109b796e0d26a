/*
 * Drives a bracelet firmware update from connection to success under Robolectric. The main screen
 * is built, the update popup is created, and that screen is destroyed and replaced, so the popup
 * must follow the newest activity. The stubbed bracelet then connects reporting an older version,
 * and the test checks the DFU service intent the app starts. The test sends the DFU library's
 * progress and error broadcasts itself, idling the main looper after each one so the receivers
 * have run before the popup, status label, success dialog and toasts are read.
 */
package zenrovio.com.bluerx

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import no.nordicsemi.android.dfu.DfuBaseService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zenrovio.com.AppTestSupport
import zenrovio.com.R
import zenrovio.com.base.dialog.UpdateSucceedDialog
import zenrovio.com.work.main.MainActivity
import zenrovio.stubs.bracelet.Bracelet

@RunWith(RobolectricTestRunner::class)
class DfuUpdateTest {

    /**
     * A toast without a custom view yields the text "null" here, because toString is called on a
     * nullable CharSequence.
     */
    private fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .map { it.view?.findViewById<TextView>(android.R.id.message)?.text.toString() }

    /**
     * Flattens a view tree depth first into every TextView's text, so a label can be found
     * anywhere inside the popup's content.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Sends a progress broadcast for the bracelet's address; value is either a percentage or one
     * of the library's special progress codes such as aborted or completed.
     */
    private fun progress(value: Int) {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(
            Intent(DfuBaseService.BROADCAST_PROGRESS).putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, Bracelet.MAC)
                .putExtra(DfuBaseService.EXTRA_DATA, value))
        // LocalBroadcastManager delivers on the main looper, so without this idle the assertions
        // would run before any receiver saw the event.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Pairs the number of attached success dialogs with the number of success toasts, so one
     * completion shows as 1 to 1 and a failure as 0 to 0.
     */
    private fun successes(main: MainActivity) =
        main.supportFragmentManager.fragments.count { it is UpdateSucceedDialog && it.isAdded } to toasts().count { it == "升级成功" }

    /** A bracelet on another version gets the bundled firmware through the DFU service; its events drive the popup and the success dialog. */
    @Test
    fun olderVersionStartsDfuAndProgressEndsInSuccess() {
        AppTestSupport.loginAs("13800000013")
        val app = RuntimeEnvironment.getApplication()
        // the update's popup was first built for a main screen that has since been made anew (as on rotation)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Reading isInit while the first screen is current makes the popup belong to that screen;
        // the assertSame below proves it was moved to the new screen.
        DfuUpdate.isInit // first use builds the popup
        first.pause().stop().destroy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The reported version 2.7.1 differs from the bundled firmware, so connecting triggers the
        // update.
        BraceletHost.connect(main, version = "2.7.1")

        // The service is started after the connection settles, off the test thread, so its start
        // is awaited.
        assertTrue(Bracelet.await { shadowOf(app).peekNextStartedService() != null })
        val dfu = shadowOf(app).nextStartedService
        assertEquals(DfuService::class.java.name, dfu.component!!.className)
        assertEquals(Bracelet.MAC, dfu.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
        assertEquals(Bracelet.NAME, dfu.getStringExtra(DfuBaseService.EXTRA_DEVICE_NAME))
        assertEquals(R.raw.updatev4b272a, dfu.getIntExtra(DfuBaseService.EXTRA_FILE_RES_ID, 0))
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing && "正在准备升级蓝牙固件..." in popup.contentView.texts())
        assertSame(main, popup.contentView.context)

        progress(42)
        assertTrue("升级蓝牙中42%" in popup.contentView.texts())
        // The same progress text also replaces the home BLE status label.
        assertEquals("升级蓝牙中42%", main.findViewById<TextView>(R.id.tvBleStatus).text)

        // an abort and an error (each followed by the library's disconnect event) close the popup, with no success
        progress(DfuBaseService.PROGRESS_ABORTED)
        assertFalse(popup.isShowing)
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(DfuBaseService.BROADCAST_ERROR)
            .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, Bracelet.MAC).putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.ERROR_FILE_INVALID)
            .putExtra(DfuBaseService.EXTRA_ERROR_TYPE, DfuBaseService.ERROR_TYPE_OTHER))
        shadowOf(Looper.getMainLooper()).idle()
        // Neither the abort nor the error may count as a success.
        assertEquals(0 to 0, successes(main))

        progress(DfuBaseService.PROGRESS_COMPLETED)
        assertTrue("升级完成,正在连接蓝牙" in popup.contentView.texts())
        // Exactly one dialog and one toast after completion, not one per earlier event.
        assertEquals(1 to 1, successes(main))
        assertEquals("升级成功", toasts().last())
    }
}
