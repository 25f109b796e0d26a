/*
 * Profile screen that shows and edits the UserInfoVo passed in the "data" extra. doBusiness must
 * run first: it creates the model and manager, binds them to the layout and fills the fields.
 * Clicks go through doAction to BabyInfoManager. The resulting states come back through render,
 * which sends requests and writes results into the model. Images chosen in the picker come back in
 * onActivityResult and are passed to the manager.
 */
package zenrovio.com.work.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.SPStaticUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import zenrovio.com.R
import zenrovio.com.base.BaseActivity
import zenrovio.com.const_.SpConst
import zenrovio.com.databinding.MeBabyinfoActivityBinding
import zenrovio.com.http.RxCallListenerImpl
import zenrovio.com.work.me.action.BabyInfoAction
import zenrovio.com.work.me.manager.BabyInfoManager
import zenrovio.com.work.me.model.BabyInfoModel
import zenrovio.com.work.me.port.BabyInfoClick
import zenrovio.com.work.me.state.BabyInfoState
import zenrovio.com.work.me.vo.UserInfoVo
import timber.log.Timber

class BabyInfoActivity : BaseActivity<MeBabyinfoActivityBinding, BabyInfoState, BabyInfoAction>(), BabyInfoClick {
    private val layoutId = R.layout.me_babyinfo_activity
    /**
     * Both fields are lateinit and assigned in doBusiness, so doAction, render or onActivityResult
     * must not run before it.
     */
    private lateinit var mModel: BabyInfoModel
    private lateinit var mManager: BabyInfoManager

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView() {}

    override fun doBusiness(savedInstanceState: Bundle?) {
        // ViewModelProviders scopes the model to this activity, so the same instance survives
        // configuration changes.
        mModel = ViewModelProviders.of(this).get(BabyInfoModel::class.java)
        mManager = BabyInfoManager(this, mModel)
        mBinding.click = this
        mBinding.model = mModel

        // If the extra is missing, refreshData is skipped and every field keeps the model's
        // defaults.
        val result = intent.getParcelableExtra<UserInfoVo>("data")
        result?.let {
            refreshData(it)
        }

    }

    override fun doAction(action: BabyInfoAction) {
        when (action) {
            is BabyInfoAction.clickEditNickNameAction -> {
                // The nickname currently shown in tvNickName is passed to the manager as a
                // CharSequence.
                val nickName = mBinding.tvNickName.text
                mManager.editNickName(nickName)
            }
            is BabyInfoAction.clickEditIconAction -> {
                mManager.clickEditIcon(this);
            }
        }
    }


    override fun render(state: BabyInfoState) {
        if (state is BabyInfoState.RequestUpdateNickName) {
            // Only onSuccess is overridden. On success render is called again with the Complete
            // state, so the displayed nickname changes only after the server accepts it.
            mModel.requestUpdateNickName(state.nickName, object : RxCallListenerImpl<Any>() {
                override fun onSuccess(result: Any) {
                    render(BabyInfoState.RequestUpdateNickNameComplete(state.nickName))
                }
            })
        } else if (state is BabyInfoState.RequestUpdateNickNameComplete) {
            mModel.nickName.set(state.nickName)
        } else if (state is BabyInfoState.RequestUploadUserIcon) {//上传头像
            mModel.requestUploadUserIcon(state.media, object : RxCallListenerImpl<String>() {
                override fun onSuccess(result: String) {
                    // The URL is saved to SharedPreferences as well as the model, so refreshData
                    // prefers it over the default drawable next time.
                    SPStaticUtils.put(SpConst.user_icon_url, result)
                    mModel.userIcon.set(result)
                }
            })
        }
    }


    private fun refreshData(result: UserInfoVo) {
        val userIconUrl = SPStaticUtils.getString(SpConst.user_icon_url)
        // A missing or empty saved URL falls back to the bundled default icon drawable.
        if (TextUtils.isEmpty(userIconUrl)) {
            mModel.userIcon.set(R.drawable.ic_hader_man)
        } else {
            mModel.userIcon.set(userIconUrl);
        }
        mModel.phoneOb.set(result.mobile)
        mModel.nickName.set(result.nickname)
        mModel.address.set(result.address)
        mModel.idCard.set(result.idCard)
    }


    override fun clickEditNickName() {
        doAction(BabyInfoAction.clickEditNickNameAction())
    }

    override fun clickEditIcon() {
        doAction(BabyInfoAction.clickEditIconAction())
    }

    companion object {
        /**
         * This is the request code for startActivityForResult from a fragment, so the result is
         * delivered to that fragment's onActivityResult.
         */
        const val request_code_baby_info = 10
        fun openActivity(frag: Fragment, userInfoVo: UserInfoVo) {
            val intent = Intent(frag.activity, BabyInfoActivity::class.java)
            intent.putExtra("data", userInfoVo)
            frag.startActivityForResult(intent, request_code_baby_info)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for the picture selector's CHOOSE_REQUEST is handled. Any other code,
        // cancelled result or null data is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    data?.let {
                        val selectList = PictureSelector.obtainMultipleResult(it)
                        mManager.refreshList(mBinding.iv1, selectList);
                        Timber.d("onActivityResult()....selectList=${selectList.first()?.compressPath} selectList=$selectList ");
                    }
                }
            }
        }
    }


}
