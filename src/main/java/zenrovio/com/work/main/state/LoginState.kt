/*
 * Sealed view states: login and auth-code requests, each paired with a completion state carrying
 * the result.
 */
package zenrovio.com.work.main.state

import zenrovio.com.mvi.IViewState

sealed class LoginState : IViewState {

    class RequestLogin(var phone: String) : LoginState()
    class RequestLoginComplete(val result: String) : LoginState()

    class RequestAuthCodeLogin : LoginState()

    class RequestAuthCodeLoginComplete(val result: Any) : LoginState()

}
