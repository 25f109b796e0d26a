/*
 * Runs an over-the-air firmware update of a Bluetooth device through the Nordic DFU library, with
 * a progress popup on MainActivity. checkAndUpgrade decides from the reported version and a force
 * flag whether to update, shows the popup, registers mDfuProgressListener and starts DfuService
 * with a bundled zip. The listener then updates the popup and BleConnectState status text as
 * progress arrives. pwLoading is shared state, rebuilt when its activity has been destroyed.
 */
package zenrovio.com.bluerx

import android.app.Activity
import android.os.Build
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import zenrovio.com.R
import zenrovio.com.base.dialog.UpdateSucceedDialog
import zenrovio.com.http.loadingview.LoadingViewInPw
import zenrovio.com.work.main.MainActivity
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import timber.log.Timber

object DfuUpdate {
    var isInit = false
    /**
     * Readable anywhere but reassignable only inside this object.
     */
    var SOFT_CHAR_UUID = "00002a28-0000-1000-8000-00805f9b34fb"
        private set
    var SOFT_SERVICE_UUID = "0000180a-0000-1000-8000-00805f9b34fb"
        private set
    const val update_index = "update_inex_44"

    private const val version_272a = "2.7.2a"

    /**
     * Fixed at object initialisation; checkAndUpgrade compares a lowercased, trimmed device
     * version against it, so it must stay lowercase to ever match.
     */
    val newest_version_name = getNewVersionName()

    /**
     * Tied to whichever MainActivity instance ActivityUtils.getActivityList() holds when it is
     * built: first when the object is first used, again by checkAndUpgrade once that one is gone.
     */
    private var pwLoading = createPwLoading()

    /**
     * first { it is MainActivity } throws NoSuchElementException when no MainActivity is in the
     * activity list, so this must only run while one exists.
     */
    private fun createPwLoading() =
        LoadingViewInPw(ActivityUtils.getActivityList().first { it is MainActivity })
            .setLoadingBackground(R.drawable.lxui_tip_dialog_bg)
            .setLoadingViewColor(ColorUtils.getColor(R.color.white))

    private val mDfuProgressListener = object : DfuProgressListener {
        override fun onDeviceConnecting(deviceAddress: String) {
            Timber.e("设备连接中...111...")
        }

        override fun onDeviceConnected(deviceAddress: String) {
            Timber.e("设备已经连接..2222...")
        }

        override fun onDfuProcessStarting(deviceAddress: String) {
            Timber.e("开始升级..33333...")
        }

        override fun onDfuProcessStarted(deviceAddress: String) {
            Timber.e("开始升级.....3333...")
        }

        override fun onEnablingDfuMode(deviceAddress: String) {
            Timber.e("启用DFU升级模式....4444...")
        }

        // Pushes the same percent into both the popup tip and BleConnectState.bleStatusTextOb, so
        // percent 45 ends both texts with "45%".
        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int
        ) {
            Timber.e("dfuDFU设备升级中  当前进度 $percent....55555...")
            pwLoading.setTipText("升级蓝牙中$percent%")
            BleConnectState.bleStatusTextOb.set("升级蓝牙中$percent%")
        }

        override fun onFirmwareValidating(deviceAddress: String) {
            Timber.e("DFU设备升级中  onFirmwareValidating ")
        }

        override fun onDeviceDisconnecting(deviceAddress: String) {
            Timber.e("DFU设备断开连接中")
        }

        override fun onDeviceDisconnected(deviceAddress: String) {
            // Also reported after an error or an abort: only onDfuCompleted tells of success.
            Timber.e("DFU设备断开连接完成...deviceAddress=${deviceAddress}")
        }

        // The popup stays showing with a new tip; only the abort and error callbacks dismiss it.
        override fun onDfuCompleted(deviceAddress: String) {
            Timber.e("DFU设备升级完成...deviceAddress=${deviceAddress}")
            pwLoading.setTipText("升级完成,正在连接蓝牙")
            dfuCompleted()
        }

        override fun onDfuAborted(deviceAddress: String) {
            Timber.e("DFU设备升级断开")
            pwLoading.dismiss()
        }

        override fun onError(
            deviceAddress: String,
            error: Int,
            errorType: Int,
            message: String
        ) {
            Timber.e("DFU设备升级错误...message=${message}  mac=${deviceAddress}  errorType=${errorType}")
            pwLoading.dismiss()
        }
    }

    private fun dfuCompleted() {
        UpdateSucceedDialog().show()
        ToastUtils.showLong("升级成功")
    }

    private fun registerDfuUpdateListener() {
        DfuServiceListenerHelper.registerProgressListener(Utils.getApp(), mDfuProgressListener)
    }

    /**
     * Updates when bleVersion is non-empty and differs from newest_version_name, or whenever
     * isMustUpdate is true. For example, "2.7.2A " normalises to "2.7.2a" and returns, "2.7.1"
     * updates, and null returns unless forced.
     */
    fun checkAndUpgrade(
        name: String,
        mac: String,
        bleVersion: String? = null,
        isMustUpdate: Boolean = false
    ) {
        if (!StringUtils.isEmpty(bleVersion)) {
            if (bleVersion!!.toLowerCase().trim() == newest_version_name) {
                if (!isMustUpdate) {
                    return
                }
            }
        } else {
            if (!isMustUpdate) {
                return
            }
        }
        // The popup holds the activity it was built with; if that one is destroyed, a new popup is
        // built from the current MainActivity.
        if ((pwLoading.getContext() as Activity).isDestroyed) {
            pwLoading = createPwLoading()
        }
        pwLoading.setTipText("正在准备升级蓝牙固件...")
        pwLoading.show()
        // Registered before start so no progress event from the service is missed.
        registerDfuUpdateListener()
        // Notification channels exist only from Android 8.0, and the service is started in the
        // foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(Utils.getApp())
        }
        // The bond is dropped afterwards, and the buttonless Secure DFU service is enabled so the
        // device can enter DFU mode without a button; the zip goes in as a raw resource id.
        DfuServiceInitiator(mac)
            .setDeviceName(name)
            .setKeepBond(false)
            .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
            .setDisableNotification(false)
            .setForeground(true)
            .setZip(getUpgradeZip())
            .start(Utils.getApp(), DfuService::class.java)
    }

    private fun getNewVersionName(): String {
        return version_272a
    }

    private fun getUpgradeZip(): Int {
        return R.raw.updatev4b272a
    }
}
