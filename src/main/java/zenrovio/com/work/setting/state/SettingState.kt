/*
 * An empty view state; the setting screen keeps no state fields here.
 */
package zenrovio.com.work.setting.state

import zenrovio.com.mvi.IViewState

class SettingState : IViewState
