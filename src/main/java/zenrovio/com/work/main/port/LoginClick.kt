/*
 * Four argument-less click callbacks: send code, login button, private, user protocol.
 */
package zenrovio.com.work.main.port

interface LoginClick {
    fun clickSendAuthCode()

    fun clickLoginBtn()


    fun clickPrivate()


    fun clickUserProtocol()

}
