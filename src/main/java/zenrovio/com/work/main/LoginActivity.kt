/*
 * Runs the phone and verification-code login screen. Taps arrive through the LoginClick callbacks,
 * which check input with LoginManager and pass an action to doAction. doAction renders LoginState
 * values, and render sends LoginModel requests whose callbacks render further states. Before
 * logging in, render asks whether extra profile data is needed: result 0 opens the rlLoginInfo
 * form, whose confirm button sends the profile, and result 1 logs in directly. Both success paths
 * end in RequestLoginComplete, which saves the result and opens MainActivity.
 */
package zenrovio.com.work.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import zenrovio.com.BR
import zenrovio.com.R
import zenrovio.com.base.BaseActivity
import zenrovio.com.base.dialog.UpdateSucceedDialog
import zenrovio.com.const_.UserInfoUtils
import zenrovio.com.databinding.LoginActivityBinding
import zenrovio.com.http.EnvConfig
import zenrovio.com.http.RxCallListenerImpl
import zenrovio.com.work.home.PrivateDialog
import zenrovio.com.work.main.action.LoginAction
import zenrovio.com.work.main.manager.AuthCodeManager
import zenrovio.com.work.main.manager.LoginManager
import zenrovio.com.work.main.model.LoginModel
import zenrovio.com.work.main.port.LoginClick
import zenrovio.com.work.main.state.LoginState
import timber.log.Timber

class LoginActivity : BaseActivity<LoginActivityBinding, LoginState, LoginAction>(), LoginClick {
    override fun getLayoutId(): Int = R.layout.login_activity


    /**
     * Created in doBusiness from mModel, and used for the phone and auth-code checks.
     */
    private lateinit var mManager: LoginManager

    internal lateinit var mModel: LoginModel

    /**
     * Nullable so the calls in render and onDestroy are skipped when it was never created, such as
     * when a stored token sends the user straight to the main screen.
     */
    private var mAuthCodeManager: AuthCodeManager? = null

    override fun initView() {
        // Pressing done on the auth-code keyboard works like tapping the login button, with the
        // same validation.
        mBinding.etAuthCode.setOnEditorActionListener(TextView.OnEditorActionListener { v, action, event ->
            if (action == EditorInfo.IME_ACTION_DONE) {
                clickLoginBtn()
                return@OnEditorActionListener true
            }else{
                return@OnEditorActionListener false
            }
        })

        mBinding.ivClose.setOnClickListener {
            // Hides the profile form without sending anything.
            mBinding.rlLoginInfo.visibility = View.INVISIBLE
        }

        mBinding.etCsq.setOnClickListener {
          showCityPicker()
        }

        mBinding.btnSure.setOnClickListener {
            // The ID field must be exactly 18 characters, so 17 digits stop here before the
            // completeness check runs.
            if( mBinding.etIDCode.text.length!=18){
                ToastUtils.showShort("请输入正确身份证号")
                return@setOnClickListener
            }
            // pro, ct and co are filled only by the city picker, so leaving the picker untouched
            // blocks submission.
            if((pro.isNotEmpty())==false
                ||(ct.isNotEmpty())==false
                ||(co.isNotEmpty())==false
                ||(mBinding.etSchoolCode.text.isNotEmpty())==false
                ||(mBinding.etShenGao.text.isNotEmpty())==false
                ||(mBinding.etIDCode.text.isNotEmpty())==false
                ){
                ToastUtils.showShort("请输入完整信息")
                return@setOnClickListener
            }
            // The form is hidden before the request goes out, not when the response arrives.
            mBinding.rlLoginInfo.visibility = View.INVISIBLE

            mModel.requestLoginInfo(pro,ct,co,mBinding.etSchoolCode.text.toString(),mBinding.etShenGao.text.toString(),mBinding.etIDCode.text.toString(),mBinding.etTiZhong.text.toString(),object :
                RxCallListenerImpl<String>() {
                override fun onSuccess(result: String) {
                    Timber.d("请求结果成功....")
                    // A successful profile submission finishes the same way as a direct login.
                    render(LoginState.RequestLoginComplete(result))
                }
            })
        }
    }

    override fun doBusiness(savedInstanceState: Bundle?) {
        // A non-empty stored token skips this screen and returns before mModel and the managers
        // are created.
        if (!StringUtils.isEmpty(UserInfoUtils.getToken())) {
            goMain()
            return
        }

        mModel = ViewModelProviders.of(this).get(LoginModel::class.java)
        mManager = LoginManager(mModel)
        // The manager is given the send-code button so it can drive the countdown on that button.
        mAuthCodeManager = AuthCodeManager(mBinding.btnSendCode)
        // Binds the model and this activity as the layout's click handler, so layout events reach
        // the LoginClick methods.
        mBinding.setVariable(BR.model, mModel)
        mBinding.setVariable(BR.click, this)

        // Prefills the phone and code fields when EnvConfig.isLuoXiong() is true.
        if(EnvConfig.isLuoXiong()){
            mModel.phoneOb.set("13800000000")
            mModel.authCodeOb.set("1123")
        }

        // The flag is written only after the dialog shows, 2000 ms after start, so the dialog
        // appears until that has happened once.
        if(!SPStaticUtils.getBoolean("isFirst_show2")){
            mBinding.root.postDelayed({
                PrivateDialog().show()
                SPStaticUtils.put("isFirst_show2",true)
            },2000)
        }
    }

    /**
     * Province, city and district names from the picker. They are cleared whenever the profile
     * form is reopened.
     */
    internal var pro:String=""
    internal var ct:String=""
    internal var co:String=""

    private fun showCityPicker() {
        val cityPicker = JDCityPicker()

        val cityConfig = JDCityConfig.Builder().build()
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS)

        cityPicker.init(this)
        cityPicker.setConfig(cityConfig)

        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            // A null bean becomes an empty string. For example, a picked province and city with no
            // district leaves co empty, and the submit check then rejects the form.
            override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                pro=province?.name ?: ""
                ct=city?.name ?: ""
                co=district?.name ?: ""
                mBinding.etCsq.setText(pro+ct+co)
            }
        })
        //显示
        cityPicker.showCityPicker()
    }

    override fun render(state: LoginState) {
        if (state is LoginState.RequestLogin) {
           // Asks the server whether profile data is needed. Result 0 clears the form fields and
           // shows the form, 1 logs in directly, and any other value does nothing.
           mModel.requestLoginNeedInfo(object :RxCallListenerImpl<Int>(){
                override fun onSuccess(result: Int) {
                   println(result)
                    if(result==0){
                        pro=""
                        ct=""
                        co=""
                        mBinding.etCsq.setText("")
                        mBinding.etSchoolCode.setText("")
                        mBinding.etShenGao.setText("")
                        mBinding.etIDCode.setText("")
                        mBinding.rlLoginInfo.visibility = View.VISIBLE
                    }else if(result==1){
                        mModel.requestLogin(object : RxCallListenerImpl<String>() {
                            override fun onSuccess(result: String) {
                                Timber.d("请求结果成功....")
                                render(LoginState.RequestLoginComplete(result))
                            }
                        })
                    }
                }
            })
        }
        else if (state is LoginState.RequestLoginComplete) {
            val result = state.result
            // Stores the login result together with the phone number currently in the model.
            UserInfoUtils.saveLoginSuccessData(result, mModel.phoneOb.get())
            goMain()
        }
        // 验证码登录
        else if (state is LoginState.RequestAuthCodeLogin) {
            // Prepares the send-code button before the request.
            mAuthCodeManager?.onRequestBefore()
            // 请求验证码
            mModel.requestLoginCode(object : RxCallListenerImpl<Any>() {
                override fun onSuccess(result: Any) {
                    /**
                     * 验证码请求成功后才进入计时
                     */
                    mAuthCodeManager?.onRequestSucceed()
                }

                // A failed code request is routed to RequestAuthCodeLoginComplete, which calls
                // onRequestError to undo the button state.
                override fun onError(e: Throwable) {
                    render(LoginState.RequestAuthCodeLoginComplete(e))
                }
            })
        }
        else if (state is LoginState.RequestAuthCodeLoginComplete) {
            // 如果验证码登录界面之前验证码请求交易进入计时状态，则取消
            mAuthCodeManager?.onRequestError()
        }
    }

    private fun goMain() {
            MainActivity.openActivity(this)
    }



    override fun doAction(action: LoginAction) {
        if (action is LoginAction.ClickLoginBtnAction) {
            // When EnvConfig.isLuoXiong() is true, the login tap only shows UpdateSucceedDialog
            // and sends no request.
            if(EnvConfig.isLuoXiong()){
                UpdateSucceedDialog().show()
                return
            }
            render(LoginState.RequestLogin(mModel.phoneOb.get()))
        }
        // 请求验证码
        else if (action is LoginAction.ClickSendAuthCodeAction) {
            // The phone is checked again here, so a direct doAction call is also guarded.
            if (mManager.phoneIsRight()) {
                render(LoginState.RequestAuthCodeLogin())
            }
        }
    }

    /**
     * 点击登录
     */
    override fun clickLoginBtn() {
        // Login needs both a valid phone and a valid auth code, while sending a code needs only
        // the phone.
        if (mManager.phoneAndAuthCodeIsRight()) {
            doAction(LoginAction.ClickLoginBtnAction())
        }
    }

    /**
     * 发送验证码
     */
    override fun clickSendAuthCode() {
        if (mManager.phoneIsRight()) {
            doAction(LoginAction.ClickSendAuthCodeAction())
        }
    }

    override fun clickUserProtocol() {
        SimpleWebViewActivity.openActivity(this, "用户协议", "http://www.app-site.example/mbyh")

    }

    override fun clickPrivate() {
        SimpleWebViewActivity.openActivity(this, "隐私政策", "http://www.app-site.example/mbys")

    }
    override fun onDestroy() {
        // Stops the countdown before the activity is destroyed.
        mAuthCodeManager?.setCountDownStop()
        super.onDestroy()
    }
    companion object {

        /**
         * If a LoginActivity is already in the stack, finishes every activity above it and keeps
         * it. Otherwise, starts it from the top activity and finishes all other activities.
         */
        fun openActivity() {
            var topActivity  = ActivityUtils.getTopActivity()
            if(ActivityUtils.isActivityExistsInStack(LoginActivity::class.java)){
                ActivityUtils.finishToActivity(LoginActivity::class.java,false)
            }else {
                topActivity.startActivity(Intent(topActivity, LoginActivity::class.java))
                ActivityUtils.finishOtherActivities(LoginActivity::class.java)
            }
        }
    }
}
