/*
 * Keeps the preference keys, the default device name and the service and characteristic UUID
 * strings for the Bluetooth link. It also holds observables seeded from SharedPreferences through
 * SPStaticUtils.
 */
package zenrovio.com.bluerx

import com.blankj.utilcode.util.SPStaticUtils

import zenrovio.com.base.binding.ObservableString

object BleConst {
    const val sp_key_mac = "ble_mac"
    const val DEFAULT_BLE_NAME = "MB0002"

    var test_show_batter_ob = ObservableString()
    /**
     * This is read once when the object loads, so later writes to this preference don't update the
     * field.
     */
    var last_connect_ble_mac =  SPStaticUtils.getString(sp_key_mac);
    val lastSyncTimeOb: ObservableString
    val lastBatterOb: ObservableString

    init {
        // The key constants are declared further down, but as const values they are inlined, so
        // this block can read them here.
        lastSyncTimeOb = ObservableString(SPStaticUtils.getString(sp_key_last_sync_time))

        lastBatterOb = ObservableString(SPStaticUtils.getString(sp_key_last_batter))
    }
    const val sp_key_last_batter = "last_batter"

    const val sp_key_last_sync_time = "last_sync_time"
    const val dfutarg_name = "DfuTarg"

    /**
     * All of these have private setters. Several share a value: for example, WRITE_SERVICE_UUID,
     * lx_write_service and LX_notify_service are the same string.
     */
    var WRITE_SERVICE_UUID = "6e400001-b5a3-f393-e0a9-e50e24dcca9e"
        private set
    var WRITE_CHARACTER_UUID = "6e400003-b5a3-f393-e0a9-e50e24dcca9e"
        private set

    var notify_service_uuid = "0000180a-0000-1000-8000-00805f9b34fb"
        private set
    var notify_character_uuid = "00002a23-0000-1000-8000-00805f9b34fb"
        private set

    var lx_write_service = "6e400001-b5a3-f393-e0a9-e50e24dcca9e"
        private set
    var lx_write_characte = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E"
        private set


    var LX_notify_service = "6e400001-b5a3-f393-e0a9-e50e24dcca9e"
        private set
    var LX_notify_character = "6e400003-b5a3-f393-e0a9-e50e24dcca9e"
        private set

    var SOFT_SERVICE_UUID = "0000180a-0000-1000-8000-00805f9b34fb"
        private set
    var SOFT_CHAR_UUID = "00002a28-0000-1000-8000-00805f9b34fb"
        private set

}
