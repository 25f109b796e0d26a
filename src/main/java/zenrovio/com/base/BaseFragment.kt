/*
 * Fragment base that inflates a data-binding layout chosen by getLayoutId and keeps the host
 * activity and the binding in fields. Setup is split in two: initView runs inside onCreateView
 * right after inflation, and doBusiness runs in onActivityCreated once the view exists. Each
 * lifecycle callback logs only when open_print_life_log is true. The companion builds fragments by
 * reflection and attaches optional arguments.
 */
package zenrovio.com.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import zenrovio.com.mvi.IAction
import zenrovio.com.mvi.IView
import zenrovio.com.mvi.IViewState
import zenrovio.com.mvi.I_DoAction
import timber.log.Timber

abstract class BaseFragment<T : ViewDataBinding, S : IViewState, A : IAction> : Fragment(), IView<S>, I_DoAction<A> {
    /**
     * Set in onAttach, which comes before onCreateView, so initView and doBusiness can read it.
     */
    protected lateinit var mActivity: Activity
    protected lateinit var mBinding: T


    abstract fun getLayoutId(): Int

    /**
     * 处理业务逻辑
     */
    protected abstract fun doBusiness(savedInstanceState: Bundle?)
    protected open fun initView(savedInstanceState: Bundle?) {}


    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mActivity = activity
        onAttach()
        if (open_print_life_log){
            Timber.d("${this.javaClass.simpleName}  onAttach().......11111111........")
        }
    }

    open fun onAttach() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (open_print_life_log){
            Timber.d("${this.javaClass.simpleName}  onCreate().......222222222........")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (open_print_life_log){
            Timber.d("${this.javaClass.simpleName}  onCreateView().......33333333........")
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initView(savedInstanceState)
        // Lets the binding observe LiveData in its expressions, tied to this fragment's lifecycle;
        // initView has already run before this line.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // mBinding is already inflated here because onCreateView runs before onActivityCreated.
        doBusiness(savedInstanceState)
        if (open_print_life_log){
            Timber.d("${this.javaClass.simpleName}  onActivityCreated().......444444444........")
        }
    }

    override fun onStop() {
        super.onStop()
        if (open_print_life_log){
            Timber.d("${this.javaClass.simpleName}  onStop().......55555555........")
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's listeners when the view goes away; mBinding keeps the old
        // instance until the next onCreateView inflates a new one.
        mBinding.unbind()
        if (open_print_life_log){
            Timber.d("${this.javaClass.simpleName}  onDestroyView().......666666........")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (open_print_life_log){
            Timber.d("${this.javaClass.simpleName}  onDestroy().......77777777........")
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (open_print_life_log){
            Timber.d("${this.javaClass.simpleName}  onDetach().......8888888........")
        }
    }

    open fun onFragmentSelected() {

    }
    companion object {
        /**
         * A compile-time false, so every lifecycle log block is skipped unless this value is
         * changed.
         */
        const val open_print_life_log = false
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun <T:Fragment>newSpecInstance(clazz: Class<out Fragment>, bundle: Bundle? = null):T{
            // newInstance needs a public no-argument constructor, and a null bundle leaves the
            // arguments unset. The cast to T is unchecked, so a mismatch shows up as a
            // ClassCastException where the caller uses the result.
            val inst = clazz.newInstance()
            bundle?.let {
                inst.arguments = bundle
            }
            return inst as T
        }
        fun newInstance(clazz: Class<out Fragment>, bundle: Bundle? = null):Fragment{
            val inst = clazz.newInstance()
            bundle?.let {
                inst.arguments = bundle
            }
            return inst
        }
    }
    /**
     * Ignores every action by default; subclasses override this to handle their own actions.
     */
    override fun doAction(action: A) {

    }
}
