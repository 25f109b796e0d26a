package zenrovio.com.bluerx

import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zenrovio.com.AppTestSupport
import zenrovio.com.R
import zenrovio.com.http.EnvConfig
import zenrovio.com.http.EnvNote
import zenrovio.com.work.main.MainActivity
import zenrovio.stubs.bracelet.Bracelet

@RunWith(RobolectricTestRunner::class)
class BraceletConnectTest {

    /**
     * Location refused on opening the main screen opens the permission page once; once granted, a tap with no bracelet in
     * range ends in the retry status, and a tap with the bracelet near connects.
     */
    @Test
    fun scanFailsOutOfRangeThenStatusClickConnects() {
        EnvConfig.current_env = EnvNote.dev_ceshi_Env // a test build shows the read version on the home page
        AppTestSupport.loginAs("13800000010")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val asked = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.map { it.action }.toList()
        assertEquals(1, opened.count { it == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })

        AppTestSupport.phoneReady()
        val status = main.findViewById<TextView>(R.id.tvBleStatus)
        status.performClick()
        BraceletHost.letScanStart()
        assertTrue(Bracelet.await { status.text == "扫描蓝牙失败,点击重试" })

        Bracelet.install()
        status.performClick()
        BraceletHost.letScanStart()
        assertTrue(Bracelet.await { BleConnectState.isConnect() && Bracelet.isNotifying() })
        assertTrue(Bracelet.await { main.findViewById<TextView>(R.id.tvVersion).text == "蓝牙版本:2.7.2a" })
        assertEquals("连接成功", status.text)
        assertTrue(BleConnectState.isConnectSuccess.get())
    }
}
