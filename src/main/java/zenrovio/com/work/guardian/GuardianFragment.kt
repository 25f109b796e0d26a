/*
 * Shows a day's bar chart of readings and a circular progress bar, driven by a small action and
 * state loop. Layout clicks arrive through the GuardianClick methods, which wrap them as
 * GuardianAction objects for doAction. doAction and the data callbacks produce GuardianState
 * values for render, which loads data through GuardianModel and redraws the chart through
 * GuardianManager. The model's observable distance is mirrored into the progress bar, and clearing
 * the checking flag resets it to zero. initView and doBusiness must run before render or doAction,
 * because those use the chart field and the lateinit manager.
 */
package zenrovio.com.work.guardian

import android.os.Bundle

import androidx.core.util.Consumer
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.fragment.app.viewModels

import com.github.mikephil.charting.charts.BarChart

import java.util.Date

import zenrovio.com.BR
import zenrovio.com.R
import zenrovio.com.base.BaseFragment
import zenrovio.com.bluerx.BleConnectState
import zenrovio.com.databinding.GuardianFragmentBinding
import zenrovio.com.http.RxCallListenerImpl
import zenrovio.com.work.data.action.GuardianAction
import zenrovio.com.work.data.manager.GuardianManager
import zenrovio.com.work.guardian.model.GuardianModel
import zenrovio.com.work.guardian.port.GuardianClick
import zenrovio.com.work.guardian.state.GuardianState
import zenrovio.com.work.guardian.vo.GuardianVo

import timber.log.Timber

/**
 * 监护
 */
class GuardianFragment : BaseFragment<GuardianFragmentBinding, GuardianState, GuardianAction>(), GuardianClick {

    override fun getLayoutId(): Int = R.layout.guardian_fragment

    private val mModel by viewModels<GuardianModel>()

    /**
     * Set in initView and dereferenced with !! in render, so render must not run before initView.
     */
    private var mBarChart: BarChart? = null

    private lateinit var mManager: GuardianManager

    /** The model outlives the view, so the view's callbacks on it are removed in onDestroyView. */
    private var mDistCallback: Observable.OnPropertyChangedCallback? = null
    private var mIsCheckingCallback: Observable.OnPropertyChangedCallback? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBarChart = mBinding.barChart
    }

    override fun doBusiness(savedInstanceState: Bundle?) {
        // Created here rather than at declaration because it needs the model; every later render
        // or doAction call depends on this having run.
        mManager = GuardianManager(this, mModel)
        mManager.initChart(mBinding.barChart)

        // Gives the layout's binding the model to read and this fragment as its click handler.
        mBinding.setVariable(BR.model, mModel)
        mBinding.setVariable(BR.click, this)

        initObListener()

    }

    /**
     * The two callbacks chain: when checking turns false, distOb is set to 0, which fires the
     * first callback and empties the progress bar. Both are kept in fields so onDestroyView can
     * remove them.
     */
    private fun initObListener() {
        mModel.distOb.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val dist = (sender as ObservableInt).get()
                mBinding.circleProgressbar.progress = dist
            }
        }.also { mDistCallback = it })
        mModel.isCheckingOb.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val isCheck = (sender as ObservableBoolean).get()
                // Only the false transition acts; setting the flag to true leaves the current
                // distance unchanged.
                if (!isCheck) {
                    mModel.distOb.set(0)
                }
            }
        }.also { mIsCheckingCallback = it })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDistCallback?.let { mModel.distOb.removeOnPropertyChangedCallback(it) }
        mIsCheckingCallback?.let { mModel.isCheckingOb.removeOnPropertyChangedCallback(it) }
    }


    override fun render(state: GuardianState) {
        // Fetches one day's data. selectYearMonth is null for a plain refresh, and the model then
        // uses its current selected date.
        if (state is GuardianState.RequestGuardianData) {
            mModel.requestGuardianData(state.selectYearMonth, state.isShowLoadingDialog, object : RxCallListenerImpl<GuardianVo>() {
                override fun onSuccess(result: GuardianVo) {
                    // The chosen date is stored only after a successful fetch, so a failed request
                    // leaves the previously shown date in place.
                    if (state.selectYearMonth != null) {
                        mModel.selectedDateOb.set(state.selectYearMonth)
                    }
                    // Re-entering render with a Complete state keeps the redraw in one place. That
                    // branch does not read the result, because the model cached it before calling
                    // this callback.
                    render(GuardianState.RequestGuardianDataComplete(result))
                }
            })
        } else if (state is GuardianState.RequestGuardianDataComplete) {
            mManager.refreshBarChart(mBarChart!!)
        } else if (state is GuardianState.SwitchTime) {
            mManager.refreshBarChart(mBarChart!!)
        }
    }

    override fun doAction(action: GuardianAction) {
        if (action is GuardianAction.ClickBtnVerifyAction) {
            // Verification needs a live BLE connection; without one the user sees a toast and no
            // countdown starts.
            if (!BleConnectState.isConnect()) {
                BleConnectState.showConnectErrorToast()
                return
            }
            val circleProgressbar = mBinding.circleProgressbar
            mManager.startCountDown(circleProgressbar)
        } else if (action is GuardianAction.ClickGuardianDateSelectAction) {
            // The picked Date is formatted as the model's day string and starts a fetch for that
            // day.
            mManager.showTopDateDialog(object : Consumer<Date> {
                override fun accept(date: Date) {
                    render(GuardianState.RequestGuardianData(mModel.getSelectYearMonthDay(date)))
                }
            })
        } else if (action is GuardianAction.ClickTimeSelectAction) {
            // Stored before the redraw so the model's getters, which read this index, already
            // return the new segment.
            mModel.timeGapIndexOb.set(action.index)
            render(GuardianState.SwitchTime())
        }
    }

    override fun onFragmentSelected() {
        Timber.d("onFragmentSelected()..." + isResumed + "  data is null=" + (mBarChart?.getData()== null))
        // Refreshes only while resumed. The loading dialog appears only while the chart has no
        // data, as on the first load; later selections refresh quietly.
        if (isResumed) {
            render(GuardianState.RequestGuardianData(isShowLoadingDialog = (mBarChart?.getData() == null)))
        }
    }

    /**
     * Returns null while the fragment is detached, as getIsCheckingOb does, because the viewModels
     * delegate can't reach a ViewModelStore before attachment; callers must handle null.
     */
    fun getDistOb(): ObservableInt? {
        if (isAdded) {
            return mModel.distOb
        }
        return null
    }

    fun getIsCheckingOb(): ObservableBoolean? {
        Timber.d("getIsCheckingOb()....111111..isAdded=" + isAdded + "  isVisible=" + isVisible)
        if (isAdded) {
            return mModel.isCheckingOb
        }
        return null
    }



    //==============================================================================================
    //================================创建view点击事件响应实例========================================
    //==============================================================================================
    override fun clickBtnVerify() {
        // Each click handler only wraps the event in an action, so all click handling is in
        // doAction.
        doAction(GuardianAction.ClickBtnVerifyAction())
    }

    override fun clickGuardianDateSelect() {
        doAction(GuardianAction.ClickGuardianDateSelectAction())
    }

    override fun clickTimeSelect(index: Int) {
        doAction(GuardianAction.ClickTimeSelectAction(index))
    }


}
