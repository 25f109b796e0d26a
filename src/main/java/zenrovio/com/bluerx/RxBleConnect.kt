/*
 * Scans for a BLE peripheral by advertised name, connects to it, and sets up the link so that
 * commands can be written and replies received. The singleton holds the chosen device, the live
 * RxBleConnection and its disposables. The order is scanAndConnect, then connect, then
 * discoverService, notification and readVersion, and the last three run only once BleConnectState
 * reports a connection. Notification payloads go to BleCommand as text, and the firmware version
 * read feeds DfuUpdate. A sleep-based timer ends a scan that finds nothing in time.
 */
package zenrovio.com.bluerx

import android.os.Handler
import android.os.SystemClock

import com.blankj.utilcode.util.Utils
import com.polidea.rxandroidble2.LogConstants
import com.polidea.rxandroidble2.LogOptions
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanSettings

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.UUID

import zenrovio.com.http.EnvConfig
import zenrovio.com.http.RxSchedulers
import zenrovio.com.tools.Rom

import timber.log.Timber

object RxBleConnect {

    /**
     * Set from every scan result, so it holds the last device seen. It is used by connect and by
     * the read callbacks.
     */
    var bleDevice: RxBleDevice? = null

    /**
     * Stays null until an establishConnection emission arrives while BleConnectState reports a
     * connection. Until then, every ?. call on it silently does nothing.
     */
    private var connectRx: RxBleConnection? = null

    //创建 RxBleClient实例
    private val rxBleClient: RxBleClient = RxBleClient.create(Utils.getApp())

    //扫描订阅
    var scanSubscription: Disposable? = null

    //连接订阅
    var connectSubscription: Disposable? = null

    //建立连接的订阅, 释放它即断开 GATT 连接
    private var establishSubscription: Disposable? = null

    //扫描超时订阅
    var connectTimeoutSubscription: Disposable? = null

    //连接时间 50 秒
    private var connect_ms: Long = 50000L

    /**
     * 读取软件版本只需要一次
     */
    var isReaded = false

    /**
     * Only ERROR-level logs are emitted, even though attribute values and scanned peripherals are
     * enabled. The adapter-state watcher starts once, when the object is first touched.
     */
    init {
        //设置蓝牙日志
        RxBleClient.updateLogOptions(
                LogOptions.Builder()
                        .setShouldLogAttributeValues(true)
                        .setShouldLogScannedPeripherals(true)
                        .setLogLevel(LogConstants.ERROR)
                        .build())
        //状态改变
        observeStateChanges()
    }


    /**
     * 扫描蓝牙 并且连接
     */
    fun scanAndConnect() {
        Timber.d("RxBleConnect...1111...scanAndConnect()..开始扫描...isConnect=" + BleConnectState.isConnect())
        // A second call while already connected is ignored, so the existing connection and its
        // subscriptions are left alone.
        if (BleConnectState.isConnect()) {
            return
        }
        //正在扫描
        BleConnectState.scanning()
        // Disposing first keeps more than one scan from running at a time.
        scanSubscription?.dispose()

        // With two filters, a device whose name matches either one passes. The callback then
        // checks the name again before connecting.
        scanSubscription = rxBleClient.scanBleDevices(ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build(), ScanFilter.Builder().setDeviceName(BleConst.DEFAULT_BLE_NAME).build(),
                ScanFilter.Builder().setDeviceName(BleConst.dfutarg_name).build()).subscribe({ scanResult ->
            bleDevice = scanResult.bleDevice
            Timber.d("扫描中.....1111....scanResult=" + scanResult.bleDevice.name + "  mac=" + scanResult.bleDevice.macAddress)
            if (bleDevice!!.name == BleConst.DEFAULT_BLE_NAME || bleDevice!!.name == BleConst.dfutarg_name) {
                scanSubscription?.dispose()
                // The first matching result stops the scan. connect() then runs one second later
                // on the Handler's looper and uses whatever bleDevice holds at that moment.
                Handler().postDelayed({ connect() }, 1000L)
            }
        }, { error ->
            scanSubscription?.dispose()
            BleConnectState.scanFail()
            Timber.d("扫描失败了....8888.....error=$error")
        })

        connectTimeoutSubscription?.dispose()
        // The timer sleeps an io thread for connect_ms (50000 ms), then checks on the main thread.
        // A scan that is still running at that point, with no connection made, is stopped and
        // reported as scanFail. Both branches apply the same check.
        connectTimeoutSubscription = Observable.just(1).observeOn(RxSchedulers.io).map {
            Timber.d("正在睡眠...60秒....1111...thread=" + Thread.currentThread().name)
            SystemClock.sleep(connect_ms)
            3
        }.observeOn(RxSchedulers.main).subscribe({
            Timber.d("倒计时60秒到了....1111...thread=" + Thread.currentThread().name)
            // If the scan already found a device and disposed itself, the isDisposed test skips
            // scanFail, even when the connect later fails.
            if (!BleConnectState.isConnect()) {
                if (scanSubscription != null && !scanSubscription!!.isDisposed) {
                    scanSubscription?.dispose()
                    //扫描失败
                    BleConnectState.scanFail()
                }
            }
        }, {
            Timber.d("倒计时60秒到了....2222...thread=" + Thread.currentThread().name)
            if (!BleConnectState.isConnect()) {
                if (scanSubscription != null && !scanSubscription!!.isDisposed) {
                    scanSubscription?.dispose()
                    //扫描失败
                    BleConnectState.scanFail()
                }
            }
        })

    }


    /**
     * 连接蓝牙
     */
    fun connect() {
        Timber.d("正在连接中....111")
        if (bleDevice != null) {
            // Re-subscribing replaces any earlier state listener, so CONNECTING, CONNECTED and
            // DISCONNECTED reach updateConnectState only once per event.
            connectSubscription?.dispose()
            // 监听连接状态
            connectSubscription = bleDevice!!.observeConnectionStateChanges()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ connect ->
                        Timber.d("连接状态监听....111...connec=" + connect.name)
                        updateConnectState(connect)
                    }, { error ->
                        val throwable = error.toString()
                        Timber.d("连接失败....22222...error=$throwable  thread=" + Thread.currentThread().name)
                    })
            // autoConnect is false, so this is a direct connection attempt, not a background one.
            // An earlier link is released first.
            establishSubscription?.dispose()
            establishSubscription = bleDevice!!.establishConnection(false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ connect -> //配置发现服务的监听
                        if (EnvConfig.isLuoXiong()) {
                            connect.readRssi().subscribe({ integer -> Timber.d("连接成功....22222...rssi=$integer") },
                                    { error -> Timber.d("读取rssi失败....error=$error") })
                        }
                        Timber.d("连接成功....111...connect=" + BleConnectState.isConnect())
                        // The GATT setup steps run only if the state listener has already marked
                        // the link connected. If not, this emission is dropped and connectRx keeps
                        // its old value.
                        if (BleConnectState.isConnect()) {
                            FastBleConnect.connect(bleDevice!!)
                            connectRx = connect
                            discoverService()
                            notification()
                            readVersion()
                        }
                    }, { error ->
                        val throwable = error.toString()
                        Timber.d("连接失败....22222...error=$throwable  thread=" + Thread.currentThread().name)
                    })
        }
    }


    /**
     * A null state is ignored. States not listed, such as DISCONNECTING, do not change
     * BleConnectState.
     */
    internal fun updateConnectState(state: RxBleConnection.RxBleConnectionState?) {
        if (state != null) {
            when (state) {
                RxBleConnection.RxBleConnectionState.CONNECTING -> BleConnectState.connecting()
                RxBleConnection.RxBleConnectionState.CONNECTED -> {
                    BleConnectState.connectSucceed()
                }
                RxBleConnection.RxBleConnectionState.DISCONNECTED -> {
                    BleConnectState.connectFail()
                }
                else -> {
                }
            }
        }
    }

    /**
     * 发现服务
     */
    fun discoverService() {
        //订阅设备服务变化监听，连接的情况下可正常进入onNext方法回调
        connectRx?.discoverServices()?.subscribe({ services ->
            Timber.d("发现服务了...discoveryResult=" + services.bluetoothGattServices)
        }, { error -> Timber.d("发现服务失败....error=$error") })
    }

    /**
     * 订阅通知
     */
    fun notification() {
        //如果手机是oppo手机 不执行下面
        if (Rom.isOppo()) {
            // On devices detected as Oppo, no notification subscription is made, so device replies
            // never reach BleCommand.
            return
        }

        //notify_character uuid 可通知的
        connectRx?.setupNotification(UUID.fromString(BleConst.LX_notify_character))
                ?.doOnNext {
                    Timber.d("接收..到通知了....1111....")
                }
                ?.flatMap { notificationObservable -> notificationObservable }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ bytes ->
                    var data = String(bytes).toLowerCase()
                    // Bytes are decoded with the platform default charset and lowercased. The
                    // literal two-character text "/0" is removed and the result is trimmed before
                    // parsing.
                    data = data.replace("/0", "")
                    data = data.trim()
                    Timber.d("接收..手环返回信息....22222....data=$data")
                    // Each notification packet is handed over one at a time. Any framing across
                    // packets is left to BleCommand.
                    BleCommand.receivedBleDeviceData(data)
                }, { error -> Timber.d("通知订阅结束....error=$error") })
    }


    /**
     * 写入特征值命令
     */
    fun writeSingleCommand(command: ByteArray) {
        Timber.d("正在写入命令....command=" + String(command))
        // The write is dropped without an error if no connection is stored. The result is only
        // logged through onWriteSuccess or onWriteFailure.
        connectRx?.writeCharacteristic(UUID.fromString(BleConst.lx_write_characte), command)?.subscribe(
                { bytes -> onWriteSuccess(bytes) },
                { throwable -> onWriteFailure(throwable) })
    }


    /**
     * 蓝牙状态改变
     */
    fun observeStateChanges() {
        // Adapter state changes are only mapped to their names and logged; nothing else reacts to
        // them.
        rxBleClient.observeStateChanges()
                .switchMap { state: RxBleClient.State? -> Observable.just(state!!.name) }
                .subscribe({ state -> Timber.d("状态改变了..666......state=$state  thread=" + Thread.currentThread().name) }) { throwable ->
                    Timber.d("状态改变了..5555555......throwable=$throwable")
                }
    }

    /**
     * 读取从设备
     */
    fun readVersion() {
        if (connectRx != null) {
            // The flag is set before the read starts, so a failed read is not retried. Nothing in
            // this object resets the flag.
            if (isReaded) {
                return
            }
            isReaded = true
            connectRx?.readCharacteristic(UUID.fromString(BleConst.SOFT_CHAR_UUID))
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                    { bytes -> onReadSuccess(bytes) }
                    , { throwable -> onReadFailure(throwable) })
        }
    }

    /**
     * 读取命令成功回调
     * 读版本号
     */
    internal fun onReadSuccess(data: ByteArray) {
        Timber.d("读成功...onReadSuccess()...66666666.......命令=" + String(data))
        if (!EnvConfig.isRelease()) {
            // The version text is shown in the UI only in non-release builds.
            BleConnectState.bleVersionOb.set("蓝牙版本:" + String(data))
        }

        if (bleDevice != null) {
            if (bleDevice!!.name == BleConst.DEFAULT_BLE_NAME || bleDevice!!.name == BleConst.dfutarg_name) {
                // A missing device name is passed on as an empty string, alongside the MAC address
                // and the raw version text.
                DfuUpdate.checkAndUpgrade(bleDevice!!.name ?: "", bleDevice!!.macAddress, String(data))
            }
        }
    }


    /**
     * 读取命令失败
     */
    internal fun onReadFailure(it: Throwable) {
        Timber.d("读设备...onReadFailure()...88888.......命令=$it")
        if (bleDevice != null) {
            if (bleDevice!!.name == BleConst.dfutarg_name) {
                // A failed read leads to an upgrade check only for the device named dfutarg_name,
                // and the string "111" is passed in place of a version.
                DfuUpdate.checkAndUpgrade(bleDevice!!.name ?: "", bleDevice!!.macAddress, "111")
            }
        }
    }


    /**
     * 写命令成功回调
     */
    internal fun onWriteSuccess(data: ByteArray) {
        // The written bytes are logged as text and nothing else; the write-failure callback below
        // also only logs.
        Timber.d("写成功..onWriteSuccess()..66666666.......命令=" + String(data))
    }

    /**
     * 发送失败时回调
     */
    internal fun onWriteFailure(it: Throwable) {
        Timber.d("写失败....onWriteFailure()..88888.......error=$it")

    }
}
