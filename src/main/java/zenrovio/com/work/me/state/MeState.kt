/*
 * User info loading states: a request with an optional RxCallListenerImpl callback, null by
 * default, and a completion holding the resulting UserInfoVo.
 */
package zenrovio.com.work.me.state

import zenrovio.com.http.RxCallListenerImpl
import zenrovio.com.mvi.IViewState
import zenrovio.com.work.me.vo.UserInfoVo

sealed class MeState : IViewState {

    /**
     * @param callback 发送请求 获取用户信息
     */
    class RequestUserInfo(var callback: RxCallListenerImpl<UserInfoVo>? = null) : MeState()
    class RequestUserInfoComplete(var result: UserInfoVo) : MeState()
}
