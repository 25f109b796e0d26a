/*
 * View states for the guardian screen: a data request, its completed result, and a time switch.
 */
package zenrovio.com.work.guardian.state

import zenrovio.com.mvi.IViewState
import zenrovio.com.work.guardian.vo.GuardianVo

sealed class GuardianState : IViewState {

    /**
     * 请求监护数据
     */
    data class RequestGuardianData(
        var selectYearMonth: String? = null,
        var isShowLoadingDialog: Boolean = true
    ) : GuardianState()

    data class RequestGuardianDataComplete(var result: GuardianVo) : GuardianState()
    /**
     * Has no fields or equals, so each instance is distinct and only signals the switch.
     */
    class SwitchTime : GuardianState()
}
