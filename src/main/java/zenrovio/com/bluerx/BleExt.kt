/*
 * Turns text records from a Bluetooth band into daily figures and uploads them as JSON request
 * bodies. The do_* parsers split each record into a seconds timestamp and a value, turn the
 * timestamp into milliseconds, and file the value under a day offset from DateUtils.getWhichDay in
 * the shared battery/step strings or the E_Dto, L_Dto and A_Dto accumulators. The upload_* methods
 * then read those accumulators, send one HomeUploadModel request per non-empty day, and clear the
 * DTOs. So parsing must come before uploading, and anything parsed after an upload waits for the
 * next one. Eye-distance readings are diverted to a live distance display while the guardian
 * screen is selected.
 */
package zenrovio.com.bluerx

import android.text.TextUtils
import android.util.ArrayMap

import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils

import java.text.SimpleDateFormat

import zenrovio.com.base.dialog.MessageDialog
import zenrovio.com.bluerx.bo.A_Dto
import zenrovio.com.bluerx.bo.E_Dto
import zenrovio.com.bluerx.bo.L_Dto
import zenrovio.com.http.BaseRequestBody
import zenrovio.com.http.EnvConfig
import zenrovio.com.tools.DateUtils
import zenrovio.com.tools.DigitUtils
import zenrovio.com.work.guardian.GuardianFragment
import zenrovio.com.work.guardian.model.GuardianUploadModel
import zenrovio.com.work.home.bo.HomeBo
import zenrovio.com.work.home.bo.HomeValueBo
import zenrovio.com.work.home.model.HomeUploadModel
import zenrovio.com.work.main.MainActivity

import timber.log.Timber

/**
 * All state lives in this object, so every caller reads and changes the same accumulators until an
 * upload clears them.
 */
object BleExt {
    /**蓝牙上报的电池*/
    var mV_Data_Battery: String = ""

    /**蓝牙上报的步数*/
    private var mB_Data_Step: String = ""

    /**蓝牙上报的最新的 e数据 */
    val e_Dto: E_Dto = E_Dto()

    /**蓝牙上报的最新的 L数据 */
    val L_Dto: L_Dto = L_Dto()

    /**蓝牙上报的最新的 A和C数据 */
    val a_Dto: A_Dto = A_Dto()

    /**
     * 更新最近同步时间
     */
    fun do_st() {
        // Stores the current time formatted as month, day, hour and minute in the observable for
        // the last sync time.
        BleConst.lastSyncTimeOb.set(TimeUtils.getNowString(SimpleDateFormat("MM月dd日 HH:mm")))
    }

    /**
     * 处理v数据
     */
    fun do_v(bleData: String, isTest: Boolean = false) {
        // Only the text after the first colon is used, e.g. "v: 3900mv" gives "3900mv" once
        // trimmed.
        val list: List<String> = bleData.split(":")
        if (list.size > 1) {
            mV_Data_Battery = list[1].trim()
            // The "mv" suffix is removed so only the millivolt number reaches the conversion.
            val batteryPercent = getBatteryPercent(mV_Data_Battery.replace("mv", ""))
            // An empty percent leaves the last known battery value untouched, but the test display
            // below is still set, showing just "%".
            if (!StringUtils.isEmpty(batteryPercent)) {
                BleConst.lastBatterOb.set(batteryPercent)//最近电量
            }
            /**测试页面显示的电量*/
            BleConst.test_show_batter_ob.set("$batteryPercent%")
        }
    }

    /**
     * 计算剩余电量
     * 输入电池电压数据计算得到对应电量
     */
    fun getBatteryPercent(batteryText: String): String {
        var battery = 100.0
        if (TextUtils.isEmpty(batteryText)) {
            return ""
        }
        // Millivolts become volts, e.g. "3900" gives 3.9.
        battery = NumberUtils.getDouble(batteryText) / 1000.0
        Timber.w("获取到手环的电量....111111...batteryText=${batteryText}  battery=${battery}")
        // The curve has four bands: above 4.1 V is 100, below 3.2 V is 2, 3.2 to 3.6 V rises 3.75
        // points per 0.1 V from 2, and the rest rises 16.6 points per 0.1 V from 17. For example,
        // 3.9 V gives about 66.8 and 3.4 V about 9.5.
        when {
            battery > 4.1 -> {
                battery = 100.0
            }
            battery >= 3.2 && battery < 3.6 -> {
                battery = (battery - 3.2) * 10 * 3.75 + 2
            }
            battery < 3.2 -> {
                battery = 2.0
            }
            else -> {
                battery = (battery - 3.6) * 10 * 16.6 + 17
            }
        }
        // toInt truncates, so 66.8 becomes "66" and 9.5 becomes "9".
        return battery.toInt().toString()
    }

    /**
     * 处理能量值数据
     *
     * @param bleData 蓝牙数据  示例 t:1631527122 b:100
     */
    fun do_e(bleData: String) {
        // Records missing either marker are ignored.
        if (bleData.contains("t:") && bleData.contains("b:")) {
            val bleResult = bleData.replace(" ", "")
            // For "t:1631527122 b:100", removing spaces and splitting on "b:" gives
            // ["t:1631527122", "100"], which becomes timestamp 1631527122000 and energy 100.
            val strA: List<String> = bleResult.split("b:")
            if (strA.size == 2) {
                val timeStr = strA[0]
                val energyStr = strA[1]
                //蓝牙返回的时间精确到秒,需要补齐毫秒级别的时间戳
                val millisStr = timeStr.replace("t:", "") + "000"
                val timeMillis = DigitUtils.getLong(millisStr)
                // 获取能量值
                val energy: Int = DigitUtils.getInt(energyStr.trim())
                // Only day offsets 1 to 4 are kept, and repeated records for the same day add up.
                // Offset 0 and anything older are dropped.
                when (DateUtils.getWhichDay(timeMillis)) {
                    1L -> {
                        e_Dto.dayFront1 += energy
                    }
                    2L -> {
                        e_Dto.dayFront2 += energy
                    }
                    3L -> {
                        e_Dto.dayFront3 += energy
                    }
                    4L -> {
                        e_Dto.dayFront4 += energy
                    }

                }
            }
        }
    }

    /**
     * 上传 电量  v
     */
    fun upload_v() {
        // The request is sent even when no battery record has arrived and the value is still
        // empty.
        val homebo = HomeBo()
        val valuebo = HomeValueBo().apply {
            dianlinag = mV_Data_Battery
        }

        homebo.createValuesJson(valuebo)
        BaseRequestBody.create().setObjToJson(homebo).toJson().also { HomeUploadModel.upload_body("v", it) }

    }

    /**
     * 上传 计步  b
     */
    fun upload_b() {
        // Steps are sent only when they parse to a positive number.
        if (DigitUtils.getInt(mB_Data_Step) > 0) {
            val homebo = HomeBo()
            val valuebo = HomeValueBo().apply {
                step = mB_Data_Step
            }
            homebo.createValuesJson(valuebo)
            BaseRequestBody.create().setObjToJson(homebo).toJson().also { HomeUploadModel.upload_body("b", it) }
        }
    }

    /**
     * 上传 能量值  e
     */
    fun upload_e() {

        // Each earlier day with energy gets its own "e" request, dated by its day offset. The
        // energy total is carried in the step field.
        if (e_Dto.dayFront1 > 0) {
            val homebo = HomeBo().apply {
                createTime = DateUtils.getFrontDayByDay(1)
            }
            val valuebo = HomeValueBo().apply {
                step = e_Dto.dayFront1.toString()
            }
            homebo.createValuesJson(valuebo)
            BaseRequestBody.create().setObjToJson(homebo).toJson().also { HomeUploadModel.upload_body("e", it) }
        }
        if (e_Dto.dayFront2 > 0) {
            val homebo = HomeBo().apply {
                createTime = DateUtils.getFrontDayByDay(2)
            }
            val valuebo = HomeValueBo().apply {
                step = e_Dto.dayFront2.toString()
            }
            homebo.createValuesJson(valuebo)
            BaseRequestBody.create().setObjToJson(homebo).toJson().also { HomeUploadModel.upload_body("e", it) }
        }
        if (e_Dto.dayFront3 > 0) {
            val homebo = HomeBo().apply {
                createTime = DateUtils.getFrontDayByDay(3)
            }
            val valuebo = HomeValueBo().apply {
                step = e_Dto.dayFront3.toString()
            }
            homebo.createValuesJson(valuebo)
            BaseRequestBody.create().setObjToJson(homebo).toJson().also { HomeUploadModel.upload_body("e", it) }
        }
        if (e_Dto.dayFront4 > 0) {
            val homebo = HomeBo().apply {
                createTime = DateUtils.getFrontDayByDay(4)
            }
            val valuebo = HomeValueBo().apply {
                step = e_Dto.dayFront4.toString()
            }
            homebo.createValuesJson(valuebo)
            BaseRequestBody.create().setObjToJson(homebo).toJson().also { HomeUploadModel.upload_body("e", it) }
        }
        // Totals are cleared right after the requests are issued, so the next cycle starts from
        // zero.
        e_Dto.clear()
    }

    /**
     * 上传 久坐  L
     */
    fun upload_L() {
        // Unlike energy, sedentary counts include today (offset 0), giving up to five "L"
        // requests.
        if (L_Dto.today > 0) {
            val homebo = HomeBo().apply {
                createTime = DateUtils.getFrontDayByDay(0)
            }
            val valuebo = HomeValueBo().apply {
                jiuzuo = L_Dto.today.toString()
            }
            homebo.createValuesJson(valuebo)
            BaseRequestBody.create().setObjToJson(homebo).toJson().also { HomeUploadModel.upload_body("L", it) }
        }
        if (L_Dto.dayFront1 > 0) {
            val homebo = HomeBo().apply {
                createTime = DateUtils.getFrontDayByDay(1)
            }
            val valuebo = HomeValueBo().apply {
                jiuzuo = L_Dto.dayFront1.toString()
            }
            homebo.createValuesJson(valuebo)
            BaseRequestBody.create().setObjToJson(homebo).toJson().also { HomeUploadModel.upload_body("L", it) }
        }
        if (L_Dto.dayFront2 > 0) {
            val homebo = HomeBo().apply {
                createTime = DateUtils.getFrontDayByDay(2)
            }
            val valuebo = HomeValueBo().apply {
                jiuzuo = L_Dto.dayFront2.toString()
            }
            homebo.createValuesJson(valuebo)
            BaseRequestBody.create().setObjToJson(homebo).toJson().also { HomeUploadModel.upload_body("L", it) }
        }
        if (L_Dto.dayFront3 > 0) {
            val homebo = HomeBo().apply {
                createTime = DateUtils.getFrontDayByDay(3)
            }
            val valuebo = HomeValueBo().apply {
                jiuzuo = L_Dto.dayFront3.toString()
            }
            homebo.createValuesJson(valuebo)
            BaseRequestBody.create().setObjToJson(homebo).toJson().also { HomeUploadModel.upload_body("L", it) }
        }
        if (L_Dto.dayFront4 > 0) {
            val homebo = HomeBo().apply {
                createTime = DateUtils.getFrontDayByDay(4)
            }
            val valuebo = HomeValueBo().apply {
                jiuzuo = L_Dto.dayFront4.toString()
            }
            homebo.createValuesJson(valuebo)
            BaseRequestBody.create().setObjToJson(homebo).toJson().also { HomeUploadModel.upload_body("L", it) }
        }
        // Counts are cleared after the requests are issued, so later do_L calls start new totals.
        L_Dto.clear()
    }


    /**
     * 上传 用眼时间  A
     */
    fun upload_a() {

        // One "a" request is built and sent for each day bucket that holds any readings.
        if (a_Dto.todayList.isNotEmpty()) {
            HomeUploadModel.upload_body("a", getA_HomeBo(0, a_Dto.todayList))
        }
        if (a_Dto.dayFront1.isNotEmpty()) {
            HomeUploadModel.upload_body("a", getA_HomeBo(1, a_Dto.dayFront1))
        }
        if (a_Dto.dayFront2.isNotEmpty()) {
            HomeUploadModel.upload_body("a", getA_HomeBo(2, a_Dto.dayFront2))
        }
        if (a_Dto.dayFront3.isNotEmpty()) {
            HomeUploadModel.upload_body("a", getA_HomeBo(3, a_Dto.dayFront3))
        }
        if (a_Dto.dayFront4.isNotEmpty()) {
            HomeUploadModel.upload_body("a", getA_HomeBo(4, a_Dto.dayFront4))
        }
        // The whole A_Dto goes to the guardian upload before it is cleared, so that call sees the
        // same readings.
        GuardianUploadModel.upload_guardian("a", a_Dto)
        a_Dto.clear()

    }

    /**
     * 把测试集合里的用眼数据按天归类后上传
     */
    fun upload_aceshi() {
        // Replays the stored test readings into the day buckets, then uploads them exactly as
        // upload_a does. A reading with the same timestamp replaces the earlier one, and offsets
        // above 4 are dropped.
        testReadings.forEach {
            val time = it["time"] as Long
            val num = it["num"]
            when (DateUtils.getWhichDay(time)) {
                0L -> {
                    a_Dto.todayList[time] = num
                }
                1L -> {
                    a_Dto.dayFront1[time] = num
                }
                2L -> {
                    a_Dto.dayFront2[time] = num
                }
                3L -> {
                    a_Dto.dayFront3[time] = num
                }
                4L -> {
                    a_Dto.dayFront4[time] = num
                }
            }
        }

        if (a_Dto.todayList.isNotEmpty()) {
            HomeUploadModel.upload_body("a", getA_HomeBo(0, a_Dto.todayList))
        }
        if (a_Dto.dayFront1.isNotEmpty()) {
            HomeUploadModel.upload_body("a", getA_HomeBo(1, a_Dto.dayFront1))
        }
        if (a_Dto.dayFront2.isNotEmpty()) {
            HomeUploadModel.upload_body("a", getA_HomeBo(2, a_Dto.dayFront2))
        }
        if (a_Dto.dayFront3.isNotEmpty()) {
            HomeUploadModel.upload_body("a", getA_HomeBo(3, a_Dto.dayFront3))
        }
        if (a_Dto.dayFront4.isNotEmpty()) {
            HomeUploadModel.upload_body("a", getA_HomeBo(4, a_Dto.dayFront4))
        }
        GuardianUploadModel.upload_guardian("a", a_Dto)
        a_Dto.clear()
    }

    /**
     * Builds one day's eye-use body. Each entry counts as one minute, and the map keys are
     * millisecond timestamps with distance values. Callers pass only non-empty maps, so the
     * division by size below has a non-zero divisor.
     */
    private fun getA_HomeBo(frontDay: Int, dataList: ArrayMap<Long, Long>): BaseRequestBody {
        val homebo = HomeBo().apply {
            createTime = DateUtils.getFrontDayByDay(frontDay)
            timeStamp = DateUtils.getFrontDayByDayStamp(frontDay).toString()
        }
        // The day-start timestamp is replaced by the first key in the map's own ordering.
        if (dataList.size > 0) {
            homebo.timeStamp = dataList.keyAt(0).toString()
        }
        val valuebo = HomeValueBo()
        var cwShiChang = 0
        var siShiChang = 0
        var jinjuli = 0L
        var jinjuliShiChang = 0
        // The ranges overlap: 101–320 is counted both as near use and in jinjuliShiChang. Readings
        // of 100 or less, or above 8191, count only toward the total minutes.
        dataList.entries.forEach {
            val dist = it.value
            // 距离501-8191,错误用眼
            if (501 <= dist && 8191 >= dist) {
                cwShiChang++//错误用眼时长分钟
            }
            // 距离101-500属于近距离
            if (101 <= dist && 500 >= dist) {
                siShiChang++//近距离用眼时长分钟
                jinjuli += dist
            }
            // 距离101-320
            if (101 <= dist && 320 >= dist) {
                jinjuliShiChang++
            }
        }
        valuebo.cuowuyongyanshichang = cwShiChang.toString()//错误用眼时长分钟,单位分钟
        valuebo.jinjuliyanshichang = jinjuliShiChang.toString()//近距离用眼时长分钟
        // Integer percentage of minutes at 101–320 or 501–8191. For example, 60 readings with 20
        // at 200, 10 at 600 and 30 at 50 give (20+10)*100/60 = 50, with an average near distance
        // of 4000/20 = 200.
        valuebo.baifenbi = ((jinjuliShiChang + cwShiChang) * 100 / dataList.size).toString()
        // The average is set only when there was near use, so it never divides by zero.
        if (siShiChang != 0) {
            valuebo.yongyanpingjinjuli = (jinjuli / siShiChang).toString()
        }
        valuebo.yigongfenzhong = dataList.size.toString()//一共分钟.即多少分钟有数据
        homebo.createValuesJson(valuebo)
        return BaseRequestBody.create().setObjToJson(homebo).toJson().also {
            // Outside release builds, a dialog shows how many minutes were found and for which
            // date.
            if (!EnvConfig.isRelease()) {
                MessageDialog.newInstance("当前用眼时长=${dataList.size}  时间=${homebo.createTime}").show()
            }
            //超过1个小时的数据才计算结果
            if (dataList.size > 59) {
                getNum(
                    NumberUtils.getInt(valuebo.yongyanpingjinjuli),
                    NumberUtils.getInt(valuebo.jiuzuo),
                    NumberUtils.getInt(valuebo.step),
                    NumberUtils.getInt(valuebo.baifenbi)
                )
            }
        }

    }

    /**
     * 处理用眼时间或 监护数据
     */
    fun do_a_or_c(bleData: String) {
        // Expects "t:<seconds> r:<distance>". Records that do not split into exactly two parts on
        // "r:" are ignored.
        val bleResult = bleData.replace(" ", "")
        val strA: List<String> = bleResult.split("r:")
        if (strA.size == 2) {
            val timeStr = strA[0]
            val distStr = strA[1]
            //蓝牙返回的时间精确到秒,需要补齐毫秒级别的时间戳
            val millisStr = timeStr.replace("t:", "") + "000"
            val timeMillis = DigitUtils.getLong(millisStr)//时间1秒对应的毫秒时间戳

            val value = DigitUtils.getLong(distStr.trim())// 获取距离
            // While the guardian screen is selected, the reading only updates its distance display
            // and is not stored for upload.
            val frag = MainActivity.getCurrentSelectFrag()
            if (frag is GuardianFragment) {
                handleGuardianCheckResult(frag, value)
                return
            }
            // Readings are keyed by millisecond timestamp, so a repeat of the same second
            // overwrites the earlier distance. Offsets above 4 are dropped.
            when (DateUtils.getWhichDay(timeMillis)) {
                0L -> {
                    a_Dto.todayList.put(timeMillis, value)
                }

                1L -> {
                    a_Dto.dayFront1.put(timeMillis, value)
                }
                2L -> {
                    a_Dto.dayFront2.put(timeMillis, value)
                }
                3L -> {
                    a_Dto.dayFront3.put(timeMillis, value)
                }
                4L -> {
                    a_Dto.dayFront4.put(timeMillis, value)
                }

            }


        }

    }

    //临时集合，测试时先存入集合，然后切个上传模式
    var testReadings = arrayOf<Map<String, Long>>()

    /**
     * Parses the same format as do_a_or_c, but stores readings in testReadings for a later
     * upload_aceshi instead of the day buckets.
     */
    fun do_a_or_cceshi(bleData: String) {
        val bleResult = bleData.replace(" ", "")
        val strA: List<String> = bleResult.split("r:")
        if (strA.size == 2) {
            val timeStr = strA[0]
            val distStr = strA[1]
            //蓝牙返回的时间精确到秒,需要补齐毫秒级别的时间戳
            val millisStr = timeStr.replace("t:", "") + "000"
            val timeMillis = DigitUtils.getLong(millisStr)//时间1秒对应的毫秒时间戳
            val value = DigitUtils.getLong(distStr.trim())// 获取距离

            val frag = MainActivity.getCurrentSelectFrag()
            if (frag is GuardianFragment) {
                handleGuardianCheckResult(frag, value)
                return
            }
            // The array grows by copying on each reading.
            testReadings += mapOf("time" to timeMillis, "num" to value)

        }

    }


    /**处理监护距离数据**/
    private fun handleGuardianCheckResult(frag: GuardianFragment, dist: Long) {
        // Distances from 50 to 500 map to (dist - 5) / 10, e.g. 125 gives 12 and 50 gives 4.
        // Anything else shows 5.
        var value = 5
        if (dist in 50..500) {
            value = ((dist - 5) / 10).toInt()
        }
        Timber.d("do_c()....处理c...指令结果了...dist=${dist}  value=${value}  isChecking=${frag.getIsCheckingOb()?.get()}  distOb=${frag.getDistOb()?.get()}")
        // Nothing is written if the screen has no checking observable. When checking is off, the
        // display is reset to 0 instead of showing the distance.
        if (frag.getIsCheckingOb() != null) {
            if (frag.getIsCheckingOb()!!.get()) {
                frag.getDistOb()?.set(value)
            } else {
                frag.getDistOb()?.set(0)
            }
        }
    }

    /**
     * 处理步数数据
     */
    fun do_b(bleData: String) {
        // Parses the number after "step:". If that marker is missing, substringAfter returns the
        // whole text, which is then parsed.
        mB_Data_Step = DigitUtils.getInt(bleData.replace(" ", "").substringAfter("step:")).toString()

    }

    /**
    处理保持一个姿势超过一定的分钟数据
    L 大写
     */
    fun do_L(bleData: String) {
        // The lowercase "l:" prefix is removed and seconds become milliseconds.
        val timeMillis =
            DigitUtils.getLong(bleData.replace("l:", "") + "000")//时间1秒对应的毫秒时间戳

        // Each record counts as one sedentary event for its day, from today (0) back to 4 days.
        // Older records are dropped.
        when (DateUtils.getWhichDay(timeMillis)) {
            0L -> {
                L_Dto.today += 1
            }
            1L -> {
                L_Dto.dayFront1 += 1
            }
            2L -> {
                L_Dto.dayFront2 += 1
            }
            3L -> {
                L_Dto.dayFront3 += 1
            }
            4L -> {
                L_Dto.dayFront4 += 1
            }
        }
    }

    /**
     * 根据用眼数据计算评级
     *
     * @param jl 平均距离
     * @param cishu 久坐次数
     * @param jiankang 步数
     * @param bili 百分比
     * @return 评级 "-1" "0" "1" "2"
     */
    fun getNum(jl: Int, cishu: Int, jiankang: Int, bili: Int): String {

        // The distance score is 4*jl - 36 from 10 up, e.g. 20 gives 44. Below 10 it is 0.
        val a = if(jl<10){
            0
        }else{
            jl * 4 - 40 + 4
        }


        // Each sedentary event costs 10 points, floored at 0, e.g. 3 events give 70.
        var b = 100 - cishu * 10
        if (b < 0) {
            b = 0
        }
        //步数
        var c = 0
        // Step bands score 0 below 6000 (including 0 or negative), 33 from 6000, 67 from 8000 and
        // 100 from 10000.
        if (jiankang > 0 && jiankang < 6000) {
            c = 0
        } else if (jiankang >= 6000 && jiankang < 8000) {
            //健康系数
            c = 33
        } else if (jiankang>= 8000 && jiankang < 10000) {
            //健康系数
            c = 67
        } else if (jiankang >= 10000) {
            //健康系数
            c = 100
        }
        // A higher percentage lowers the score. For example, 44 + 70 + 67 (8500 steps) + (100 -
        // 50) = 231 falls in 115..286, giving "0".
        val total = (a + b + c + (100 - bili))
        return when {
            total < 115 -> {
                "-1"
            }
            total in 115..286 -> {
                "0"
            }
            total in 287..347 -> {
                "1"
            }
            total >= 348 -> {
                "2"
            }
            else -> {
                "1"
            }
        }
    }

}
