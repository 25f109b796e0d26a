/*
 * Sealed home-screen states: upload or query of the baobao status, a request for one day's data
 * whose loading-dialog flag defaults to true, and its result with the chosen date.
 */
package zenrovio.com.work.home.state

import java.util.Date

import zenrovio.com.mvi.IViewState
import zenrovio.com.work.home.vo.HomeDataVo

sealed class HomeState : IViewState {
    /**
     * 上传宝宝状态
     */
    class UploadBaobaoStatus(var num: String?) : HomeState()
    /**
     * 查询宝宝状态
     */
    class BaobaoStatus : HomeState()
    /**
     * 请求某天的首页数据
     */
    data class RequestHomeData(var date: Date, var isShowLoadingDialog: Boolean = true) : HomeState()
    data class RequestHomeDataComplete(var result: HomeDataVo, var currentSetDate: Date?) : HomeState()
}
