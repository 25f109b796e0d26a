/*
 * Settings screen for warning distance, vibration mode and tip interval that binds
 * SettingActionModel to the layout and sends every tap through doAction. doBusiness creates the
 * model, then the SettingManager that needs it, hands both the model and this fragment to the
 * binding, and renders once from saved preferences. Selection taps only update the model's
 * observable indexes, while submit hands off to the manager.
 */
package zenrovio.com.work.setting

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.SPStaticUtils

import zenrovio.com.BR
import zenrovio.com.R
import zenrovio.com.base.BaseFragment
import zenrovio.com.const_.SpConst
import zenrovio.com.work.setting.action.SettingAction
import zenrovio.com.work.setting.manager.SettingManager
import zenrovio.com.work.setting.model.SettingActionModel
import zenrovio.com.work.setting.port.SettingClick
import zenrovio.com.work.setting.state.SettingState

import timber.log.Timber

class SettingFragment : BaseFragment<ViewDataBinding, SettingState, SettingAction>(), SettingClick {

    override fun getLayoutId(): Int {
        return R.layout.setting_fragment
    }

    override fun doBusiness(savedInstanceState: Bundle?) {
        //注册ViewModel
        mModel = ViewModelProviders.of(this).get(SettingActionModel::class.java)

        // The manager is built after mModel is assigned because it is constructed with it;
        // reversing the order would read an uninitialized lateinit and throw.
        mManager = SettingManager(this, mModel)

        //视图中填充 ViewModel
        mBinding.setVariable(BR.model, mModel)

        //视图中填充 clickListener
        mBinding.setVariable(BR.click, this)

        //根据 model 渲染UI
        render(SettingState())
    }

    /**
     * Each index falls back to a default when nothing is saved (distance 2, vibration 1, tip
     * interval 0), so a first launch preselects those options.
     */
    override fun render(state: SettingState) {
        var distIndex = SPStaticUtils.getInt(SpConst.dist_index,2)
        var vibration = SPStaticUtils.getInt(SpConst.Vibration,1)
        var tipTime = SPStaticUtils.getInt(SpConst.tip_time,0)
        mModel.distIndexOb.set(distIndex) //默认预警距离
        mModel.vibrationIndexOb.set(vibration) //默认震动模式
        mModel.tipTimeIndexOb.set(tipTime) //默认提示间隔
    }

    /**
     * 处理事件
     */
    override fun doAction(action: SettingAction) {
        // Selection actions only set the observable index in the model; only ClickSubmitAction
        // reaches the manager.
        if (action is SettingAction.ClickDistAction) {
            mModel.distIndexOb.set(action.index)
            Timber.d("当前 distIndexOb=${mModel.distIndexOb}")

        } else if (action is SettingAction.ClickVibrationAction) {
            mModel.vibrationIndexOb.set(action.index)

        } else if (action is SettingAction.ClickTipTimeAction) {
            mModel.tipTimeIndexOb.set(action.index)

        } else if (action is SettingAction.ClickSubmitAction) {
            mManager.clickSubmit()
        }
    }

    /**
     * 预警距离
     */
    override fun clickDist(index: Int) {
        // Each click callback wraps its index in the matching action, so all handling stays in
        // doAction.
        doAction(SettingAction.ClickDistAction(index))
    }

    /**
     * 震动模式
     */
    override fun clickVibration(index: Int) {
        doAction(SettingAction.ClickVibrationAction(index))
    }

    /**
     * 震动提示间隔
     */
    override fun clickTipTime(index: Int) {
        doAction(SettingAction.ClickTipTimeAction(index))
    }

    /**
     * 提交
     */
    override fun clickSubmit() {
        doAction(SettingAction.ClickSubmitAction())
    }

    private lateinit var mModel: SettingActionModel

    //操作 逻辑
    private lateinit var mManager: SettingManager

}
