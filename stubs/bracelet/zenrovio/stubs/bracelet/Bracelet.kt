// Stand-in for the MB0002 bracelet: advertises, serves its GATT and answers its line protocol inside Robolectric.
package zenrovio.stubs.bracelet

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * One bracelet in the room. Its owner (a test or the start run) calls [install] and fills the
 * state below; the app finds it by scanning, connects, and talks to it through RxAndroidBle.
 */
object Bracelet {
    const val NAME = "MB0002"
    const val MAC = "C7:4E:2B:10:00:02"
    val UART: UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
    val RX: UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
    val TX: UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")
    val CCC: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    val DEVICE_INFO: UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
    val SOFTWARE_REVISION: UUID = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb")

    /** Stored eye-distance readings: (time in seconds, distance in mm), sent by `a`. */
    val readings = CopyOnWriteArrayList<Pair<Long, Int>>()
    /** Sitting-too-long events (time in seconds), sent by `l`. */
    val sitting = CopyOnWriteArrayList<Long>()
    /** Energy records: (time in seconds, value), sent by `e`. */
    val energy = CopyOnWriteArrayList<Pair<Long, Int>>()
    @Volatile var batteryMv = 0
    @Volatile var steps = 0
    /** What the sensor measures right now, sent by `c`. */
    @Volatile var liveDistanceMm = 0
    @Volatile var version = "2.7.2a"
        set(value) { field = value; revision?.value = value.toByteArray() }

    /** Every command written to it, in order, and the sc/sm/sr settings it keeps. */
    val commands = CopyOnWriteArrayList<String>()
    val settings = ConcurrentHashMap<String, Int>()
    /** Its clock, as set by `st`: seconds to add to the phone's clock. */
    @Volatile var clockOffsetSec = 0L

    private val radio = Executors.newSingleThreadExecutor { Thread(it, "MB0002-radio").apply { isDaemon = true } }
    private val adapters = LinkedHashSet<BluetoothAdapter>()
    @Volatile private var link: Link? = null
    @Volatile private var revision: BluetoothGattCharacteristic? = null

    /** Powers on the phone's Bluetooth and location, grants the permissions and puts the bracelet in range. */
    fun install() {
        readings.clear(); sitting.clear(); energy.clear(); commands.clear(); settings.clear()
        batteryMv = 0; steps = 0; liveDistanceMm = 0; clockOffsetSec = 0; version = "2.7.2a"
        disconnect()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        adapters += adapter
        val device = adapter.getRemoteDevice(MAC)
        shadowOf(device).setName(NAME)
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE)
        shadowOf(device).setGattConnectionInterceptor { accept(it) }
        advertise(Handler(Looper.getMainLooper()))
    }

    /** Drops the link from its side (switched off, out of range): the phone sees the supervision timeout. */
    fun disconnect() {
        val l = link ?: return
        link = null
        if (!shadowOf(l.gatt).isClosed) l.phone.onConnectionStateChange(l.gatt, 8, BluetoothProfile.STATE_DISCONNECTED)
    }

    /** True once the connected phone has enabled notifications (written the CCC descriptor). */
    fun isNotifying() = isConnected() && link?.notifying == true

    /** True while a phone holds a GATT connection to it; a phone that closed its GATT has dropped the link. */
    fun isConnected(): Boolean {
        val l = link ?: return false
        if (shadowOf(l.gatt).isClosed && link === l) link = null
        return link != null
    }

    /**
     * Idles the main looper in small steps, letting the app's background threads run in between,
     * until [done] holds; false after [timeoutMs] of real time.
     */
    fun await(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        return true
    }

    /** Like a real advertiser: every 200 ms (looper time) each active scan whose filters match hears it, on the main thread. */
    private fun advertise(main: Handler) {
        main.postDelayed({
            if (!isConnected()) {
                val bytes = byteArrayOf(2, 0x01, 0x06, (NAME.length + 1).toByte(), 0x09) + NAME.toByteArray()
                for (adapter in adapters.filter { it.isEnabled }) {
                    val device = adapter.getRemoteDevice(MAC)
                    val result = ScanResult(device, ScanRecord.parseFromBytes(bytes), -55, SystemClock.elapsedRealtimeNanos())
                    val scanner = adapter.bluetoothLeScanner ?: continue
                    for (scan in shadowOf(scanner).activeScans.toList()) {
                        if (scan.scanFilters().isEmpty() || scan.scanFilters().any { it.matches(result) }) {
                            scan.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
                        }
                    }
                }
            }
            advertise(main)
        }, 200)
    }

    /** A phone opened a GATT connection: serve the services, then report the link up from the radio thread. */
    private fun accept(gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        val tx = BluetoothGattCharacteristic(TX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        tx.addDescriptor(BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        val uart = BluetoothGattService(UART, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        uart.addCharacteristic(BluetoothGattCharacteristic(RX,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE))
        uart.addCharacteristic(tx)
        val rev = BluetoothGattCharacteristic(SOFTWARE_REVISION, BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ)
        rev.value = version.toByteArray()
        revision = rev
        val info = BluetoothGattService(DEVICE_INFO, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        info.addCharacteristic(rev)
        shadow.addDiscoverableService(uart)
        shadow.addDiscoverableService(info)
        shadow.allowCharacteristicNotification(tx)
        val newLink = Link(gatt, shadow.gattCallback, tx)
        shadow.setGattCallback(newLink)
        radio.execute {
            link = newLink
            shadow.notifyConnection(MAC)
        }
    }

    /** One line of the protocol, as one notification (only once the phone enabled them). */
    private fun send(line: String) {
        val l = link ?: return
        if (!l.notifying) return
        val bytes = line.toByteArray()
        l.tx.value = bytes
        l.phone.onCharacteristicChanged(l.gatt, l.tx, bytes)
    }

    private fun now() = System.currentTimeMillis() / 1000 + clockOffsetSec

    /** Runs on the radio thread, after the write was acknowledged. */
    private fun answer(command: String) {
        commands += command
        when {
            command.startsWith("st") -> {
                command.substring(2).toLongOrNull()?.let { clockOffsetSec = it - System.currentTimeMillis() / 1000 }
                send("time set done!")
            }
            command.length > 2 && command.substring(0, 2) in setOf("sc", "sm", "sr") ->
                command.substring(2).toIntOrNull()?.let { settings[command.substring(0, 2)] = it }
            command == "a" -> { readings.forEach { send("t:${it.first} r:${it.second}") }; send("a end") }
            command == "v" -> { send("v:${batteryMv}mv"); send("v end") }
            command == "l" -> { sitting.forEach { send("l:$it") }; send("l end") }
            command == "e" -> { energy.forEach { send("t:${it.first} b:${it.second}") }; send("e end") }
            command == "b" -> { send("step: $steps"); send("b end") }
            command == "c" -> send("t:${now()} r:$liveDistanceMm")
        }
    }

    /** Sits between the phone's GATT and the phone's callback, as the air does: sees writes, passes every callback on. */
    private class Link(val gatt: BluetoothGatt, val phone: BluetoothGattCallback, val tx: BluetoothGattCharacteristic) : BluetoothGattCallback() {
        @Volatile var notifying = false

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED && link === this) link = null
            phone.onConnectionStateChange(gatt, status, newState)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val command = characteristic.value?.let { String(it) }
            phone.onCharacteristicWrite(gatt, characteristic, status)
            if (characteristic.uuid == RX && command != null) radio.execute { if (link === this) answer(command) }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            if (descriptor.uuid == CCC && descriptor.characteristic.uuid == TX) {
                notifying = (descriptor.value?.firstOrNull()?.toInt() ?: 0) and 1 != 0
            }
            phone.onDescriptorWrite(gatt, descriptor, status)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = phone.onServicesDiscovered(gatt, status)
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
            phone.onCharacteristicRead(gatt, characteristic, status)
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) =
            phone.onCharacteristicRead(gatt, characteristic, value, status)
        override fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
            phone.onDescriptorRead(gatt, descriptor, status)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = phone.onMtuChanged(gatt, mtu, status)
        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) = phone.onReadRemoteRssi(gatt, rssi, status)
        override fun onReliableWriteCompleted(gatt: BluetoothGatt, status: Int) = phone.onReliableWriteCompleted(gatt, status)
        override fun onPhyRead(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) = phone.onPhyRead(gatt, txPhy, rxPhy, status)
        override fun onPhyUpdate(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) = phone.onPhyUpdate(gatt, txPhy, rxPhy, status)
    }
}
