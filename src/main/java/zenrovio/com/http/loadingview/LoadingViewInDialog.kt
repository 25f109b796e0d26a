/*
 * Wraps a LoadingViewTipDialog for one Activity. The setters only store the tip text and back-key
 * options. show() builds a fresh dialog, copies those options into its arguments and shows it, but
 * only when the activity is an AppCompatActivity. release() dismisses the dialog and removes the
 * entry keyed by the activity's hash code from LoadingViewManager. Call the setters before show(),
 * because show() is the only place the options are copied.
 */
package zenrovio.com.http.loadingview

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber

class LoadingViewInDialog(activity: Activity) {

    private var mActivity: Activity

    /**
     * Reused across show() calls, so it is cleared before each fill.
     */
    val dialogBundle: Bundle by lazy(LazyThreadSafetyMode.NONE) {
        Bundle()
    }
    private var mTipText: String? = null

    /**
     * 点击返回键是否取消dialog
     */
    private var mClickBackKeyIsCancelDialog = true
    private var loadingDialog: LoadingViewTipDialog? = null

    /**
     * 点击返回键  点击事件
     */
    private var clickBackKeyCodeCallBack: Runnable? = null
    private var isSupportClickBackKeyCodeBreakObservable: Boolean? = null

    init {
        mActivity = activity
        Timber.d(
            "创建Loading对象........activityHashCode=%s   activity=%s",
            mActivity.hashCode(),
            mActivity.javaClass.simpleName
        )
    }

    private fun setArgumentToLoadingFragment(): LoadingViewInDialog {
        // Arguments are set only when an option differs from its default. With a null tip,
        // cancelable true and a null back-key flag, the dialog gets no arguments at all.
        if (mTipText != null
            || !mClickBackKeyIsCancelDialog
            || isSupportClickBackKeyCodeBreakObservable != null
        ) {
            // Clearing drops keys left by an earlier show(), such as an old back-key flag.
            dialogBundle.clear()
            dialogBundle.putBoolean(
                LoadingViewTipDialog.CLICK_BACK_KEY_CAN_DISMISS,
                mClickBackKeyIsCancelDialog
            )
            dialogBundle.putString(LoadingViewTipDialog.TIP_WORD_KEY, mTipText)

            // When the flag is null its key is left out of the bundle.
            if (isSupportClickBackKeyCodeBreakObservable != null) {
                dialogBundle.putBoolean(
                    LoadingViewTipDialog.IS_SUPPORT_BACK_KEY,
                    isSupportClickBackKeyCodeBreakObservable!!
                )
            }

            loadingDialog!!.arguments = dialogBundle
        }
        return this
    }

    fun setTipText(tipText: String?): LoadingViewInDialog {
        mTipText = tipText

        return this
    }

    fun setIsCancelable(isCancelable: Boolean): LoadingViewInDialog {
        this.mClickBackKeyIsCancelDialog = isCancelable

        return this
    }

    fun setClickBackKeyCodeCallBack(callBack: Runnable): LoadingViewInDialog {
        this.clickBackKeyCodeCallBack = callBack

        return this
    }

    fun setSupportClickBackKeyCodeBreakObservable(isCancelable: Boolean? = null): LoadingViewInDialog {

        this.isSupportClickBackKeyCodeBreakObservable = isCancelable

        return this
    }

    fun show() {
        // Each call makes a new dialog and replaces the previous reference.
        loadingDialog = createLoadingDialog()
        if (mActivity is AppCompatActivity) {
            setArgumentToLoadingFragment()
            // Null or false leaves the dialog without a back-key callback. The stored Runnable is
            // read at press time, so setting it later still takes effect.
            if (isSupportClickBackKeyCodeBreakObservable == true) {
                loadingDialog!!.setClickBackKeyCodeCallBack {
                    clickBackKeyCodeCallBack?.run()
                }
            }
            loadingDialog!!.show(mActivity as AppCompatActivity)
        }
    }

    fun isShowing(): Boolean {
        return loadingDialog!!.isShowDialog
    }

    private fun createLoadingDialog(): LoadingViewTipDialog {
        loadingDialog = LoadingViewTipDialog.newInstance()
        return loadingDialog!!
    }

    fun release() {
        loadingDialog?.dismiss()
        val dialogActivityHashCode = mActivity.hashCode()
        val removeDialogFromMap: Boolean = LoadingViewManager.removeDialogFromMap(dialogActivityHashCode)
        // If the manager reports no entry for this activity, every loading dialog it holds is
        // cleared.
        if (!removeDialogFromMap) {
            Timber.d("出现内存泄漏了.....8888888.....过Activity 创建的LoadingView 未被释放.....")
            LoadingViewManager.clearAllLoadingDialog()
        }
        loadingDialog = null
    }

}
