package zenrovio.com.bluerx

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import no.nordicsemi.android.dfu.DfuBaseService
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
import zenrovio.com.base.dialog.UpdateSucceedDialog
import zenrovio.com.work.main.MainActivity
import zenrovio.stubs.bracelet.Bracelet

@RunWith(RobolectricTestRunner::class)
class DfuUpdateTest {

    private fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .map { it.view?.findViewById<TextView>(android.R.id.message)?.text.toString() }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun progress(value: Int) {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(
            Intent(DfuBaseService.BROADCAST_PROGRESS).putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, Bracelet.MAC)
                .putExtra(DfuBaseService.EXTRA_DATA, value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** J13: a bracelet on another version gets the bundled firmware through the DFU service; its events drive the popup and the success dialog. */
    @Test
    fun olderVersionStartsDfuAndProgressEndsInSuccess() {
        AppTestSupport.loginAs("13800000013")
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        BraceletHost.connect(main, version = "2.7.1")

        assertTrue(Bracelet.await { shadowOf(app).peekNextStartedService() != null })
        val dfu = shadowOf(app).nextStartedService
        assertEquals(DfuService::class.java.name, dfu.component!!.className)
        assertEquals(Bracelet.MAC, dfu.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
        assertEquals(Bracelet.NAME, dfu.getStringExtra(DfuBaseService.EXTRA_DEVICE_NAME))
        assertEquals(R.raw.updatev4b272a, dfu.getIntExtra(DfuBaseService.EXTRA_FILE_RES_ID, 0))
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing && "正在准备升级蓝牙固件..." in popup.contentView.texts())

        progress(42)
        assertTrue("升级蓝牙中42%" in popup.contentView.texts())
        assertEquals("升级蓝牙中42%", main.findViewById<TextView>(R.id.tvBleStatus).text)

        progress(DfuBaseService.PROGRESS_COMPLETED)
        assertTrue("升级完成,正在连接蓝牙" in popup.contentView.texts())
        assertTrue(main.supportFragmentManager.fragments.any { it is UpdateSucceedDialog && it.isAdded })
        assertEquals("升级成功", toasts().last())
    }
}
