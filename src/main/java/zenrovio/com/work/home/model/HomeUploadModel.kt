/*
 * Decides when a baobao grade should be uploaded and sends it, together with the upload of home
 * data. upload_num takes the sync time, grade and duration from its arguments, or from
 * SPStaticUtils storage when an argument is null. It sends only when the timing rule for the
 * current environment and the duration threshold are met. A successful upload clears the stored
 * values and asks the home fragment to reload.
 */
package zenrovio.com.work.home.model

import android.text.TextUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import zenrovio.com.const_.SpConst
import zenrovio.com.const_.UserInfoUtils
import zenrovio.com.http.BaseRequestBody
import zenrovio.com.http.EnvConfig
import zenrovio.com.http.Http
import zenrovio.com.http.RxCallListenerImpl
import zenrovio.com.base.dialog.MessageDialog
import zenrovio.com.work.home.HomeFragment
import zenrovio.com.work.home.state.HomeState
import zenrovio.com.work.main.MainActivity
import com.blankj.utilcode.util.ToastUtils
import timber.log.Timber

object HomeUploadModel {

    /**
     *健康等级 -1:极差 0:差 1:良 2:优
     *tongbuTime同步时间   zhi同步值  yigongfenzhong时长，参数为空时从本地存储读取
     *
     */
    fun upload_num(tongbuTime: Long? = null, zhi: String? = null, yigongfenzhong: Int? = null){
        val dataTimeMills = tongbuTime ?: SPStaticUtils.getLong(SpConst.tongbuTime)
        val _yigongfenzhong = yigongfenzhong ?: SPStaticUtils.getInt(SpConst.yigongfenzhong)
        val _zhi = zhi ?: SPStaticUtils.getString(SpConst.zhi)

        // Release builds skip a sync dated today or an empty grade; other builds skip only syncs
        // less than 10 minutes old.
        if (EnvConfig.isRelease()) {
            if (TimeUtils.isToday(dataTimeMills) || TextUtils.isEmpty(_zhi)) return
        } else {
            if (System.currentTimeMillis() - dataTimeMills <= 10 * 60 * 1000) return
        }

        // Uploads only above 60 minutes; for example "良" with 75 sends "1", and an unknown grade
        // sends nothing.
        if (_yigongfenzhong > 60) {
            val num = when (_zhi) {
                "极差" -> "-1"
                "差" -> "0"
                "良" -> "1"
                "优" -> "2"
                else -> ""
            }

            if (num.isNotEmpty())
                upload_baobao_state(num, yigongfenzhong = _yigongfenzhong)
        }
    }


    //上传宝宝状态
    fun upload_baobao_state(num: String, isShowDialog: Boolean = false, yigongfenzhong: Int = 0) {
        val body = BaseRequestBody.create()
            .put("num", num)
            .put("userMobile", UserInfoUtils.USER_PHONE)
            .toJson()
        // Errors leave the stored values in place, so a later upload_num can use them again.
        Http.builder(Http.getService().updateBaobao(body), object : RxCallListenerImpl<Any>() {

            override fun onSuccess(result: Any) {
                requestHomeData()
                if (!EnvConfig.isRelease()) {
                    ToastUtils.showLong("上传宝宝状态成功num=${num} 时长=${yigongfenzhong}")
                    MessageDialog.newInstance("上传宝宝状态成功num=${num} 时长=${yigongfenzhong}").show()
                }

                //上传完成后 清空首页存储的 临时对象
                SPStaticUtils.remove(SpConst.tongbuTime)
                SPStaticUtils.remove(SpConst.zhi)
                SPStaticUtils.remove(SpConst.yigongfenzhong)
            }

            override fun onError(e: Throwable) {
                if (!EnvConfig.isRelease()) {
                    MessageDialog.newInstance("上传宝宝状态出错了=${e.toString()}").show()
                }
            }


        })
            .setIsShowDialog(isShowDialog)
            .build()
    }

    //上传首页数据，成功后刷新首页
    fun upload_body(command: String, body: BaseRequestBody) {
        Timber.d("正在请求接口...上传首页数据  指令=$command ....6666...body=${body}")
        Http.builder(Http.getService().uploadHomeData(body), object : RxCallListenerImpl<Any>() {
            override fun onSuccess(result: Any) {
                ToastUtils.showShort("数据同步成功")
                requestHomeData()
            }

            // Upload failures are ignored with no feedback.
            override fun onError(e: Throwable) {
            }
        })
            .setDialogTipText("正在上传数据")
            .build()
    }

    fun requestHomeData(){
        // The reload happens only when the fragment at index 0 is a resumed HomeFragment, and it
        // always asks for the current date, not the selected one.
        val selectFrag = MainActivity.getCurrentSelectFrag(0)
        val homeFragment =  selectFrag as? HomeFragment
        Timber.d("上传指令返回的数据成功了....666...再次..请求首页数据接口...isToday="+homeFragment?.topSelectDateIsToday)
        if (selectFrag is HomeFragment && selectFrag.isResumed){
            selectFrag.render(HomeState.RequestHomeData(TimeUtils.getNowDate()))
        }
    }


}
