/*
 * Sealed view states: two requests carrying an optional year-month and a loading-dialog flag, each
 * paired with a result-list state.
 */
package zenrovio.com.work.data.state

import zenrovio.com.mvi.IViewState
import zenrovio.com.work.data.vo.ErrorUseEyePercentVo
import zenrovio.com.work.data.vo.TopUseEyeDistVo

sealed class DataState: IViewState {
    /**
     * 获顶部数据
     */
    class RequestTopData(var selectYearMonth: String? = null,var isShowLoadingDialog: Boolean = true) : DataState()
    data class RequestTopDataComplete(var result :ArrayList<TopUseEyeDistVo>): DataState()
    data class RequestBottomParent(var selectYearMonth: String? = null,var isShowLoadingDialog: Boolean = true) :DataState()
    data class RequestBottomParentComplete(var result:ArrayList<ErrorUseEyePercentVo>) :DataState()

}
