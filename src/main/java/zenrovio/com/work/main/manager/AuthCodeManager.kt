/*
 * Moves the send-code button through its states: disabled with a requesting label before the
 * request, a one-second countdown after success, and back to the enabled default on error, at the
 * end of the countdown, or after a stop. The expected order is onRequestBefore, then either
 * onRequestSucceed or onRequestError.
 */
package zenrovio.com.work.main.manager

import android.widget.Button

import androidx.databinding.ObservableBoolean

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import zenrovio.com.http.MyObserver
import zenrovio.com.http.RxSchedulers

class AuthCodeManager(button: Button) {

    private var mSendCodeBtn: Button = button
    private var isStop = false
    var btnIsEnabled = ObservableBoolean()

    private val sbText = StringBuilder()
    /**
     * Countdown length in seconds: with take(time + 1) the interval emits ticks 0 to 120, so the
     * label runs from 120 down to 1 and tick 120 resets the button.
     */
    private val time = 120L

    init {
        button.text = "获取验证码"
    }

    private fun startCountDown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(RxSchedulers.io)
            .take(time + 1)
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil { isStop.apply { if (isStop) doDefaultStatus() } }
            .subscribe(object : MyObserver<Long>() {
                override fun onNext1(result: Long) {
                    if (result == time) {
                        doDefaultStatus()
                    } else {
                        // The buffer is reused, so it is cleared before each label; for example,
                        // tick 5 writes "115秒重发".
                        sbText.delete(0, sbText.length)
                        sbText.append(time - result).append("秒重发")
                        doRetrySendSms(sbText.toString())
                    }
                }

                override fun onFail(e: Throwable) {
                }

            })
    }

    // 正在加载 && 按钮状态 不能点击状态
    fun doInSending() {
        mSendCodeBtn.isEnabled = false
        mSendCodeBtn.text = "正在请求"
    }

    // 按钮不能点击状态
    fun doRetrySendSms(timeText: String) {
        mSendCodeBtn.isEnabled = false
        mSendCodeBtn.text = timeText
    }

    // 默认 按钮可以点击状态
    fun doDefaultStatus() {
        mSendCodeBtn.isEnabled = true
        mSendCodeBtn.text = "获取验证码"
    }

    // 验证码请求成功
    fun onRequestSucceed() {
        this.startCountDown()
    }

    // 验证码请求之前
    fun onRequestBefore() {
        this.doInSending()
    }

    // 停止倒计时
    fun setCountDownStop() {
        isStop = true
    }

    // 请求之后error
    fun onRequestError() {
        doDefaultStatus()
    }

}
