/*
 * Turns per-day maps of millisecond timestamps to readings into JSON request bodies and uploads
 * them. upload_guardian reads the five day buckets held on BleExt.a_Dto. For each non-empty
 * bucket, request_upload sends the body that getBody builds for the date that many days back.
 * getBody wraps a HomeBo of type "2" whose value field is itself a JSON string of per-minute
 * A_Command_Upload_Bo entries, so the payload is JSON nested inside JSON. No state is kept here
 * between calls.
 */
package zenrovio.com.work.guardian.model

import android.util.ArrayMap

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils

import zenrovio.com.bluerx.BleExt
import zenrovio.com.bluerx.bo.A_Dto
import zenrovio.com.http.BaseRequestBody
import zenrovio.com.http.Http
import zenrovio.com.http.RxCallListenerImpl
import zenrovio.com.tools.DateUtils
import zenrovio.com.work.guardian.bo.A_Command_Upload_Bo
import zenrovio.com.work.home.bo.HomeBo

import okhttp3.RequestBody

import timber.log.Timber

object GuardianUploadModel {

    fun test() {
        val map = ArrayMap<Long, Long>()
        map[1570151593000L] = 12
        map[1569989593000L] = 45
    }


    /**
     * @param createTime 该日日期
     * @param totalMap   毫秒时间戳对应的数值
     */
    fun getBody(createTime: String, totalMap: ArrayMap<Long, Long>): RequestBody {
        val bo = HomeBo()
        bo.createTime = createTime
        bo.type = "2"
        val boList: MutableList<A_Command_Upload_Bo> = arrayListOf()
        for (mutableEntry in totalMap) {
            val time: Long = mutableEntry.key


            val value: Long = mutableEntry.value


            // Formatting with a minute-level pattern and parsing back drops the seconds and
            // milliseconds, so 10:15:42.500 becomes the millis of 10:15:00.
            val millis = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    time,
                    DateUtils.Y_m_d_h_m       //分钟 不取秒 是为了把秒去掉 只取前面那个值。
                ), DateUtils.Y_m_d_h_m
            )
            val boData = A_Command_Upload_Bo()
            boData.time = (millis).toString()

            boData.num = (value).toString()
            // Readings from 501 to 8191 are sent as 700 and readings below 100 as 100; anything
            // else is sent unchanged. For example, 50 gives "100", 300 gives "300", 600 gives
            // "700" and 9000 gives "9000".
            if (501 > value || 8191 < value) {
                if (value < 100) {
                    boData.num = (100L).toString()
                }
            } else {
                boData.num = "700"
            }

            boList.add(boData)
        }


        bo.value = GsonUtils.toJson(boList)


        val body = BaseRequestBody.create().setObjToJson(bo).toJson()
        Timber.d("boList=$boList   body=$body")
        return body
    }

    /**
     * 上传监护数据（当日及前4天）
     */
    fun upload_guardian(
        command: String,
        a_dto: A_Dto
    ) {

        Timber.d("正在请求接口...上传监护数据  指令=$command 监护 ....totalList=${a_dto.todayList.size}...6666....")


        // The lists come from BleExt.a_Dto, not from the a_dto argument, which only feeds the log
        // line above; each non-empty list starts its own request, so up to five may be in flight
        // together.
        val todayList = BleExt.a_Dto.todayList  //基本的请求 数据
        val dayFront1 = BleExt.a_Dto.dayFront1
        val dayFront2 = BleExt.a_Dto.dayFront2
        val dayFront3 = BleExt.a_Dto.dayFront3
        val dayFront4 = BleExt.a_Dto.dayFront4

        /**
         * 共 0,1,2,3,4 同一时间5个接口请求。
         */
        if (todayList.isNotEmpty()) request_upload(DateUtils.getFrontDayByDay(0), todayList)    //当日
        if (dayFront1.isNotEmpty()) request_upload(DateUtils.getFrontDayByDay(1), dayFront1)    //前1天
        if (dayFront2.isNotEmpty()) request_upload(DateUtils.getFrontDayByDay(2), dayFront2)    //前2天
        if (dayFront3.isNotEmpty()) request_upload(DateUtils.getFrontDayByDay(3), dayFront3)    //前3天
        if (dayFront4.isNotEmpty()) request_upload(DateUtils.getFrontDayByDay(4), dayFront4)    //前4天

    }

    private fun request_upload(
        createTime: String,
        totalMap: ArrayMap<Long, Long>
    ) {
        // Each call starts its own request with a loading tip. Neither callback acts, so a failed
        // upload is dropped without a retry.
        Http.builder(
            Http.getService().uploadHomeData(
                getBody(
                   createTime,
                    totalMap
                )
            ), object : RxCallListenerImpl<Any>() {
                override fun onError(e: Throwable) {
                }

                override fun onSuccess(result: Any) {
                }
            }).setDialogTipText("正在上传数据").build()
    }
}
