/*
 * Base activity that places each screen's data-bound layout inside the shared ui_base layout.
 * onCreate runs in a fixed order: initBinding builds both bindings, then initView, then toolbar
 * setup, then the abstract doBusiness, so mBinding is ready before either hook runs. render and
 * doAction are empty defaults for subclasses to override. getResources scales resources to a
 * 1080-pixel design width.
 */
package zenrovio.com.mvi

import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.AdaptScreenUtils
import zenrovio.com.R
import zenrovio.com.databinding.UiBaseBinding

abstract class BaseMviActivity<B : ViewDataBinding, S : IViewState, A : IAction> : AppCompatActivity(), IView<S>,
        I_DoAction<A> {
    //all activity covered base layout
    protected lateinit var mBaseBinding: UiBaseBinding
    lateinit var mBinding: B
        protected set
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initView()
        // The subclass layout's root must be a ViewGroup or this cast throws. If the first child
        // is missing or is not a Toolbar, the result is null and no action bar is set.
        setToolbar((mBinding.root as ViewGroup).getChildAt(0) as? Toolbar)
        doBusiness(savedInstanceState)
    }

    protected open fun initView() {}
    open fun setSequestedOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        /*添加屏幕高亮的代码 FLAG_KEEP_SCREEN_ON*/
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun initBinding() { //ui_base
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.ui_base)
        // Attaching to flContainer places the screen inside the base layout. Setting the lifecycle
        // owner lets bound LiveData update the views.
        mBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), mBaseBinding.flContainer, true)
        mBinding.lifecycleOwner = this
    }

    override fun getResources(): Resources {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 1080);
    }

    abstract fun getLayoutId(): Int
    override fun render(state: S) {}
    abstract fun doBusiness(savedInstanceState: Bundle?)
    override fun doAction(action: A) {}
    protected fun setToolbar(toolbar: Toolbar?) {
        if (toolbar == null) {
            return
        }
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * A call that passes only a toolbar resolves to the one-argument overload above. The title is
     * applied only when it is non-null.
     */
    protected fun setToolbar(toolbar: Toolbar?, title: String? = null) {
        if (title != null) {
            toolbar?.title = title
        }
        setToolbar(toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onToolbarBackClick()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    protected open fun onToolbarBackClick() {
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBaseBinding.unbind()
    }
}
