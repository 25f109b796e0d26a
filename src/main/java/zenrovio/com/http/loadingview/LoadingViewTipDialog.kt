/*
 * Shows a loading indicator with one line of tip text as a dialog fragment set up through its
 * arguments Bundle. initView reads the tip text and two back-key flags from the arguments.
 * setDialogCancelable and onActivityCreated then apply those flags to the dialog, and
 * onActivityCreated can install a key listener that dismisses the dialog and runs the stored
 * callback when back is pressed. The isShowDialog flag is set in show() and cleared in dismiss(),
 * so calling show() twice on one instance adds it only once.
 */
package zenrovio.com.http.loadingview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import zenrovio.com.R
import zenrovio.com.databinding.DialogLoadingTipBinding
import zenrovio.com.work.base.dialog.BaseDialogFragment

class LoadingViewTipDialog : BaseDialogFragment<DialogLoadingTipBinding>() {
    companion object {
        /**
         * A single drawable instance is shared by every dialog of this class.
         */
        val TRANSPARENT_COLOR = ColorDrawable(Color.TRANSPARENT)
        const val TIP_WORD_KEY = "tipWord"
        const val CLICK_BACK_KEY_CAN_DISMISS = "clickBackKeyIsCanDismiss"
        const val IS_SUPPORT_BACK_KEY = "clickBackKeyCallBack"
        const val TIP_WORD_DEFAULT_VALUE = "正在加载"

        fun newInstance(): LoadingViewTipDialog = LoadingViewTipDialog()
    }

    /**
     * With these defaults, a dialog shown without arguments can be cancelled with back and does
     * not intercept the key.
     */
    var mClickBackKeyIsCancelDialog = true
    var isSupportClickBackKeyCodeBreakObservable = false
    /**
     * Set before super.show, so a repeated call on the same instance returns early. Only the
     * dismiss() override below resets it.
     */
    var isShowDialog = false
    /**
     * 点击back 键时的回调函数
     */
    private var mClickBackKeyCodeCallBack: Runnable? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        setMDialogWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        var tipTxt: String? = null
        var bundle = arguments
        if (bundle != null) {
            tipTxt = bundle.getString(TIP_WORD_KEY)
            // Defaults to true when the key is missing, as when there are no arguments at all.
            mClickBackKeyIsCancelDialog = bundle.getBoolean(CLICK_BACK_KEY_CAN_DISMISS, true)
            // A missing key reads as false, so the back-key listener is installed only when a
            // caller sets the flag.
            isSupportClickBackKeyCodeBreakObservable = bundle.getBoolean(IS_SUPPORT_BACK_KEY)
        }

        // The default text is used only when neither the arguments nor the layout supplied a tip.
        if (!TextUtils.isEmpty(tipTxt)) {
            mBinding.tvTipWord.text = tipTxt
        } else {
            if (mBinding.tvTipWord.text.isNullOrEmpty())
                mBinding.tvTipWord.text = TIP_WORD_DEFAULT_VALUE
        }
        mBinding.root.setBackgroundResource(R.drawable.lxui_tip_dialog_bg)
    }

    fun setClickBackKeyCodeCallBack(callBack: Runnable): LoadingViewTipDialog {
        mClickBackKeyCodeCallBack = callBack
        return this
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (isShowDialog)
            return
        isShowDialog = true
        super.show(manager, tag)
    }

    override fun dismiss() {
        super.dismiss()
        isShowDialog = false
    }

    override fun setDialogCancelable() {
        // Outside taps never cancel. The back key cancels only when the arguments allow it.
        isCancelable = mClickBackKeyIsCancelDialog
        dialog!!.setCanceledOnTouchOutside(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog!!.window!!.setBackgroundDrawable(TRANSPARENT_COLOR)
        // This runs after initView has read the flags. When the listener is installed, back
        // dismisses the dialog even if isCancelable is false.
        if (isSupportClickBackKeyCodeBreakObservable)
            dialog!!.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    mClickBackKeyCodeCallBack?.run()
                    // Returning true consumes the back event, so the dialog's own back handling
                    // does not also run. Other keys return false and fall through.
                    return@setOnKeyListener true
                }
                false
            }
    }

    override fun onStart() {
        super.onStart()
        // Applied again on each start, so the window background stays transparent whenever the
        // dialog becomes visible.
        dialog!!.window!!.setBackgroundDrawable(TRANSPARENT_COLOR)
    }

    override fun setDialogStyle() {
        setStyle(STYLE_NO_TITLE, R.style.LXUI_TipDialog)
    }

    override fun getLayoutId(): Int =R.layout.dialog_loading_tip
}
