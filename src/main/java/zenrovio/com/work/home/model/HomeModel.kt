/*
 * Holds the home screen's state as observable strings and turns the server's home data into
 * display values. The top date is kept in two forms: a private full year-month-day string used to
 * build requests, and a shorter form shown in the UI. requestHomeData fetches a list, and
 * convertData reads its first element as JSON into HomeDataVo. convertData then rewrites battery,
 * sync time and average distance, and derives the posture grade from the distance, jiuzuo, step
 * and baifenbi values. The remaining methods send or query status and backup calls without a
 * loading dialog.
 */
package zenrovio.com.work.home.model

import android.text.TextUtils
import androidx.core.util.Consumer
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import zenrovio.com.base.binding.ObservableString
import zenrovio.com.bluerx.BleExt
import zenrovio.com.const_.UserInfoUtils
import zenrovio.com.http.BaseRequestBody
import zenrovio.com.http.Http
import zenrovio.com.http.RxCallListenerImpl
import zenrovio.com.mvi.BaseViewModel
import zenrovio.com.tools.DateUtils
import zenrovio.com.work.home.vo.BaobaoStatusVo
import zenrovio.com.work.home.vo.HomeDataVo
import zenrovio.com.work.home.vo.HomeValueVo

class HomeModel : BaseViewModel() {

    /**
     * Full date in YEAR_MONTH_DAY_HanZi_FORMAT; getTopSelectedDate parses it back, so it must
     * always stay in that format.
     */
    private var __topDateY_M_dOb = TimeUtils.getNowString(DateUtils.YEAR_MONTH_DAY_HanZi_FORMAT)
    val topDateOb = ObservableString(__topDateY_M_dOb)
    val baobaoStatuOb = ObservableString(UserInfoUtils.getBaobaoStatus())

    var gestureStateOb = ObservableString("良")
    var totalUseEyeTimeOb = ObservableString().setDefault("0")
    var nearUseEyeTimeOb = ObservableString().setDefault("0")
    var useEyeAvgOb = ObservableString().setDefault("0")
    var errorUseEyeTimeOb = ObservableString().setDefault("0")
    var longTimeUseEyeWarnOb = ObservableString().setDefault("0")
    var sportsScoreOb = ObservableString("良")


    var homeDataDisposable: Disposable? = null
    //请求后台数据 根据选中时间
    fun requestHomeData(oldDate: Date?, isShowLoadingDialog: Boolean = true, callback: RxCallListenerImpl<HomeDataVo>) {
        // Cancels any request still running, so a late reply for an earlier date cannot overwrite
        // the newer one.
        if (homeDataDisposable != null) homeDataDisposable?.dispose()

        // A null oldDate falls back to the date chosen at the top.
        val date = oldDate ?: getTopSelectedDate()
        val service = Http.getService()
        val dateStr = TimeUtils.date2String(date, SimpleDateFormat("yyyy-MM-dd"))
        Http.builder(
            service.getHomeData(dateStr),
            object : RxCallListenerImpl<ArrayList<HomeValueVo>>() {
                override fun onSuccess(result: ArrayList<HomeValueVo>) {
                    callback.onSuccess(convertData(result))
                }

                override fun onError(e: Throwable) {
                    callback.onError(e)
                }
            }
        ).setGetDisposableCallBack(object :Consumer<Disposable>{
            override fun accept(t: Disposable) {
                // Keeps the handle of this request so the next call can dispose it.
                homeDataDisposable = t
            }
        })
            .setIsShowDialog(isShowLoadingDialog)
            .build()
    }

    //计算备份状态  oldDate=null 时使用顶部选中日期
    fun calcShBackupRequest(
        oldDate: Date?,
        callback: RxCallListenerImpl<Any>
    ) {
        val date = oldDate ?: getTopSelectedDate()
        val service = Http.getService()
        val dateStr = TimeUtils.date2String(date, SimpleDateFormat("yyyy-MM-dd"))
        Http.builder(service.calcShBackupStatus(dateStr), callback)
            .setIsShowDialog(false)
            .build()
    }

    //上传宝宝状态到后台
    fun uploadBaobaoStatus(num: String?, callback: RxCallListenerImpl<Any>) {
        // A null num is sent as an empty string.
        val body = BaseRequestBody.create()
            .put("num", num ?: "")
            .put("userMobile", UserInfoUtils.USER_PHONE)
        Http.builder(Http.getService().updateBaobao(body), callback)
            .setIsShowDialog(false)
            .build()
    }

    //查询宝宝状态
    fun queryBaobaoStatus(callback: RxCallListenerImpl<BaobaoStatusVo>) {
        Http.builder(Http.getService().queryBaobaoStatus(), callback)
            .setIsShowDialog(false)
            .build()
    }


    //获取顶部Date
    fun getTopSelectedDate(): Date {
        // Parses the stored full string with an offset of 0 days, so the result is the selected
        // day itself.
        return TimeUtils.getDate(__topDateY_M_dOb, DateUtils.YEAR_MONTH_DAY_HanZi_FORMAT, 0, TimeConstants.DAY)
    }

    //更新顶部Date - 变更选中日期
    fun updateTopSelectedDate(selectMonthDay: String) {
        __topDateY_M_dOb = selectMonthDay
        // The stored value keeps the year, but only the text after the year character is shown.
        topDateOb.set(selectMonthDay.substringAfter("年"))
    }

    fun convertData(resultList: ArrayList<HomeValueVo>): HomeDataVo {
        // An empty reply yields a default HomeDataVo instead of failing.
        if (resultList.isEmpty()) return HomeDataVo()
        val item = resultList[0]
        val fromJson = GsonUtils.fromJson(item.value, HomeDataVo::class.java)
        if (fromJson == null) {
            throw NullPointerException()
        }
        //电量处理  去掉 mv 后换算为百分比
        if (!StringUtils.isEmpty(fromJson.dianlinag)) {
            // Strips a "mv" suffix in any case, so "3900mV" becomes "3900" before it is turned
            // into a percentage.
            val mvStr = fromJson.dianlinag!!.toLowerCase().replace("mv", "")
            fromJson.dianlinag = BleExt.getBatteryPercent(mvStr)
        }
        //同步时间
        fromJson.tongbuTime =
            TimeUtils.date2String(
                Date(NumberUtils.getLong(fromJson.tongbuTime) * 1000),
                SimpleDateFormat("MM月dd日 HH:mm")
            )
        //用眼平均距离
        fromJson.yongyanpingjinjuli = (NumberUtils.getInt(fromJson.yongyanpingjinjuli) / 10).toString()
        // An empty zhi gives "差" directly; otherwise the server value is replaced by a computed
        // grade.
        if (TextUtils.isEmpty(fromJson.zhi)) {
            fromJson.zhi = "差"
        } else {
            fromJson.zhi = getZhiText(
                NumberUtils.getInt(fromJson.yongyanpingjinjuli),
                NumberUtils.getInt(fromJson.jiuzuo),
                NumberUtils.getInt(fromJson.step),
                NumberUtils.getInt(fromJson.baifenbi)
            )
        }

        fromJson.healthscope = getHealthByStep(fromJson.step)
        return fromJson
    }

    private fun getHealthByStep(stepStr: String?): String {
        // Maps steps to a grade, for example 7000 gives "合格" and 10000 gives "优".
        val steps = NumberUtils.getInt(stepStr)
        return when {
            steps < 6000 -> "不合格"
            steps in 6000..7999 -> "合格"
            steps in 8000..9999 -> "良"
            steps >= 10000 -> "优"
            else -> ""
        }
    }

    /**
     * Adds four part scores: distance (0 below 10, else jl*4-36), repetitions (100 minus 10 per
     * count, never below 0), steps (0, 33, 67 or 100) and 100 minus bili. Example: jl=20, cishu=2,
     * jiankang=8500, bili=30 gives 44+80+67+70=261, which falls in 115..286 and returns "差".
     */
    fun getZhiText(jl: Int, cishu: Int, jiankang: Int, bili: Int): String {
        val jlScore = if (jl < 10) 0 else jl * 4 - 36
        var cs = 100 - cishu * 10
        if (cs < 0) cs = 0
        var jk = 0   // 1-5999 步不加分  6000-7999 +33分   8000-9999  + 67分  10000以上 + 100 分
        // Step counts of 0 or below also keep jk at 0.
        if (jiankang in 1..5999){
            jk = 0
        }
        else if (jiankang in 6000..7999) {
            jk = 33
        } else if (jiankang in 8000..9999) {
            jk = 67
        } else if (jiankang >= 10000) {
            jk = 100
        }

        val result = (jlScore + cs + jk + (100 - bili))

        return  if (result < 115){
            "极差"
        } else if (result in 115..286) {
            "差"
        } else if (result in 287..347) {
            "良"
        } else if (result >= 348) {
            "优"
        } else {
            "良"
        }

    }

}
