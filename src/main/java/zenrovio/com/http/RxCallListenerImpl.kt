/*
 * Lets subclasses implement only onSuccess, because errors are ignored here and the error toast
 * stays on.
 */
package zenrovio.com.http

abstract class RxCallListenerImpl<Data> : RxCallListener<Data> {

    override fun isShowErrorForToast(): Boolean {
        return super.isShowErrorForToast()
    }

    override fun onError(e: Throwable) {
    }
}
