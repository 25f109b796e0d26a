/*
 * Loads two month-based data series and draws each in its own line chart, refreshing them when the
 * fragment is selected or when a month is picked. Taps reach the fragment through the data-bound
 * click variable, become actions in doAction, open a month dialog in DataManager, and return as
 * request states passed to render. render asks DataModel for data and, on success, calls itself
 * again with a completion state that hands the converted entries to DataManager for the matching
 * chart. doBusiness must run before any render or action, since it creates the manager and sets up
 * both charts.
 */
package zenrovio.com.work.data

import android.os.Bundle
import androidx.core.util.Consumer
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.charts.LineChart
import java.util.Date
import zenrovio.com.BR
import zenrovio.com.R
import zenrovio.com.base.BaseFragment
import zenrovio.com.databinding.DataFragmentBinding
import zenrovio.com.http.EnvConfig
import zenrovio.com.http.RxCallListenerImpl
import zenrovio.com.tools.DateUtils
import zenrovio.com.work.data.action.DataAction
import zenrovio.com.work.data.manager.DataManager
import zenrovio.com.work.data.model.DataModel
import zenrovio.com.work.data.port.DataClick
import zenrovio.com.work.data.state.DataState
import zenrovio.com.work.data.vo.ErrorUseEyePercentVo
import zenrovio.com.work.data.vo.TopUseEyeDistVo
import timber.log.Timber

/**
 * 数据统计
 */
class DataFragment : BaseFragment<DataFragmentBinding, DataState, DataAction>(), DataClick {
    override fun getLayoutId() = R.layout.data_fragment

    private val mModel by viewModels<DataModel>()
    private var mChart1: LineChart? = null
    private var mChart2: LineChart? = null

    /**
     * Created in doBusiness, so a click or selection handled before that call would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mManager: DataManager

    override fun initView(savedInstanceState: Bundle?) {
        mChart1 = mBinding.chart1
        mChart2 = mBinding.chart2

        //修改日期，查看变化的数据
        if (EnvConfig.isLuoXiong()) mBinding.tv1.setOnClickListener {

            // index starts at 1, so the first click matches no branch and keeps the current month,
            // clicks two to five set fixed months, and later clicks only advance index.
            when (index) {
                2 -> {
                    mModel.useEyeDistDateOb.set("2019-8")
                }
                3 -> {
                    mModel.useEyeDistDateOb.set("2019-7")
                }
                4 -> {
                    mModel.useEyeDistDateOb.set("2019-6")
                }
                5 -> {
                    mModel.useEyeDistDateOb.set("2019-2")
                }
            }
            mManager.refreshTop1XyData(mBinding.chart1, TopUseEyeDistVo.getTestList(mBinding.chart1, mModel.getTopSelectedDate(), index))
            index++
        }
    }

    var index = 1

    override fun doBusiness(savedInstanceState: Bundle?) {
        mManager = DataManager(this, mModel)

        mBinding.setVariable(BR.model, mModel)
        mBinding.setVariable(BR.click, this)

        mManager.initChart(mBinding.chart1, 1)
        mManager.initChart(mBinding.chart2, 2)
    }

    override fun render(state: DataState) {
        when (state) {
            is DataState.RequestTopData -> {
                mModel.requestTopData(state.selectYearMonth, state.isShowLoadingDialog, object : RxCallListenerImpl<ArrayList<TopUseEyeDistVo>>() {
                    override fun onSuccess(result: ArrayList<TopUseEyeDistVo>) {
                        // The date observable changes only after a successful load, and a null
                        // month, as sent by onFragmentSelected, leaves the shown month as it was.
                        if (state.selectYearMonth != null) {
                            mModel.useEyeDistDateOb.set(state.selectYearMonth)
                        }
                        // Re-entering render with the completion state keeps chart drawing in one
                        // branch for both request triggers.
                        render(DataState.RequestTopDataComplete(result))
                    }
                })
            }
            is DataState.RequestTopDataComplete -> {
                Timber.d("请求成功...111  result=" + state.result.size)
                mManager.refreshTop1XyData(mBinding.chart1, mModel.getTopXyEntryList(state.result))
            }
            is DataState.RequestBottomParent -> {
                mModel.requestBottomParent(state.selectYearMonth, state.isShowLoadingDialog, object : RxCallListenerImpl<ArrayList<ErrorUseEyePercentVo>>() {
                    override fun onSuccess(result: ArrayList<ErrorUseEyePercentVo>) {
                        if (state.selectYearMonth != null) {
                            mModel.errorUseEyeDateOb.set(state.selectYearMonth)
                        }
                        render(DataState.RequestBottomParentComplete(result))
                    }
                })
            }
            is DataState.RequestBottomParentComplete -> {
                Timber.d("请求底部数据成功..222  result=" + state.result.size)
                mManager.refreshBottomXyData(mBinding.chart2, mModel.getBottomXyEntryList(state.result))
            }

        }


    }

    override fun doAction(action: DataAction) {
        when (action) {
            is DataAction.ClickTopUseEyeDistDateSelectAction -> {
                // The chosen date becomes year-month text, so this request carries a non-null
                // month and the top date observable is updated on success.
                mManager.showTopDateDialog(Consumer<Date> { date ->
                    val dateStr = TimeUtils.date2String(date, DateUtils.YEAR_MONTH_FORMAT)
                    render(DataState.RequestTopData(dateStr))
                })
            }
            is DataAction.ClickErrorUseEyeDataSelectAction -> {
                mManager.showBottomDateDialog(Consumer<Date> { date ->
                    val dateStr = TimeUtils.date2String(date, DateUtils.YEAR_MONTH_FORMAT)
                    render(DataState.RequestBottomParent(dateStr))
                })
            }
        }
    }

    override fun onFragmentSelected() {
        Timber.d("onFragmentSelected()..." + isResumed)
        // When the fragment is not resumed, nothing is requested on this call.
        if (isResumed) {
            // True while either chart has no data yet, or while a chart field is still null, so
            // the loading dialog shows for the first load and later selections pass false.
            val isShowLoadingDialog = mChart1?.data == null || mChart2?.data == null
            render(DataState.RequestTopData(isShowLoadingDialog = isShowLoadingDialog))
            render(DataState.RequestBottomParent(isShowLoadingDialog = isShowLoadingDialog))
        }
    }

    override fun clickTopUseEyeDistDateSelect() {
        // Both click entry points only wrap the tap in an action so all user input goes through
        // doAction.
        doAction(DataAction.ClickTopUseEyeDistDateSelectAction())
    }

    override fun clickErrorUseEyeDataSelect() {
        doAction(DataAction.ClickErrorUseEyeDataSelectAction())
    }
}
