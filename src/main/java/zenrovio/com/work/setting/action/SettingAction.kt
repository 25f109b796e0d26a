/*
 * User intents on the settings screen: three selections, each carrying the chosen option index,
 * plus a submit that carries no data.
 */
package zenrovio.com.work.setting.action

import zenrovio.com.mvi.IAction

sealed class SettingAction : IAction {
    /**
     * 预警距离
     */
    data class ClickDistAction(var index: Int) : SettingAction()

    /**
     * 震动模式
     */
    data class ClickVibrationAction(var index: Int) : SettingAction()

    /**
     * 震动提示间隔
     */
    data class ClickTipTimeAction(var index: Int) : SettingAction()

    /**
     * 提交
     */
    class ClickSubmitAction() : SettingAction()

}
