/*
 * Holds the Bluetooth status shown in the UI as observable fields and gates scanning behind a
 * chain of checks. scanAndConnect nests callbacks so that location permission is checked first,
 * then location services, then the Bluetooth adapter, and only then RxBleConnect.scanAndConnect
 * runs. The status methods each set the status text and the isConnectSuccess flag, while the real
 * link state is read separately from RxBleConnect.bleDevice.
 */
package zenrovio.com.bluerx

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent

import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.polidea.rxandroidble2.RxBleConnection
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import zenrovio.com.base.binding.ObservableString
import zenrovio.com.tools.LocationUtils
import zenrovio.com.tools.PermissionPageUtils

import rx_activity_result2.RxActivityResult

import timber.log.Timber

object BleConnectState {


    /**
     * Only connectSucceed sets this to true and every other status method clears it, so it can lag
     * the real link; isConnect() queries the device instead.
     */
    var isConnectSuccess = ObservableBoolean()
    val bleStatusTextOb = ObservableString()
    val bleVersionOb = ObservableString()
    var isShowHomeBleStateLayout = ObservableBoolean(true)

    /**
     * A null bleDevice yields false, as does any state other than CONNECTED.
     */
    fun isConnect(): Boolean {
        return RxBleConnect.bleDevice?.connectionState == RxBleConnection.RxBleConnectionState.CONNECTED
    }

    fun scanAndConnect() {
        checkPermission(Runnable {
            checkLocation(Runnable {
                openBleSucceed(Runnable {
                    RxBleConnect.scanAndConnect()
                })


            })
        })
    }

    fun scanning() {
        bleStatusTextOb.set("正在扫描设备...")
        isConnectSuccess.set(false)

    }

    /**
     * When the adapter is on, the continuation runs at once. Otherwise the enable request is
     * started from the top activity and the continuation runs once any result arrives, whatever
     * the result code, so a declined request still goes on to the scan.
     */
    fun openBleSucceed(run: Runnable) {
        val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
        val enable = defaultAdapter.isEnabled()
        Timber.d("蓝牙是否可用....11111111....enable=$enable  topAct=${ActivityUtils.getTopActivity()}")
        if (enable) {
            run.run()
        } else {
            RxActivityResult.on(ActivityUtils.getTopActivity())
                .startIntent(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                .subscribe(Consumer { result ->
                    val requestCode = result.requestCode()
                    val resultCode = result.resultCode()
                    val targetUI = result.targetUI()
                    Timber.d("打开蓝牙回调....requestCode=${requestCode}  resultCode=${resultCode}  targetUI=${targetUI} ")
                    run.run()

                })


        }
    }

    fun connecting() {
        bleStatusTextOb.set("正在连接中...")
        isConnectSuccess.set(false)

    }

    fun connectSucceed() {
        bleStatusTextOb.set("连接成功")
        isConnectSuccess.set(true)

        ToastUtils.showLong("连接成功")
    }

    /**
     * Unlike scanFail, a lost connection also cancels syncing through BleCommand.
     */
    fun connectFail() {
        bleStatusTextOb.set("连接已断开,点击重试")
        isConnectSuccess.set(false)
        BleCommand.cancelSync()

    }

    fun scanFail() {
        bleStatusTextOb.set("扫描蓝牙失败,点击重试")
        isConnectSuccess.set(false)

    }


    fun showConnectErrorToast() {
        ToastUtils.showLong("蓝牙已断开,请先连接蓝牙")
    }

    /**
     * Both getters return an empty string rather than null when no device is held.
     */
    fun getBleName(): String {
        return RxBleConnect.bleDevice?.name ?: ""
    }

    fun getBleMac(): String {
        return RxBleConnect.bleDevice?.macAddress ?: ""
    }

    /**
     * 检查
     * 是否打开了定位权限
     */
    internal fun checkLocation(runnable: Runnable) {
        // When location is off, the continuation runs only if the openGPS callback finds location
        // switched on. Otherwise the chain ends without any further call.
        val isOpenGps: Boolean = LocationUtils.isOpenLocation()
        Timber.d("位置权限是否打开了....66666....isOpenGps=$isOpenGps.")
        if (isOpenGps) {
            runnable.run()
        } else {
            LocationUtils.openGPS(Runnable {
                Timber.d("从设置页面返回.....打开了gps吗=%s", LocationUtils.isOpenLocation())
                if (LocationUtils.isOpenLocation()) {
                    runnable.run()
                }
            })
        }
    }


    private fun checkPermission(runnable: Runnable) {
        // The top activity must be a FragmentActivity, or this cast throws.
        val rxPermissions = RxPermissions(ActivityUtils.getTopActivity() as FragmentActivity)
        // requestEachCombined emits one Permission for both names, so the runnable runs once when
        // both are granted.
        rxPermissions.requestEachCombined(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe(Consumer<Permission> { permission ->
            Timber.d(
                "请求位置权限....66666....name=${permission.name} granted=${permission.granted}  shouldShowRequestPermissionRationale=${permission.shouldShowRequestPermissionRationale}"
            )
            // On denial the continuation never runs. If a rationale can be shown, a toast appears
            // and then the permission page opens; after a permanent denial the page opens
            // directly.
            if (permission.granted) {
                Timber.d("位置权限已经获取了....66666.....")

                runnable.run()

            } else if (permission.shouldShowRequestPermissionRationale) {

                ToastUtils.showLong("需要访问精确位置的权限")
                PermissionPageUtils(ActivityUtils.getTopActivity()).jumpPermissionPage()

            } else {
                PermissionPageUtils(ActivityUtils.getTopActivity()).jumpPermissionPage()
            }
        })
    }
}
