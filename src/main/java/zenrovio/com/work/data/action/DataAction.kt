/*
 * Sealed set of two parameterless click actions, each an IAction, for exhaustive handling.
 */
package zenrovio.com.work.data.action

import zenrovio.com.mvi.IAction

sealed class DataAction : IAction {

    class ClickErrorUseEyeDataSelectAction : DataAction()

    class ClickTopUseEyeDistDateSelectAction : DataAction()
}
