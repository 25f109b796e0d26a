/*
 * RxJava Observer base that stores the Disposable from onSubscribe so that breakObservable can
 * cancel. It routes each item to onNext1 and any error to onFail, and ignores completion.
 * startSubscribe is a hook for the subscription start.
 */
package zenrovio.com.http

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 订阅基类：onNext1 收结果，onFail 收错误，breakObservable 中断当前订阅
 */
abstract class MyObserver<T> : Observer<T> {

    /**
     * Null before onSubscribe, so an earlier breakObservable does nothing.
     */
    private var mDisposable: Disposable? = null

    abstract fun onNext1(result: T)

    abstract fun onFail(e: Throwable)

    open fun startSubscribe(d: Disposable?) {
    }

    /**
     * 是否提示错误，默认 0 不提示
     */
    open fun getIsShowError(): Int {
        return 0
    }

    /**
     * 中断请求，之后不再回调 onNext1 / onFail
     */
    fun breakObservable() {
        mDisposable?.dispose()
    }

    override fun onSubscribe(d: Disposable) {
        mDisposable = d
        startSubscribe(d)
    }

    override fun onNext(t: T & Any) {
        onNext1(t)
    }

    override fun onError(e: Throwable) {
        onFail(e)
    }

    override fun onComplete() {
    }
}
