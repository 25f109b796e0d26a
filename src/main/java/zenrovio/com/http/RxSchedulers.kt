/*
 * Shared schedulers: io is where RetrofitClient's calls subscribe, and main is where
 * RxCallObserver delivers results.
 */
package zenrovio.com.http

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulers {

    val io: Scheduler = Schedulers.io()

    val main: Scheduler = AndroidSchedulers.mainThread()
}
