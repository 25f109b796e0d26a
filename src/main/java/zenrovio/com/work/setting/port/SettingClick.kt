/*
 * Declares the setting screen's callbacks: three index choices and one submit action.
 */
package zenrovio.com.work.setting.port

interface SettingClick {
    /** 布防距离 */
    fun clickDist(index: Int)

    /** 布防提示振动时间 */
    fun clickVibration(index: Int)

    /** 布防提示音时长 */
    fun clickTipTime(index: Int)

    /** 提交 */
    fun clickSubmit()
}
