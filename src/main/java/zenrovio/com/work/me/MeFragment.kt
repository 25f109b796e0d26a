/*
 * Shows the personal-center screen. doBusiness binds the view model and this fragment, as click
 * handler, into the layout, and each click method wraps itself in a MeAction passed to doAction.
 * User info is loaded through render: a RequestUserInfo state calls the model, and on success it
 * renders RequestUserInfoComplete, which hands the result to the manager, before notifying the
 * state's optional callback. Loading starts when the tab is selected with no nickname yet, when
 * baby info is clicked with no cached data, and whenever a launched activity returns.
 */
package zenrovio.com.work.me

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.ToastUtils

import zenrovio.com.BR
import zenrovio.com.R
import zenrovio.com.base.BaseActivity
import zenrovio.com.base.BaseFragment
import zenrovio.com.const_.UserInfoUtils
import zenrovio.com.databinding.MeFragmentBinding
import zenrovio.com.http.RxCallListenerImpl
import zenrovio.com.work.dynamicrefraction.DynamicRefractionActivity
import zenrovio.com.work.main.SettingActivity
import zenrovio.com.work.me.action.MeAction
import zenrovio.com.work.me.manager.MeManager
import zenrovio.com.work.me.model.MeModel
import zenrovio.com.work.me.port.MeClick
import zenrovio.com.work.me.state.MeState
import zenrovio.com.work.me.vo.UserInfoVo

/**
 * 个人中心
 */
class MeFragment : BaseFragment<MeFragmentBinding, MeState, MeAction>(), MeClick {
    private val layoutId = R.layout.me_fragment
    private val mModel by viewModels<MeModel>()
    /**
     * Created in doBusiness; rendering RequestUserInfoComplete before that throws because this
     * lateinit is still unset.
     */
    private lateinit var mManager: MeManager

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun doBusiness(savedInstanceState: Bundle?) {
        mManager = MeManager(mModel)
        mBinding.setVariable(BR.model, mModel)
        mBinding.setVariable(BR.click, this)
    }


    override fun render(state: MeState) {
        if (state is MeState.RequestUserInfo) {
            mModel.requestUserInfo(object : RxCallListenerImpl<UserInfoVo>() {
                override fun onSuccess(result: UserInfoVo) {
                    // The screen data is refreshed before the caller's callback runs.
                    render(MeState.RequestUserInfoComplete(result = result))
                    state.callback?.onSuccess(result)
                }

                // Only the caller's callback hears of a failure; the screen keeps whatever data it
                // already shows.
                override fun onError(e: Throwable) {
                    state.callback?.onError(e)
                }
            })
        } else if (state is MeState.RequestUserInfoComplete) {
            mManager.refreshUserData(state.result)
        }
    }

    override fun onFragmentSelected() {
        // Skips the request if the fragment is not resumed or a nickname is already present; the
        // !! throws if the nickname field holds null.
        if (isResumed && mModel.nickName.get()!!.isEmpty()) {
            render(MeState.RequestUserInfo())
        }
    }


    override fun doAction(action: MeAction) {
        when (action) {
            is MeAction.Setting -> {
                BaseActivity.openActivity(SettingActivity::class.java)
            }

            is MeAction.ClickBabyInfoAction -> {
                if (mModel.userInfoVo == null) {
                    // With no cached info, the info is fetched first, and the screen is opened
                    // only from this success callback, so a failed fetch opens nothing.
                    render(MeState.RequestUserInfo(object : RxCallListenerImpl<UserInfoVo>() {

                        override fun onSuccess(result: UserInfoVo) {
                            openActivity(result)
                        }
                    }))
                } else {
                    openActivity(mModel.userInfoVo!!)
                }
            }
            is MeAction.ClickUseExplainAction -> {
                // activity!! throws if the fragment is detached; only this text screen asks for
                // the barcode area to be shown.
                TextShowActivity.openActivity(activity!!, "使用说明", getString(R.string.app_describle), true)
            }
            is MeAction.ClickAboutUsAction -> {
                TextShowActivity.openActivity(activity!!, "关于星禾", getString(R.string.app_about))
            }

            is MeAction.ClickLogoutAction -> {
                UserInfoUtils.logout()
            }

            is MeAction.ClickCheckUpdateAction -> {
                ToastUtils.showShort("已是最新版本")
            }

            is MeAction.ClickShowBarChartAction -> {

            }

            is MeAction.ClickDr -> {
                BaseActivity.openActivity(DynamicRefractionActivity::class.java)
            }

            is MeAction.ClickContactService -> {
                BaseActivity.openActivity(ContactServiceActivity::class.java)
            }
        }
    }

    /**
     * Overwrites the name and phone on the given info with the values the model currently holds,
     * so the baby-info screen starts from what is displayed.
     */
    private fun openActivity(result: UserInfoVo) {
        result.nickname = mModel.nickName.get()
        result.mobile = mModel.phoneOb.get()
        BabyInfoActivity.openActivity(this, result)
    }

    override fun clickBabyInfo() {
        doAction(MeAction.ClickBabyInfoAction())
    }

    override fun clickUseExplain() {
        doAction(MeAction.ClickUseExplainAction())
    }

    override fun clickAboutUs() {
        doAction(MeAction.ClickAboutUsAction())
    }

    override fun clickLogout() {
        doAction(MeAction.ClickLogoutAction())
    }

    override fun clickConactService() {
        doAction(MeAction.ClickContactService())
    }

    override fun clickDr() {
        doAction(MeAction.ClickDr())
    }

    override fun clickCheckUpdate() {
        doAction(MeAction.ClickCheckUpdateAction())
    }

    override fun clickSetting() {
        doAction(MeAction.Setting())
    }

    override fun clickShowBarChart() {
        doAction(MeAction.ClickShowBarChartAction())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads user info after any returning activity, whatever the request or result code, so
        // changes made on a launched screen are picked up.
        render(MeState.RequestUserInfo())
    }
}
