/*
 * Sealed IAction click events; only ClickTimeSelectAction carries data, a mutable Int index.
 */
package zenrovio.com.work.data.action

import zenrovio.com.mvi.IAction

sealed class GuardianAction : IAction {

    class ClickGuardianDateSelectAction : GuardianAction()

    data class ClickTimeSelectAction(var index: Int) : GuardianAction()

    class ClickBtnVerifyAction : GuardianAction()
}
