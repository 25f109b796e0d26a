/*
 * Holds the profile screen's bindable fields and fetches the logged-in user, caching the record in
 * userInfoVo before the caller's callback runs.
 */
package zenrovio.com.work.me.model

import androidx.databinding.ObservableField

import zenrovio.com.base.binding.ObservableString
import zenrovio.com.const_.UserInfoUtils
import zenrovio.com.http.Http
import zenrovio.com.http.RxCallListenerImpl
import zenrovio.com.mvi.BaseViewModel
import zenrovio.com.work.me.vo.UserInfoVo

class MeModel : BaseViewModel() {
    /**
     * Null until requestUserInfo succeeds; an error leaves the previous value in place.
     */
    var userInfoVo: UserInfoVo? = null
    val nickName = ObservableString()
    val phoneOb = ObservableString(UserInfoUtils.USER_PHONE)
    val userIcon = ObservableField<Any>()

    /**
     *  获取登录用户信息
     */
    fun requestUserInfo(callback: RxCallListenerImpl<UserInfoVo>) {
        Http.bind(Http.getService().getLoginUser(), object : RxCallListenerImpl<UserInfoVo>() {
            override fun onSuccess(result: UserInfoVo) {
                // Cached before forwarding, so the callback can already read userInfoVo.
                userInfoVo = result
                callback.onSuccess(result)
            }

            override fun onError(e: Throwable) {
                callback.onError(e)
            }
        })
    }
}
