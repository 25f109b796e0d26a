/*
 * Base activity over BaseMviActivity that logs each creation, colours the status bar, pushes the
 * binding root below the bar, and offers a static launcher for any activity class.
 */
package zenrovio.com.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import zenrovio.com.R
import zenrovio.com.mvi.BaseMviActivity
import zenrovio.com.mvi.IAction
import zenrovio.com.mvi.IViewState
import timber.log.Timber

abstract class BaseActivity<B : ViewDataBinding, S : IViewState, A : IAction> : BaseMviActivity<B, S, A>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("打开1个新的Activity了..onCreate()...activity=%s", this::class.java.simpleName)
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.colorPrimaryDark))
        BarUtils.addMarginTopEqualStatusBarHeight(mBaseBinding.root)
    }

    companion object {
        /**
         * Without an activity, the top activity from ActivityUtils launches the intent. With the
         * default requestCode -1, startActivityForResult delivers no result, so it acts as a plain
         * start.
         */
        fun openActivity(clazz: Class<out Activity>, activity: Activity? = null, requestCode: Int = -1) {
            var act = activity
            if (act == null) {
                act = ActivityUtils.getTopActivity()
            }
            val intent = Intent(act, clazz)
            act.startActivityForResult(intent, requestCode)
        }
    }
}
