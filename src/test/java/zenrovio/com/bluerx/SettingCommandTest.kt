/*
 * Connects the stubbed bracelet straight through RxBleConnect, without any screen. It clicks every
 * setting option plus one out-of-range value per kind, then checks that only the valid options
 * reach the bracelet, each as its own command in click order.
 */
package zenrovio.com.bluerx

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zenrovio.stubs.bracelet.Bracelet

@RunWith(RobolectricTestRunner::class)
class SettingCommandTest {

    /** The setting page's options: distance index -1..2, vibration index 0..2, tip interval in seconds as SettingManager maps it. */
    @Test
    fun eachOptionSendsItsCommandAndOthersSendNothing() {
        Bracelet.install()
        RxBleConnect.scanAndConnect()
        BraceletHost.letScanStart()
        assertTrue(Bracelet.await { BleConnectState.isConnect() && Bracelet.isNotifying() })

        (-1..3).forEach { SettingCommand.clickDist(it) }
        (0..3).forEach { SettingCommand.clickVibration(it) }
        // The tip interval 1 has no mapped command, just as distance index 3 and vibration index 3
        // have none, so these three clicks must send nothing.
        listOf(2, 10, 30, 1).forEach { SettingCommand.clickTipTime(it) }
        assertTrue(Bracelet.await { Bracelet.commands.size >= 10 })
        // Waits another 500 ms with a condition that never holds, so a late unexpected command
        // would still land in the list before it is compared.
        Bracelet.await(500) { false }
        assertEquals(listOf("sc220", "sc250", "sc280", "sc310", "sm0", "sm400", "sm800", "sr2", "sr10", "sr30"), Bracelet.commands)
    }
}
