/*
 * Screen logic for the home fragment, working on state held in HomeModel. The date picker and the
 * next-day check read the model's selected top date. refreshBottomData copies a HomeDataVo result
 * into the model's observable fields and into the shared BleConst observables, then moves the top
 * date if one is given. clickTest drives a loading popup from a one-second timer on the main
 * thread.
 */
package zenrovio.com.work.home.manager

import android.app.Activity
import android.widget.TextView

import androidx.core.util.Consumer

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import zenrovio.com.R
import zenrovio.com.bluerx.BleConst
import zenrovio.com.http.RxSchedulers
import zenrovio.com.http.MyObserver
import zenrovio.com.http.loadingview.LoadingViewInPw
import zenrovio.com.mvi.IManager
import zenrovio.com.tools.DateUtils
import zenrovio.com.tools.TimePickerUtils
import zenrovio.com.work.home.HomeFragment
import zenrovio.com.work.home.model.HomeModel
import zenrovio.com.work.home.vo.HomeDataVo
import zenrovio.com.work.main.MainActivity

import timber.log.Timber

class HomeManager(
    var mFragment : HomeFragment, // fragment
    var mModel : HomeModel // model

    ) : IManager{
    /* 顶部的日期 */
    fun showTopDateDialog(clickCallback: Consumer<Date>) {
        // Seeds the picker with the currently selected top date; the chosen date is passed to
        // clickCallback.
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = mModel.getTopSelectedDate()

        // The fragment must be attached, since activity!! throws when it is not.
        TimePickerUtils.showYearMonthDayDialog(
            mFragment.activity!!, dateCalendar, clickCallback)
    }

    /* 填充当前数据 */
    fun refreshBottomData(tvSportScore: TextView, result : HomeDataVo, currentSetDate: Date?) {
        Timber.d("refreshBottomData()....1111....result=$result")
        mModel.apply {

            gestureStateOb.set(result.zhi)

            totalUseEyeTimeOb.set(result.yigongfenzhong) // 一共使用多久
            nearUseEyeTimeOb.set(result.jinjuliyanshichang) // 近距离
            useEyeAvgOb.set(result.yongyanpingjinjuli)
            errorUseEyeTimeOb.set(result.cuowuyongyanshichang) // 错误使用
            longTimeUseEyeWarnOb.set(result.jiuzuo) // 久坐
            sportsScoreOb.set(result.healthscope) //运动评分
            // An empty battery value keeps the last known level instead of clearing it.
            if (!StringUtils.isEmpty(result.dianlinag)) BleConst.lastBatterOb.set(result.dianlinag) // 电池
            BleConst.lastSyncTimeOb.set(result.tongbuTime) // 上次同步时间

            // 刷新顶部日期
            if (null != currentSetDate) {
                updateTopSelectedDate(TimeUtils.date2String(currentSetDate, DateUtils.YEAR_MONTH_DAY_HanZi_FORMAT))
            }
        }


    }

    /* 是否还可以点击下一天 */
    fun isHaveNextDay() : Boolean {
        // Stops moving past today: when the selected date is today, a toast is shown and false is
        // returned, so the caller can skip the next-day step.
        if (TimeUtils.isToday(mModel.getTopSelectedDate())) {
            ToastUtils.showShort("超出可选日期")
            return  false
        }
        return true
    }

    fun clickTest(){
        // first throws NoSuchElementException if no MainActivity is in the activity list.
        val currentActivity: Activity = ActivityUtils.getActivityList().first { it is MainActivity }
        val loadingViewPw = LoadingViewInPw(currentActivity)

        loadingViewPw.setLoadingBackground(R.drawable.lxui_tip_dialog_bg)
            .setLoadingViewColor(ColorUtils.getColor(R.color.white))
        loadingViewPw.show()

        loadingViewPw.show()

        // Emits 0 through 19, one value per second starting at once; take(20) ends the stream
        // after 19.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(20)
            .subscribeOn(RxSchedulers.io)
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil(Predicate { false })
            .subscribe(object : MyObserver<Long>(){
                override fun onFail(e: Throwable) {

                }

                override fun onNext1(result: Long) {
                    Timber.d("当前升级进度$result")
                    loadingViewPw.setTipText("当前升级进度$result")

                    // 19 is the last value that take(20) lets through, so the popup closes when
                    // the timer finishes.
                    if (result == 19L){
                        loadingViewPw.dismiss()
                    }
                }

            })

    }
}
