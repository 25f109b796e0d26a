/*
 * Closed set of user intents for the home screen: stepping the top date back or forward, opening
 * its picker, Bluetooth status, sync and two test actions.
 */
package zenrovio.com.work.home.action

import zenrovio.com.mvi.IAction

sealed class HomeAction : IAction {
    // 顶部 上一天
    class ClickTopDateLastAction : HomeAction()
    // 顶部 下一天
    class ClickTopDateNextAction : HomeAction()
    // 蓝牙状态
    class ClickBleStatusAction : HomeAction()
    // 同步数据
    class ClickSyncDataAction : HomeAction()
    // 顶部日期
    class ClickShowDateSelectPickerAction : HomeAction()

    //测试
    class ClickTestSendV : HomeAction()
    //测试
    class ClickTestGradeStatus : HomeAction()

}
