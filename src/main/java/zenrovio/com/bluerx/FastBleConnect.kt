/*
 * Wraps the FastBle BleManager as a second connection path beside RxAndroidBle. BleManager is
 * initialised on first use with a scan rule filtering on the device name. connect turns an
 * RxBleDevice into a FastBle device and connects; on success, notification subscribes to the
 * notify characteristic. Each incoming packet is turned into a string, lowercased, trimmed and
 * handed to BleCommand.receivedBleDeviceData.
 */
package zenrovio.com.bluerx

import android.bluetooth.BluetoothGatt
import com.blankj.utilcode.util.Utils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.polidea.rxandroidble2.RxBleDevice
import zenrovio.com.tools.Rom
import timber.log.Timber

object FastBleConnect {

    /**
     * Runs on first access to the object, so BleManager has its context and scan rule before any
     * scan or connect call.
     */
    init {
        BleManager.getInstance().init(Utils.getApp())
        initScanRule()
    }

    private fun initScanRule() {
        // The false turns off fuzzy matching, so only an exact BleConst.DEFAULT_BLE_NAME is
        // reported; scanning stops after 55 000 ms.
        val scanRuleConfig = BleScanRuleConfig.Builder()
                .setDeviceName(false, BleConst.DEFAULT_BLE_NAME)   // 只扫描指定广播名的设备
                .setAutoConnect(false)      // 连接时的autoConnect参数
                .setScanTimeOut(55000L)              // 扫描超时时间
                .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    fun scanAndConnect() {
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
            }

            override fun onLeScan(bleDevice: BleDevice?) {

            }

            // Only logs; the name check repeats the scan rule's filter.
            override fun onScanning(bleDevice: BleDevice) {
                bleDevice.run {
                    if (BleConst.DEFAULT_BLE_NAME == name) {
                        Timber.w("onScanning()...2222...蓝牙连接中..name=${name}  key=${mac}")
                    }
                }
            }

            override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
            }
        })
    }


    /**
     * Returns at once unless Rom.isOppo() reports true; otherwise it wraps the underlying
     * BluetoothDevice in a FastBle BleDevice and connects through FastBle.
     */
    fun connect(device: RxBleDevice) {
        Timber.d("Rom.isOppo()=${Rom.isOppo()}  isXiaoMi=${Rom.isMiui()}")
        if (!Rom.isOppo()) {
            return
        }
        val bleDevice = device.bluetoothDevice.let {
            BleDevice(it)
        }
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
            override fun onStartConnect() {
                Timber.w("正在连接中...onStartConnect()...3333......")
            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                Timber.w("onConnectFail()...3333...name=${bleDevice.name}  excep=$exception")
            }

            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                Timber.w("连接成功...onConnectSuccess()...66666......")
                notification(bleDevice)
            }

            override fun onDisConnected(isActiveDisConnected: Boolean, bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {

            }
        })
    }

    /**
     * Subscribes to BleConst.LX_notify_service and LX_notify_character on an already connected
     * device; it is internal so other code in the module can call it too.
     */
    internal fun notification(bleDevice: BleDevice) {
        BleManager.getInstance().notify(bleDevice, BleConst.LX_notify_service, BleConst.LX_notify_character, object : BleNotifyCallbackOnly() {
            override fun onNotifySuccess() {
                Timber.d("FastBle onNotifySuccess()....1111..")
            }

            override fun onNotifyFailure(exception: BleException) {
                Timber.d("FastBle onNotifySuccess()....22222....exception=$exception")
            }

            override fun onCharacteristicChanged(data: ByteArray) {
                Timber.d("FastBle ()...接收到手环返回的数据..3333....data=${String(data)}")
                // Bytes are decoded with the default charset, then lowercased and trimmed, so
                // "OK\r\n" reaches BleCommand.receivedBleDeviceData as "ok".
                String(data).toLowerCase().trim().run {
                    BleCommand.receivedBleDeviceData(this)
                }
            }

        })
    }
}
