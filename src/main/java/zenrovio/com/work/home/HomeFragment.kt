/*
 * Shows one day's home data for a selected date and routes every user event through
 * doAction(HomeAction), which turns it into a HomeState passed to render(). A RequestHomeData
 * state starts a status query and a home-data request; a successful request comes back as
 * RequestHomeDataComplete, which caches and uploads the figures and has mManager refresh the
 * bottom views. mManager is created in doBusiness, so it must exist before render or the date
 * actions run. The sync, status and test actions act on the Bluetooth link through BleConnectState
 * and BleCommand.
 */
package zenrovio.com.work.home

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.util.Consumer
import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils

import zenrovio.com.BR
import zenrovio.com.R
import zenrovio.com.base.BaseFragment
import zenrovio.com.bluerx.BleCommand
import zenrovio.com.bluerx.BleConnectState
import zenrovio.com.bluerx.BleExt
import zenrovio.com.bluerx.DfuUpdate
import zenrovio.com.const_.SpConst
import zenrovio.com.databinding.HomeFragBinding
import zenrovio.com.http.EnvConfig
import zenrovio.com.http.RxCallListenerImpl
import zenrovio.com.tools.DateUtils
import zenrovio.com.work.home.action.HomeAction
import zenrovio.com.work.home.manager.HomeManager
import zenrovio.com.work.home.model.HomeModel
import zenrovio.com.work.home.model.HomeUploadModel
import zenrovio.com.work.home.port.HomeClick
import zenrovio.com.work.home.state.HomeState
import zenrovio.com.work.home.vo.BaobaoStatusVo
import zenrovio.com.work.home.vo.HomeDataVo

import timber.log.Timber

class HomeFragment : BaseFragment<HomeFragBinding, HomeState, HomeAction>(), HomeClick {

    private val mModel: HomeModel by viewModels()
    /**
     * Created in doBusiness; reaching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mManager: HomeManager
    override fun getLayoutId(): Int = R.layout.home_frag

    override fun initView(savedInstanceState: Bundle?) {
        // In release builds only the update row and version text are hidden, and llAdd stays at
        // its layout default; the test buttons get listeners only in the other branch.
        if (EnvConfig.isRelease()) {
            mBinding.llUpdate.visibility = View.GONE
            mBinding.tvVersion.visibility = View.GONE
        } else {
            mBinding.llUpdate.visibility = View.VISIBLE
            mBinding.tvVersion.visibility = View.VISIBLE
            mBinding.llAdd.visibility = View.VISIBLE

            // These test buttons upload fixed values straight through HomeUploadModel and skip
            // render's UploadBaobaoStatus path.
            mBinding.tvReduce.setOnClickListener {
                HomeUploadModel.upload_baobao_state("-6", true)
            }
            mBinding.tvAddTwo.setOnClickListener {
                HomeUploadModel.upload_baobao_state("2", true)
            }
            mBinding.tvAddOne.setOnClickListener {
                HomeUploadModel.upload_baobao_state("1", true)
            }
        }
    }

    override fun doBusiness(savedInstanceState: Bundle?) {
        // Built before the first render because RequestHomeDataComplete and the date actions call
        // into it.
        mManager = HomeManager(this, mModel)

        mBinding.setVariable(BR.model, mModel)
        // The binding gets this fragment as its click handler, so layout clicks arrive at the
        // click* methods below and become actions.
        mBinding.setVariable(BR.click, this)

        // The first load uses the model's current top date and HomeState's default loading flag.
        render(HomeState.RequestHomeData(mModel.getTopSelectedDate()))
        HomeUploadModel.upload_num()
        // The flag is written only after the delayed show runs, so if the 2000 ms post never
        // fires, the dialog is offered again on the next launch.
        if (!SPStaticUtils.getBoolean("isFirst_show2")) {
            mBinding.root.postDelayed({
                PrivateDialog().show()
                SPStaticUtils.put("isFirst_show2",true)
            },2000)
        }
    }

    override fun render(state: HomeState) {
        when (state) {
            is HomeState.UploadBaobaoStatus -> {
                // The upload result is ignored; only the default handling of RxCallListenerImpl
                // applies.
                mModel.uploadBaobaoStatus(state.num, object : RxCallListenerImpl<Any>() {
                    override fun onSuccess(result: Any) {

                    }

                })
            }
            is HomeState.BaobaoStatus -> {
                mModel.queryBaobaoStatus(object : RxCallListenerImpl<BaobaoStatusVo>() {
                    override fun onSuccess(result: BaobaoStatusVo) {
                        // Kotlin takes the first branch that matches, so the overlapping bounds
                        // resolve as 5 giving the first label, 10 the second and 20 the third;
                        // negative values and values above 20 fall to else.
                        when (result.num) {
                            in 0..5 -> {
                                mModel.baobaoStatuOb.set("天使宝宝")
                            }
                            in 5..10 -> {
                                mModel.baobaoStatuOb.set("小天使")
                            }
                            in 10..20 -> {
                                mModel.baobaoStatuOb.set("大天使")
                            }
                            else -> {
                                mModel.baobaoStatuOb.set("姿天使")
                            }
                        }
                        // The label is also saved under SpConst.baobao, so it outlives this screen.
                        SPStaticUtils.put(SpConst.baobao, mModel.baobaoStatuOb.get())
                    }

                })
            }
            is HomeState.RequestHomeData -> {
                // Every home-data request first re-queries the status, so changing the date also
                // refreshes the label.
                render(HomeState.BaobaoStatus())
                mModel.requestHomeData(
                    state.date, state.isShowLoadingDialog,
                    object : RxCallListenerImpl<HomeDataVo>() {

                        override fun onSuccess(vo: HomeDataVo) {
                            // The completion state carries the date that was requested instead of
                            // re-reading the model.
                            render(HomeState.RequestHomeDataComplete(vo, state.date))
                        }
                    }
                )
            }

            is HomeState.RequestHomeDataComplete -> {
                state.result.run {
                    // The figures are cached before upload; yigongfenzhong arrives as text and is
                    // parsed with NumberUtils.getInt for both the cache and the upload.
                    SPStaticUtils.put(SpConst.zhi, this.zhi)
                    SPStaticUtils.put(SpConst.yigongfenzhong, NumberUtils.getInt(this.yigongfenzhong))
                    SPStaticUtils.put(SpConst.tongbuTime, System.currentTimeMillis())
                    HomeUploadModel.upload_num(System.currentTimeMillis(), this.zhi, NumberUtils.getInt(this.yigongfenzhong))
                    mManager.refreshBottomData(mBinding.tvSportScore, this, state.currentSetDate)
                }
            }
        }
    }


    override fun doAction(action: HomeAction) {
        when (action) {
            is HomeAction.ClickShowDateSelectPickerAction -> {
                // A date picked in the dialog reloads without a loading dialog.
                mManager.showTopDateDialog(Consumer { date ->
                    render(HomeState.RequestHomeData(date, false))
                })

            }
            is HomeAction.ClickTestGradeStatus -> {
                BleCommand.writeSingleCommand(BleCommand.command_verify_c)
            }

            is HomeAction.ClickTopDateLastAction -> {
                // The selected date is formatted, shifted by one day and parsed back with the same
                // year-month-day pattern, so only the day part survives; a date at 15:30 becomes
                // midnight of the previous day.
                val nowStr = DateUtils.getBeforeDay(mModel.getTopSelectedDate(), DateUtils.YEAR_MONTH_DAY_HanZi_FORMAT)
                val date = TimeUtils.string2Date(nowStr, DateUtils.YEAR_MONTH_DAY_HanZi_FORMAT)
                render(HomeState.RequestHomeData(date, false))
            }

            is HomeAction.ClickTopDateNextAction -> {
                // Going forward depends on mManager.isHaveNextDay(), while going back has no limit
                // here.
                if (mManager.isHaveNextDay()) {
                    val nowStr = DateUtils.getAfterDay(mModel.getTopSelectedDate(), DateUtils.YEAR_MONTH_DAY_HanZi_FORMAT)
                    val date = TimeUtils.string2Date(nowStr, DateUtils.YEAR_MONTH_DAY_HanZi_FORMAT)
                    render(HomeState.RequestHomeData(date, false))
                }
            }

            is HomeAction.ClickSyncDataAction -> {
                // With a link the full command set is written and then do_st runs; without one the
                // user gets an error toast and a scan starts.
                if (BleConnectState.isConnect()) {
                    BleCommand.writeAllCommon()
                    BleExt.do_st()
                } else {
                    BleConnectState.showConnectErrorToast()
                    BleConnectState.scanAndConnect()
                }
            }

            is HomeAction.ClickBleStatusAction -> {
                BleConnectState.scanAndConnect()
            }

            is HomeAction.ClickTestSendV -> {
                // When a link exists this action does nothing; only the missing-link case gives
                // feedback.
                if (!BleConnectState.isConnect()) {
                    ToastUtils.showShort("等待蓝牙连接")
                }
            }
        }

    }

    override fun onFragmentSelected() {
        Timber.d("onFragmentSelected()...11111...isResumed=${isResumed}")
        // Reloads only while resumed, so a selection that arrives before resume does not fetch.
        if (isResumed) {
            render(HomeState.RequestHomeData(mModel.getTopSelectedDate(), false))
        }
    }

    /**
     * Returns true whenever the fragment is not resumed, so callers read a hidden fragment as
     * showing today.
     */
    val topSelectDateIsToday: Boolean
        get() = if (isResumed) {
            TimeUtils.isToday(mModel.getTopSelectedDate())
        } else {
            true
        }

    override fun clickSyncData() {
        doAction(HomeAction.ClickSyncDataAction())
    }

    override fun clickTopDateLast() {
        doAction(HomeAction.ClickTopDateLastAction())
    }

    override fun clickTopDateNext() {
        doAction(HomeAction.ClickTopDateNextAction())

    }

    override fun clickBleStatus() {
        doAction(HomeAction.ClickBleStatusAction())
    }

    override fun clickShowDateSelectPicker() {
        doAction(HomeAction.ClickShowDateSelectPickerAction())
    }

    override fun clickTestSendV() {
        doAction(HomeAction.ClickTestSendV())
    }
    /**
     * Only logs device details and does not go through doAction.
     */
    override fun clickTestGrade() {
        Timber.d("DEVICE="+ Build.DEVICE)
        Timber.d("MODEL="+Build.MODEL)
    }
    override fun clickTest2() {
        if (BleConnectState.isConnect()) {
            // Starts the firmware check with the connected device's name and MAC; without a link
            // it shows a toast instead.
            DfuUpdate.checkAndUpgrade(
                BleConnectState.getBleName(),
                BleConnectState.getBleMac(),
                null,
                true
            )
        } else {
            ToastUtils.showShort("等待蓝牙连接")
        }
    }

}
