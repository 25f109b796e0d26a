/*
 * Polls the Bluetooth link every three seconds on the io scheduler while the app is in the
 * foreground. An app-status listener registered when the object loads flips the foreground and
 * background observables and the isStop flag. The polling stream checks that flag after each tick
 * to end itself, and returning to the foreground starts a new stream. Each tick calls judgeIsScan,
 * which resets retryIndex while the app is foregrounded and connected.
 */
package zenrovio.com.bluerx

import android.app.Activity
import android.bluetooth.BluetoothAdapter

import androidx.databinding.ObservableBoolean

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

import io.reactivex.Observable
import io.reactivex.functions.Predicate

import java.util.concurrent.TimeUnit

import zenrovio.com.http.MyObserver
import zenrovio.com.http.RxSchedulers

import timber.log.Timber

object BleConnectStateCheckThread {


    var isForegroundOb = ObservableBoolean(true)
    var isBackgroundOb = ObservableBoolean()
    /**
     * This is set to 6 in init, after polling has already started.
     */
    var maxRetryCount = 0

    init {
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                Timber.d("到前台了....111111....")

                isForegroundOb.set(true)
                isBackgroundOb.set(false)
                isStop = false
                initCheckIsConnectThread()

            }

            override fun onBackground(activity: Activity?) {
                Timber.d("到后台了....222222....")
                isBackgroundOb.set(true)
                isForegroundOb.set(false)
                isStop = true

            }
        })
        initCheckIsConnectThread()
        maxRetryCount = 6
    }

    /**
     * The flag is cleared only after startCountdown returns. From then on, ticks on the io thread
     * read false until onBackground sets it.
     */
    private fun initCheckIsConnectThread() {
        if (!isStop) {
            isStop = true
        }
        startCountdown()
        isStop = false
    }

    /**
     * Because it is declared below init, this initializer runs after the init block and writes
     * false again; retryIndex's initializer likewise writes 0.
     */
    private var isStop = false
    private fun startCountdown() {
        Observable.interval(0, 3, TimeUnit.SECONDS)
            .subscribeOn(RxSchedulers.io)
            .observeOn(RxSchedulers.io)
            .takeUntil(Predicate { isStop })
            .subscribe(object : MyObserver<Long>() {
                override fun onNext1(result: Long) {
                    judgeIsScan()
                }

                override fun onFail(e: Throwable) {
                }

            })

    }


    var retryIndex = 0


    internal fun judgeIsScan() {
        val isForeground = isForegroundOb.get()

        val isConnect = BleConnectState.isConnect()

        val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
        val state = defaultAdapter.getState() == BluetoothAdapter.STATE_ON


        if (isForeground && isConnect) {
            retryIndex = 0
        }


    }


    fun init(): Int {
        return 5
    }
}
