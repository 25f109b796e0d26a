package zenrovio.com

import android.os.Bundle
import android.os.Handler
import com.blankj.utilcode.util.StringUtils
import zenrovio.com.base.BaseActivity
import zenrovio.com.const_.UserInfoUtils
import zenrovio.com.databinding.ActivitySplashBinding
import zenrovio.com.http.EnvConfig
import zenrovio.com.mvi.IAction
import zenrovio.com.mvi.IViewState
import zenrovio.com.work.main.LoginActivity
import zenrovio.com.work.main.MainActivity

class SplashActivity(private val layoutId: Int = R.layout.activity_splash) : BaseActivity<ActivitySplashBinding, IViewState, IAction>() {

    private val mHandler = Handler()

    override fun getLayoutId(): Int = layoutId

    override fun setSequestedOrientation() {

    }

    override fun doBusiness(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(null)
        // After 1000 ms a non-empty stored token, or EnvConfig.isLuoXiong(), leads to
        // MainActivity, otherwise to LoginActivity. finish() keeps the splash out of the back
        // stack in both cases. Leaving the splash before then cancels the route.
        mHandler.postDelayed({
            if (!StringUtils.isEmpty(UserInfoUtils.getToken()) || EnvConfig.isLuoXiong()) {
                MainActivity.openActivity(this)
                finish()
            } else {
                LoginActivity.openActivity()
                finish()
            }
        }, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

}
