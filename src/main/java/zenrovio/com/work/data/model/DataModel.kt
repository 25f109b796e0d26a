/*
 * Fetches per-day statistics for a chosen month from one endpoint, where type 1 gives eye-use time
 * and type 2 gives error data. It turns the loosely typed Gson map into value-object lists and
 * then into chart entries. Each of the two charts keeps its own selected year-month in an
 * observable string that starts at the current month. The request methods fall back to that string
 * when no month is passed, and the entry builders use it to decide how many days the month has.
 * They build one entry per day and cap the y values, at 50 for use time and at 100 for error
 * percent.
 */
package zenrovio.com.work.data.model

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.data.Entry
import com.google.gson.internal.LinkedTreeMap
import zenrovio.com.base.binding.ObservableString
import zenrovio.com.http.EnvConfig
import zenrovio.com.http.Http
import zenrovio.com.http.RxCallListenerImpl
import zenrovio.com.mvi.BaseViewModel
import zenrovio.com.tools.DateUtils
import zenrovio.com.work.data.vo.BottomDataVo
import zenrovio.com.work.data.vo.ErrorUseEyePercentVo
import zenrovio.com.work.data.vo.TopUseEyeDistVo
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DataModel : BaseViewModel() {

    /**
     * 眼部使用情况
     */
    var useEyeDistDateOb = ObservableString(TimeUtils.getNowString(DateUtils.YEAR_MONTH_FORMAT))
    /**
     * Selected month for the bottom error chart; it is separate, so the two charts can show
     * different months.
     */
    var errorUseEyeDateOb = ObservableString(TimeUtils.getNowString(DateUtils.YEAR_MONTH_FORMAT))

    fun requestTopData(
        selectYearMonth: String?,
        isShowLoadingDialog: Boolean = true,
        callBack: RxCallListenerImpl<ArrayList<TopUseEyeDistVo>>

    ) {
        // The raw result is converted with getTopDataVo before reaching the caller; passing a
        // month does not update useEyeDistDateOb.
        Http.builder(
            Http.getService().getDataFragmentData(selectYearMonth ?: useEyeDistDateOb.get(), 1),
            object : RxCallListenerImpl<Any>() {
                override fun onSuccess(result: Any) {
                    callBack.onSuccess(getTopDataVo(result))
                }

                override fun onError(e: Throwable) {
                    callBack.onError(e)
                }

            }
        ).setIsShowDialog(isShowLoadingDialog).build()
    }

    fun requestBottomParent(
        selectYearMonth: String?,
        isShowLoadingDialog: Boolean = true,
        callBack: RxCallListenerImpl<ArrayList<ErrorUseEyePercentVo>>
    ) {
        // Type 2 is the error data, for the picked month or else errorUseEyeDateOb.
        Http.builder(
            Http.getService().getDataFragmentData(selectYearMonth ?: errorUseEyeDateOb.get(), 2),
            object : RxCallListenerImpl<Any>() {
                override fun onSuccess(result: Any) {
                    callBack.onSuccess(getBottomDataVo(result))
                }

                override fun onError(e: Throwable) {
                    callBack.onError(e)
                }

            }
        ).setIsShowDialog(isShowLoadingDialog).build()
    }

    fun getTopSelectedDate(): Date {
        return TimeUtils.string2Date(useEyeDistDateOb.get(), DateUtils.YEAR_MONTH_FORMAT)
    }

    fun getBottomSelectedDate(): Date {
        return TimeUtils.string2Date(errorUseEyeDateOb.get(), DateUtils.YEAR_MONTH_FORMAT)
    }

    //用眼时长Top
    fun getTopXyEntryList(resultVo: ArrayList<TopUseEyeDistVo>): ArrayList<Entry> {
        // Builds one entry per day of the selected month, with x as the day minus one; for example
        // February 2024 yields 29 entries, x 0 to 28.
        val entrys = ArrayList<Entry>()
        val instance = Calendar.getInstance(Locale.CHINA)

        val selectedDate = getTopSelectedDate()
        instance.time = selectedDate

        val actualMaximum = instance.getActualMaximum(Calendar.DAY_OF_MONTH)

        for (i in 0 until actualMaximum) {
            // Scans the list once per day, and if the server sends a day twice the first record
            // wins; days with no record keep the entry's default y.
            val firstOrNull = resultVo.firstOrNull { it.day == ((i + 1)) }
            val entry = Entry()
            entry.setX(i.toFloat())
            if (firstOrNull != null) {
                entry.setY(firstOrNull.useEyeDist)
                if (entry.getY() > 50) {
                    entry.setY(50f)
                }
            }

            entrys.add(entry)
        }
        return entrys
    }

    //报错占比Bottom
    fun getBottomXyEntryList(resultVo: ArrayList<ErrorUseEyePercentVo>): ArrayList<Entry> {
        val entrys = ArrayList<Entry>()
        val instance = Calendar.getInstance(Locale.CHINA)

        val selectedDate = getBottomSelectedDate()
        instance.time = selectedDate

        val actualMaximum = instance.getActualMaximum(Calendar.DAY_OF_MONTH)

        for (i in 0 until actualMaximum) {
            val firstOrNull = resultVo.firstOrNull { it.day == ((i + 1)) }
            val entry = Entry()
            entry.setX(i.toFloat())
            if (firstOrNull != null) {
                entry.setY(firstOrNull.errorPercent.toFloat())
                if (entry.getY() > 100) {
                    entry.setY(100f)
                }
            }
            // When EnvConfig.isLuoXiong() is true, days 1 to 5 are set to 100 whatever the server
            // sent.
            if (EnvConfig.isLuoXiong() && (i < 5)) {
                entry.setY(100f)
            }

            entrys.add(entry)
        }
        return entrys
    }

    fun getSelectYearMonth() {

    }

    companion object {
        /**
         * Caps the value at 100 and otherwise truncates toward zero, for example 66.7 gives 66; a
         * zero divisor upstream gives Infinity, which becomes 100, or NaN, which becomes 0.
         */
        private fun getMax100(value: Double): Int {
            return if (value >= 100) {
                100
            } else {
                value.toInt()
            }
        }

        //转Obj
        fun getTopDataVo(result: Any): ArrayList<TopUseEyeDistVo> {
            // Expects a map from day keys to lists whose first element holds "yongyanshijian"; any
            // other result shape gives an empty list. For example "180" gives a useEyeDist of
            // 18.0.
            val dataVoList = ArrayList<TopUseEyeDistVo>()


            if (result is LinkedTreeMap<*, *>) {
                for (entry in result.entries) {
                    val key = entry.key  //名称
                    val value = entry.value //值

                    val vo = TopUseEyeDistVo()
                    vo.day = NumberUtils.getInt(key.toString())

                    if (value is ArrayList<*>) {
                        if (value.isNotEmpty()) {
                            val data = value[0]
                            if (data is LinkedTreeMap<*, *>) {
                                val yongyanshijian = data.get("yongyanshijian")
                                vo.useEyeDist = (NumberUtils.getFloat(yongyanshijian?.toString())) / 10  //服务器返回值除以10
                            }
                        }

                    }

                    // A day whose list is empty or malformed is still added, with the value
                    // object's default use time.
                    dataVoList.add(vo)
                }
            }


            return dataVoList
        }

        //转Obj
        fun getBottomDataVo(result: Any): ArrayList<ErrorUseEyePercentVo> {
            val resultVo = ArrayList<ErrorUseEyePercentVo>()
            if (result is LinkedTreeMap<*, *>) {
                for (entry in result.entries) {
                    val key = entry.key  //名称
                    val value = entry.value //值

                    val vo = ErrorUseEyePercentVo()
                    vo.day = NumberUtils.getInt(key.toString())

                    if (value is ArrayList<*>) {
                        if (value.isNotEmpty()) {
                            val data = value[0]
                            if (data is LinkedTreeMap<*, *>) {
                                // Here "yongyanshijian" holds a JSON string that is parsed into
                                // BottomDataVo, not a number.
                                val jsonString =
                                    data.get("yongyanshijian") ?: ""
                                // An empty field parses to null and counts as no minutes.
                                val errorUseEyeTimeVo = GsonUtils.fromJson(
                                    jsonString.toString(),
                                    BottomDataVo::class.java
                                ) ?: BottomDataVo()
                                // The percent is cuo divided by yi, times 100; for example cuo 3
                                // and yi 12 give 25.
                                vo.errorPercent = getMax100((errorUseEyeTimeVo.cuo / errorUseEyeTimeVo.yi) * 100)
                            }

                        }

                    }

                    // As in getTopDataVo, each key in the map adds one value object, whether or
                    // not its data could be read.
                    resultVo.add(vo)
                }
            }

            return resultVo
        }
    }

}
