/*
 * Keeps one loading popup and one loading dialog per key. The key is the hash code an
 * IFetchObserver reports, or -1 when no observer is passed. showLoadingPw and showLoadingDialog
 * build or reuse an entry and record it in a map, and the wrappers' release paths call back into
 * removePwFromMap. A lifecycle callback, registered when the object is first used, releases both
 * entries found under a destroyed Activity's hash code.
 */
package zenrovio.com.http.loadingview

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import zenrovio.com.http.IFetchObserver
import timber.log.Timber

/**
 * 加载动画管理类：用于控制dialog & pw 显示与移除
 */
object LoadingViewManager {

    /**
     * At most one dialog is kept per key, and a later put replaces the earlier entry.
     */
    private val dialogMap = HashMap<Int, LoadingViewInDialog>()
    private val loadingViewPwMap = HashMap<Int, LoadingViewInPw>()

    /**
     * Observe the Activity destroy event to release the dialog & PopupWindows
     */
    init {
        // A Kotlin object initializes on first access, so this runs once and does not see
        // Activities destroyed before that.
        Utils.getApp().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(activity: Activity) {
                // The lookup uses Activity.hashCode(), so entries stored under -1, or under an
                // observer hash that differs from it, are not released here.
                val activityHashCode = activity.hashCode()
                removeAndDismissDialog(activityHashCode)
                removeAndDismissPw(activityHashCode)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}
        })
    }

    /**
     * 使用 PopupWindow 展示loading 动画
     *
     * @param activity   activity
     * @param observable Activity 观察者
     */
    fun showLoadingPw(activity: Activity, observable: IFetchObserver? = null): LoadingViewInPw {
        // -1 is the key shared by every call made without an observer.
        var codeKey = -1
        var dialogTipText: String? = null
        var bgColor: Int? = null
        if (observable != null) {
            codeKey = observable.getActivityHashCode()
            dialogTipText = observable.getDialogTipText()
            bgColor = observable.getPwLoadingViewColor()
        }

        // An existing entry is reused only for the Activity it was built with; another activity,
        // such as a later one sharing key -1, gets a new popup in its place.
        var loadingViewInPw = loadingViewPwMap[codeKey]
        if (loadingViewInPw == null || loadingViewInPw.getContext() !== activity) {
            loadingViewInPw = LoadingViewInPw(activity)
            this.loadingViewPwMap[codeKey] = loadingViewInPw
        }
        // Tip and color are applied again on each call, so a reused popup shows the latest
        // observer values. A null color keeps whatever color the binding already had.
        loadingViewInPw
                .setTipText(dialogTipText)
                .setLoadingViewColor(bgColor)
                .show()
        return loadingViewInPw
    }

    /**
     * 使用 Dialog 展示loading 动画
     *
     * @param activity   activity
     * @param observable Activity 观察者
     */
    fun showLoadingDialog(activity: Activity, observable: IFetchObserver? = null): LoadingViewInDialog? {
        // Without an observer the check is false, so each call without one builds a new dialog and
        // overwrites the entry under -1.
        val containsKey = observable?.let { dialogMap.containsKey(it.getActivityHashCode()) }
                ?: false
        if (containsKey) {
            val originDialog = observable?.let { dialogMap[it.getActivityHashCode()] }

            if (originDialog != null)
                // A dialog already showing under this key blocks a second one, and the caller gets
                // null. A stored dialog that is not showing is released, and a new one is then
                // built.
                if (originDialog.isShowing()) {
                    return null
                } else {
                    Timber.d("发现一个小bug....按理说这里不应该需要移除的....1111.code=${observable?.getActivityHashCode()}. ")
                    // The 0 fallback is never used here, because containsKey is true only when an
                    // observer was passed.
                    removeAndDismissDialog(observable?.getActivityHashCode() ?: 0)
                }
        }

        var codeKey = -1
        var dialogTipText: String? = null
        var dialogIsCancelable = false
        var isSupportClickBackKeyCodeBreakObservable: Boolean? = null
        if (observable != null) {
            codeKey = observable.getActivityHashCode()
            dialogTipText = observable.getDialogTipText()
            dialogIsCancelable = observable.getDialogIsCancelable()
            isSupportClickBackKeyCodeBreakObservable = observable.getIsSupportClickBackKeyCodeBreakObservable()
        }
        val loadingViewDialog = LoadingViewInDialog(activity)
        loadingViewDialog
                .setTipText(dialogTipText)
                .setIsCancelable(dialogIsCancelable)
                .setSupportClickBackKeyCodeBreakObservable(isSupportClickBackKeyCodeBreakObservable)
                .show()
        // This put overwrites any entry for codeKey. The check above guards only keys that come
        // from an observer.
        dialogMap[codeKey] = loadingViewDialog

        return loadingViewDialog
    }

    /**
     * 移除 & 释放 dialog
     */
    fun removeAndDismissDialog(activityHashCode: Int) {
        val d = dialogMap[activityHashCode]
        d?.release()
    }

    /**
     * 移除 & 释放 popup window
     */
    fun removeAndDismissPw(activityHashCode: Int) {
        val popupWindow = loadingViewPwMap[activityHashCode]
        // LoadingViewInPw.release() removes the map entry through removePwFromMap, using its own
        // Activity's hash code rather than this key.
        popupWindow?.release()
    }

    /**
     * 移除指定 pw
     */
    fun removePwFromMap(codeKey: Int): Boolean {
        val remove = loadingViewPwMap.remove(codeKey)
        // Returns true only when an entry existed for the key.
        return remove != null
    }

    /**
     * 移除指定 dialog
     */
    fun removeDialogFromMap(codeKey: Int): Boolean {
        val remove = dialogMap.remove(codeKey)
        return remove != null
    }

    /**
     * 移除全部 dialog
     */
    fun clearAllLoadingDialog() {
        // Clears the map only; no dialog is dismissed or released.
        dialogMap.clear()
    }

    /**
     * 移除全部 popup window
     */
    fun clearAllLoadingPw() {
        // Clears the map only; no popup is dismissed.
        loadingViewPwMap.clear()
    }
}
