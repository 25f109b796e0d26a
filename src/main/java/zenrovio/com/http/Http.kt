/*
 * Returns the shared ZenroVioApi from RetrofitClient and wraps an Observable with its
 * RxCallListener in RxCallObserver. It then either calls builder() and returns the observer, or
 * returns the Observable from bind(); lifecycleOwner is ignored in both.
 */
package zenrovio.com.http

import androidx.lifecycle.LifecycleOwner

import io.reactivex.Observable

object Http {
    fun getService(): ZenroVioApi = RetrofitClient.sQiHuoService

    /**
     * builder模式, lifecycleOwner 目前未使用
     */
    fun <T> builder(observable: Observable<T>, listener: RxCallListener<T>, lifecycleOwner: LifecycleOwner? = null): RxCallObserver<T> =
        RxCallObserver(observable, listener).apply { builder() }

    fun <T> bind(observable: Observable<T>, listener: RxCallListener<T>, lifecycleOwner: LifecycleOwner? = null): Observable<T> =
        RxCallObserver(observable, listener).bind()
}
