/*
 * Actions the profile screen can send, one class per tapped entry; none carries data, so each is
 * told apart only by its type.
 */
package zenrovio.com.work.me.action

import zenrovio.com.mvi.IAction

sealed class MeAction : IAction {
    class ClickBabyInfoAction : MeAction()
    class ClickUseExplainAction : MeAction()
    class ClickAboutUsAction : MeAction()
    class ClickLogoutAction : MeAction()
    class ClickCheckUpdateAction : MeAction()
    class Setting : MeAction()
    class ClickShowBarChartAction : MeAction()
    class ClickContactService : MeAction()
    class ClickDr : MeAction()
}
