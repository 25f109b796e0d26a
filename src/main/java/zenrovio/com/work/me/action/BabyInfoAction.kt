/*
 * Actions the baby-info screen can send: editing the nickname or the icon.
 */
package zenrovio.com.work.me.action

import zenrovio.com.mvi.IAction

sealed class BabyInfoAction : IAction {
    class clickEditNickNameAction : BabyInfoAction()
    class clickEditIconAction : BabyInfoAction()
}
