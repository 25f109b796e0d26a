/*
 * Holds the state behind the day chart, and fetches and reshapes its data. requestGuardianData
 * asks the server for one day's list. convertResultVoToList turns the first item's JSON value into
 * three BarEntry lists, and the result is cached for getSelectedChartDataByTime. timeGapIndexOb
 * chooses which list and which x-axis label set the getters return. selectedDateOb holds the
 * current day string, which is used when no date is passed.
 */
package zenrovio.com.work.guardian.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.data.BarEntry

import java.util.Date

import zenrovio.com.base.binding.ObservableString
import zenrovio.com.http.Http
import zenrovio.com.http.RxCallListenerImpl
import zenrovio.com.mvi.BaseViewModel
import zenrovio.com.tools.DateUtils
import zenrovio.com.work.guardian.vo.GuardianTimeVo
import zenrovio.com.work.guardian.vo.GuardianVo

import timber.log.Timber

class GuardianModel : BaseViewModel() {
    private var mDayGuardianVo: GuardianVo? = null
    /**
     * A reused buffer: getXListValue clears and refills it, so a list returned earlier changes on
     * the next call.
     */
    private val xListValue: ArrayList<String> = ArrayList()
    var timeGapIndexOb: ObservableInt = ObservableInt() //时间段标识，上午下午中午


    /**
     * Starts as today's date, in the same format that getSelectedDate parses and
     * getSelectYearMonthDay produces.
     */
    var selectedDateOb: ObservableString = ObservableString(TimeUtils.getNowString(DateUtils.YEAR_MONTH_DAY_FORMAT))
    var distOb: ObservableInt = ObservableInt()
    var isCheckingOb: ObservableBoolean = ObservableBoolean()


    //请求监护数据, selectDate 为 null 时展示当前选中日期数据
    fun requestGuardianData(selectDate: String?,
                            isShowLoadingDialog: Boolean = true,
                            callback: RxCallListenerImpl<GuardianVo>) {

        // On success the converted value is cached before the caller's callback runs, so the
        // callback can already read it through the getters. Errors are passed straight through.
        Http.builder(Http.getService().getShDataList(selectDate ?: selectedDateOb.get()), object : RxCallListenerImpl<ArrayList<GuardianVo>>() {
            override fun onSuccess(result: ArrayList<GuardianVo>) {
                //将网络接口返回数据转化为本地处理所需数据
                val vo = convertResultVoToList(result)
                mDayGuardianVo = vo
                callback.onSuccess(vo)
            }

            override fun onError(e: Throwable) {
                callback.onError(e)
            }
        }).setIsShowDialog(isShowLoadingDialog).build()

    }

    //将接口返回网络数据转化为 监护页面所需数据，
    fun convertResultVoToList(resultList: ArrayList<GuardianVo>): GuardianVo {

        var vo: GuardianVo? = null
        // Only the first element is used; an empty list falls through to a new, empty GuardianVo.
        if (resultList.size > 0) {

            vo = resultList[0]
            // Entries are appended to the lists already on vo. Each entry takes as x its position
            // in the map's iteration order: 0, 1, 2 and so on.
            val timeMapVo: GuardianTimeVo = GsonUtils.fromJson(vo.value, GuardianTimeVo::class.java)
            //如果远端返回空，则不处理 null
            timeMapVo.shangwu?.let {
                var idx = 0
                for (entry in it.entries) {
                    val valueStr = getMax50(entry.value)
                    vo.forenoonList.add(BarEntry(idx.toFloat(), valueStr))
                    idx++
                }
            }
            timeMapVo.xiawu?.let {
                var idx = 0
                for (entry in it.entries) {
                    val valueStr = getMax50(entry.value)
                    // Here xiawu entries fill noonList and, below, wanshang entries fill
                    // nightList; getSelectedChartDataByTime returns these lists for indices 1 and
                    // 2.
                    vo.noonList.add(BarEntry(idx.toFloat(), valueStr))

                    idx++
                }
            }
            timeMapVo.wanshang?.let {
                var idx = 0
                for (entry in it.entries) {
                    val valueStr = getMax50(entry.value)
                    vo.nightList.add(BarEntry(idx.toFloat(), valueStr))

                    idx++
                }
            }

        }

        if (vo == null) {
            vo = GuardianVo()
        }


        Timber.d("请求监护页面数据成功..11..timeMapVo=" + vo.noonList.size)
        return vo
    }

    //将字符串exp转化为数字并缩小10倍，当大于max值，取max值，结果取整
    private fun getMax50(exp: String, max: Int = 54): Float {
        var value: Float = NumberUtils.getFloat(exp)
        value /= 10
        if (value > max) value = max.toFloat()
        return value.toInt().toFloat()
    }

    //根据用户选择时间返回 GuardianVo 中对应当前时间段的 list
    fun getSelectedChartDataByTime(): ArrayList<BarEntry>? {
        // Returns null until a request has succeeded. Index 0 picks forenoonList and 1 picks
        // noonList; any other value, not just 2, picks nightList.
        val vo = mDayGuardianVo ?: return null
        return when (timeGapIndexOb.get()) {
            0 -> vo.forenoonList
            1 -> vo.noonList
            else -> vo.nightList
        }

    }

    fun getSelectedDate(): Date {
        return TimeUtils.string2Date(selectedDateOb.get(), DateUtils.YEAR_MONTH_DAY_FORMAT)
    }

    fun getXListValue(): ArrayList<String> {
        xListValue.clear()
        // Unlike the chart getter, an index outside 0 to 2 leaves the list empty.
        when (timeGapIndexOb.get()) {
            0 -> xListValue.addAll(GuardianData.arrs7_12)
            1 -> xListValue.addAll(GuardianData.arrs12_17)
            2 -> xListValue.addAll(GuardianData.arrs17_22)
        }
        return xListValue
    }

    fun getSelectYearMonthDay(date: Date): String {
        return TimeUtils.date2String(date, DateUtils.YEAR_MONTH_DAY_FORMAT)
    }
}
