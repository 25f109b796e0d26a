/*
 * Activity that only supplies a layout. The layout id is a constructor parameter with a default,
 * so Kotlin also generates the no-argument constructor. doBusiness is empty.
 */
package zenrovio.com.work.me

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import zenrovio.com.R
import zenrovio.com.base.BaseActivity
import zenrovio.com.mvi.IAction
import zenrovio.com.mvi.IViewState

class BarChartActivity(private val layoutId: Int = R.layout.me_bar_chart_activity) : BaseActivity<ViewDataBinding, IViewState, IAction>() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun doBusiness(savedInstanceState: Bundle?) {
    }
}
