/*
 * Declares the two click actions on the login screen as a closed set of IAction types.
 */
package zenrovio.com.work.main.action

import zenrovio.com.mvi.IAction

sealed class LoginAction : IAction {

    // 点击登录按钮
    class ClickLoginBtnAction : LoginAction()

    // 点击发送验证码
    class ClickSendAuthCodeAction : LoginAction()
}
