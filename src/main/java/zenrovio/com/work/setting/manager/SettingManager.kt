/*
 * Sends the three setting choices held in SettingActionModel through SettingCommand when the user
 * submits, and saves each index with SPStaticUtils. clickSubmit first checks the connection. It
 * then reads the three indices, shows the loading dialog from createDialog, and runs a three-tick
 * timer on the io scheduler. From the start of a submit until the last tick or a failure,
 * isWritingCommand stays true, so repeated taps are ignored.
 */
package zenrovio.com.work.setting.manager

import android.os.Bundle

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import zenrovio.com.bluerx.BleConnectState
import zenrovio.com.bluerx.SettingCommand
import zenrovio.com.const_.SpConst
import zenrovio.com.http.MyObserver
import zenrovio.com.http.RxSchedulers
import zenrovio.com.http.loadingview.LoadingViewTipDialog
import zenrovio.com.mvi.IManager
import zenrovio.com.work.setting.SettingFragment
import zenrovio.com.work.setting.model.SettingActionModel

class SettingManager constructor(var mFragment:SettingFragment, var mModel:SettingActionModel):IManager {

    /**
     * Prevents overlapping submits; it is cleared only in the tick-2 branch and in onFail.
     */
    var isWritingCommand: Boolean = false

    fun clickSubmit(){

        if (!BleConnectState.isConnect()) {
            BleConnectState.showConnectErrorToast()
            return
        }

        if(isWritingCommand){
            return
        }
        isWritingCommand = true

        // The values are read once here, so edits made while the timer runs do not change what is
        // sent.
        val distIndex = mModel.distIndexOb.get()
        val vibrationIndex = mModel.vibrationIndexOb.get()
        val tipTimeIndex = mModel.tipTimeIndexOb.get()

        val dialog = createDialog()
        dialog.show()
        // Sends one setting per second: distance, vibration, then tip time
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(RxSchedulers.io)
                .take(3).observeOn(RxSchedulers.io)
                .subscribe(object : MyObserver<Long>() {
                    // Because of take(3), result counts 0, 1, 2. Each tick sends one command, then
                    // saves the same index under its own SpConst key.
                    override fun onNext1(result: Long) {
                        when (result.toInt()) {
                            0 -> {
                                SettingCommand.clickDist(distIndex)
                                SPStaticUtils.put(SpConst.dist_index, distIndex)
                            }
                            1 -> {
                                SettingCommand.clickVibration(vibrationIndex)
                                SPStaticUtils.put(SpConst.Vibration, vibrationIndex)
                            }
                            2 -> {
                                // Maps the index to seconds: 0 sends 2, 1 sends 10, 2 sends 30,
                                // and anything else sends 0. As with the other two settings, the
                                // index is what gets saved.
                                val tipTime = when (tipTimeIndex) {
                                    0 -> {
                                        2
                                    }
                                    1 -> {
                                        10
                                    }
                                    2 -> {
                                        30
                                    }
                                    else -> {
                                        0
                                    }
                                }
                                SettingCommand.clickTipTime(tipTime)
                                SPStaticUtils.put(SpConst.tip_time, tipTimeIndex)
                                // The flag, dialog and toast are handled only on the final tick.
                                // If onFail runs after tick 0 or 1, the earlier settings have
                                // already been sent and saved.
                                isWritingCommand = false
                                dismissDialog(dialog)
                                ToastUtils.showShort("设置成功")

                            }
                        }
                    }
                    // Clears the flag and closes the dialog so another submit can start; no toast
                    // is shown here.
                    override fun onFail(e: Throwable) {
                        isWritingCommand = false
                        dismissDialog(dialog)
                    }
                })
    }

    private fun dismissDialog(dialog: LoadingViewTipDialog) {
        dialog.dismiss()
    }

    /**
     * Passes the tip text through the arguments Bundle under TIP_WORD_KEY; the dialog is shown
     * later by clickSubmit.
     */
    private fun createDialog(): LoadingViewTipDialog {
        val dialog = LoadingViewTipDialog.newInstance()
        val bundle = Bundle()
        bundle.putString(LoadingViewTipDialog.TIP_WORD_KEY, "正在同步设置")
        dialog.arguments = bundle
        return dialog
    }
}
