/*
 * Receives a request's result or error; RxCallObserver shows an error toast unless
 * isShowErrorForToast returns false.
 */
package zenrovio.com.http

interface RxCallListener<Data> {
    fun onSuccess(result: Data)
    fun onError(e: Throwable)
    fun isShowErrorForToast(): Boolean = true
}
