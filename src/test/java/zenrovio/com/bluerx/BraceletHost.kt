package zenrovio.com.bluerx

import android.bluetooth.BluetoothAdapter
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import zenrovio.com.R
import zenrovio.com.work.main.MainActivity
import zenrovio.stubs.bracelet.Bracelet

/** The test host's part for the bracelet jobs: the bracelet brought into range and connected as the user does it. */
object BraceletHost {

    /**
     * The app's 50 s scan timeout sleeps on Robolectric's shared clock, which moves on at once: give
     * the scan real time to reach the radio before the main looper runs that timeout.
     */
    fun letScanStart() {
        val scanner = BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner
        val end = System.currentTimeMillis() + 5000
        while (shadowOf(scanner).activeScans.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(200)
    }

    /** Puts the bracelet (reporting [version]) in range and taps the home BLE status until the app is connected and notified. */
    fun connect(main: MainActivity, version: String = Bracelet.version) {
        Bracelet.install()
        Bracelet.version = version
        main.findViewById<TextView>(R.id.tvBleStatus).performClick()
        letScanStart()
        check(Bracelet.await { BleConnectState.isConnect() && Bracelet.isNotifying() }) { "bracelet not connected" }
    }
}
