/*
 * Subscribes to a request Observable and shows a loading dialog or popup on the top activity while
 * the request runs. It hands the result or error to an RxCallListener. Setters configure the
 * loading view before build() or bind() are called. build() shows the view and then subscribes.
 * onNext1 and onFail dismiss the view by the stored activity hash code before they call the
 * listener. Only the two-argument constructor sets the action and the listener, and build, bind
 * and both callbacks need both of them.
 */
package zenrovio.com.http

import androidx.core.util.Consumer

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import zenrovio.com.http.loadingview.LoadingViewManager

import timber.log.Timber

class RxCallObserver<T> : MyObserver<T>, IFetchObserver {

    constructor() : super()

    private var isSupportClickBackKeyCodeBreakObservable: Boolean? = null
    private var mActivityHashCode = -1 //请求数据的activity的hashCode
    private var mIsShowLoadingDialog = true //是否需要显示进度弹窗
    private var mIsShowLoadingPw = false  //是否需要显示进度pw
    private var mDialogTipText: String? = null  //加载框提示文字
    private var clickBackKeyIsCancelDialog = true  //点击回退键是不是关闭Dialog
    private var clickBackKeyCodeCallBack: Runnable? = null  //点击返回键的回调
    private var mDisposableGetCallBack: Consumer<Disposable>? = null //获取Disposable的回调
    private lateinit var mObservableAction: Observable<T>     //接口请求
    private lateinit var mSuccessListener: RxCallListener<T>

    override fun getIsShowError(): Int {
        return 1
    }

    /**
     * The loading view is dismissed before the listener runs, so the listener sees the screen
     * without it.
     */
    override fun onNext1(bean: T) {
        endRequest()
        mSuccessListener.onSuccess(bean)
    }

    /**
     * Hands the subscription to the caller's consumer so it can be disposed from outside; d may be
     * null.
     */
    override fun startSubscribe(d: Disposable?) {
        if (mDisposableGetCallBack != null) {
            mDisposableGetCallBack!!.accept(d)
        }
    }

    /**
     * A toast with the error message is shown after the listener's onError, unless the listener
     * turns it off.
     */
    override fun onFail(e: Throwable) {
        // As on success, the loading view goes first, then the listener, then the optional toast.
        endRequest()
        mSuccessListener.onError(e)
        if (mSuccessListener.isShowErrorForToast()) ToastUtils.showShort(e.message)
    }

    constructor(action: Observable<T>, listener: RxCallListener<T>) : this() {
        mSuccessListener = listener
        mObservableAction = action
    }


    private fun requestLoginAndMergeCurrentObservable() {
    }

    /**
     * Switches delivery to the main thread, subscribes this observer, and returns the same
     * main-thread Observable.
     */
    fun bind(): Observable<T> {
        mObservableAction = mObservableAction.observeOn(RxSchedulers.main)
        build()
        return mObservableAction
    }

    /**
     * Only switches delivery to the main thread: no loading view is shown and nothing subscribes,
     * so the caller must subscribe.
     */
    fun builder(): Observable<T> {
        mObservableAction = mObservableAction.observeOn(RxSchedulers.main)
        return mObservableAction
    }

    /**
     * Without bind(), no observeOn is added, so callbacks arrive on whatever thread the source
     * emits on.
     */
    fun build() {
        startRequest()
        mObservableAction.subscribe(this)
    }

    /**
     * Subscribes to the given Observable instead of mObservableAction, with the same loading-view
     * handling.
     */
    fun build(mergeObservable: Observable<T>) {
        startRequest()
        mergeObservable.subscribe(this)
    }

    override fun getActivityHashCode(): Int {
        return mActivityHashCode
    }

    override fun getDialogIsCancelable(): Boolean {
        return clickBackKeyIsCancelDialog
    }

    override fun getDialogTipText(): String? {
        return mDialogTipText
    }

    override fun getIsSupportClickBackKeyCodeBreakObservable(): Boolean? {
        return isSupportClickBackKeyCodeBreakObservable
    }

    /**
     * 点击返回按钮，是不是取消取消弹框
     *
     * @param isCancelable 默认为true
     * @return
     */
    fun setDialogCancelable(isCancelable: Boolean = true): RxCallObserver<T> {
        clickBackKeyIsCancelDialog = isCancelable
        return this
    }

    /**
     * 是否支持 点击返回键，停止圆环
     *
     * @param isSupport
     * @return
     */
    fun setSupportClickBackKeyCodeBreakObservable(isSupport: Boolean? = null): RxCallObserver<T> {
        this.isSupportClickBackKeyCodeBreakObservable = isSupport
        return this
    }

    /**
     * 点击返回键的回调
     *
     * @param callBack 点击返回键时调用
     * @return
     */
    fun setClickBackKeyCodeCallBack(callBack: Runnable): RxCallObserver<T> {
        this.clickBackKeyCodeCallBack = callBack
        return this
    }

    /**
     * 设置加载框的提示文字
     *
     * @param tipText 设置提示文字
     * @return
     */
    fun setDialogTipText(tipText: String): RxCallObserver<*> {
        // This setter and the later ones return RxCallObserver<*>, so a chain that goes on past
        // them gets Observable<*> from bind().
        mDialogTipText = tipText
        return this
    }

    fun setIsShowDialog(show: Boolean): RxCallObserver<*> {
        mIsShowLoadingDialog = show
        return this
    }

    /**
     * 让外部持有当前请求
     *
     * @param disposableCallBack
     * @return
     */
    fun setGetDisposableCallBack(disposableCallBack: Consumer<Disposable>): RxCallObserver<*> {
        mDisposableGetCallBack = disposableCallBack
        return this
    }

    /**
     * 设置是否显示pw进度条
     *
     * @param show
     * @return
     */
    fun setIsShowLoadingPw(show: Boolean = false): RxCallObserver<*> {
        mIsShowLoadingPw = show
        return this
    }

    private var retryLoginCount = 0


    /**
     * 开始网络请求
     */
    private fun startRequest() {
        //显示加载框
        if (mIsShowLoadingDialog) {
            // The dialog takes precedence: the popup is only tried when the dialog is turned off.
            var activity = ActivityUtils.getTopActivity()
            Timber.d("开始请求接口了....activity=%s ", activity)

            //说明当前界面关闭了，那就以前台显示的Activiy为准
            if (activity != null && activity.isFinishing) {
                activity = ActivityUtils.getTopActivity()
            }
            if (activity != null) {
                // This hash code is the key endRequest uses to find and dismiss the view.
                mActivityHashCode = activity.hashCode()
                val loadingViewInDialog = LoadingViewManager.showLoadingDialog(activity, this)
                if (loadingViewInDialog == null) {
                    // Clearing the flag keeps endRequest from trying to dismiss a dialog that was
                    // never shown.
                    mIsShowLoadingDialog = false
                }
                if (loadingViewInDialog != null) {
                    // Only an explicit true enables this; the default null and false both leave
                    // the back key alone.
                    if (isSupportClickBackKeyCodeBreakObservable == true) {//点击返回键，停止圆环
                        loadingViewInDialog.setClickBackKeyCodeCallBack {
                            // The back key stops the request first, then runs the caller's
                            // optional callback.
                            breakObservable()
                            if (clickBackKeyCodeCallBack != null) clickBackKeyCodeCallBack!!.run()
                        }
                    }
                }
            } else {
                // With no activity to show on, there is no dialog, so endRequest must skip it.
                mIsShowLoadingDialog = false
            }
        } else {
            if (mIsShowLoadingPw) {
                val activity = ActivityUtils.getTopActivity()
                if (activity != null) {
                    mActivityHashCode = activity.hashCode()
                    val loadingPw = LoadingViewManager.showLoadingPw(activity, this)
                    if (loadingPw == null) {
                        mIsShowLoadingPw = false
                    }
                } else {
                    mIsShowLoadingPw = false
                }
            }
        }
    }

    /**
     * 结束网络请求
     */
    private fun endRequest() {
        // The flags decide what is dismissed. For example, with no top activity at start both
        // flags are false, so nothing is removed here.
        if (mIsShowLoadingDialog) {
            LoadingViewManager.removeAndDismissDialog(mActivityHashCode)
        } else {
            if (mIsShowLoadingPw) {
                LoadingViewManager.removeAndDismissPw(mActivityHashCode)
            }
        }
    }

}
