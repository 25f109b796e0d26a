/*
 * Login view model that keeps the phone number, auth code and send-code button label in observable
 * strings for the layout to bind. Each request method reads those fields when it is called, builds
 * a call on Http.getService(), and hands the result to the caller's RxCallListenerImpl. The caller
 * must fill phoneOb, and authCodeOb where needed, before calling.
 */
package zenrovio.com.work.main.model

import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.Utils
import zenrovio.com.base.binding.ObservableString
import zenrovio.com.http.BaseRequestBody
import zenrovio.com.http.Http
import zenrovio.com.http.RxCallListenerImpl
import zenrovio.com.mvi.BaseViewModel
import timber.log.Timber

class LoginModel : BaseViewModel() {
    val phoneOb = ObservableString()
    val authCodeOb = ObservableString()
    /**
     * The initial value is the label of the send-code button; nothing in this class changes it
     * afterwards.
     */
    val authBtnTextOb = ObservableString("获取验证码");

    /**
     * Sends only the current phone number, and Http.bind passes the Int result to callBack.
     */
    fun requestLoginNeedInfo(callBack: RxCallListenerImpl<Int>) {
        val rxObservable = Http.getService().loginNeedInfo(phoneOb.get());
        Http.bind(rxObservable, callBack)
    }

    fun requestLogin(callBack: RxCallListenerImpl<String>) {
        // The JSON body pairs the typed code and phone with this device's JPush registration ID,
        // which is looked up on every call through the app context from Utils.getApp().
        val body = BaseRequestBody.create()
                .put("code", authCodeOb.get())
                .put("mobile", phoneOb.get())
                .put("registrationId", JPushInterface.getRegistrationID(Utils.getApp()))
                .toJson()
        Timber.d("请求登录接口了...111....")
        val rxObservable = Http.getService().login(body);
        Http.bind(rxObservable, callBack)
    }
    fun requestLoginInfo(pro: String, city: String, dist: String, sCode: String,
                         height: String, idCode: String, weight: String,
                         callBack: RxCallListenerImpl<String>) {
        // Posts to the same login endpoint as requestLogin, with address, ID card and body
        // measurements added; sCode is sent as "address".
        val body = BaseRequestBody.create()
                .put("code", authCodeOb.get())
                .put("mobile", phoneOb.get())
                .put("registrationId", JPushInterface.getRegistrationID(Utils.getApp()))

                .put("provinceName", pro)
                .put("cityName",city)
                .put("districtName", dist)
                .put("address", sCode)

                .put("height", height)
                .put("idCard", idCode)
                .put("weight", weight)

                .toJson()
        Timber.d("请求登录接口了...111....")
        val rxObservable = Http.getService().login(body);
        Http.bind(rxObservable, callBack)
    }


    /**
     * 获取登录验证码
     */
    fun requestLoginCode(callBack: RxCallListenerImpl<Any>) {
        // Unlike the other requests, this one goes through Http.builder, so a dialog tip text can
        // be set before build() is called, instead of calling Http.bind directly.
        Http.builder(Http.getService().getLoginCode(phoneOb.get()), callBack)
                .setDialogTipText("正在请求发送验证码")
                .build()
    }


}
