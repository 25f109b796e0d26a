/*
 * Provides a base for dialog fragments backed by data binding. onCreate applies the window style,
 * onCreateView inflates getLayoutId() into mBinding and hands off to the subclass's initView, and
 * onActivityCreated centers the window and sizes it from the stored width and height. Showing adds
 * the fragment synchronously to an activity's fragment manager, and dismissing goes through
 * dismissAllowingStateLoss, which fires the dismiss callback. Companion helpers build argument
 * bundles under the key "data" and create subclasses by reflection.
 */
package zenrovio.com.work.base.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.util.Consumer
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import zenrovio.com.R
import timber.log.Timber

/** 弹窗的封装基类 支持自动绑定视图 支持设置事件 支持事件回调
 */
abstract class BaseDialogFragment<T : ViewDataBinding> : AppCompatDialogFragment() {

    /**
     * Assigned in onCreateView just before initView runs, so initView can use it; reading it
     * earlier throws because it is lateinit.
     */
    protected lateinit var mBinding: T

    abstract fun getLayoutId(): Int

    open fun setDialogStyle() {
        setStyle(AppCompatDialogFragment.STYLE_NO_TITLE, R.style.base_dialog_style)
    }

    fun isDoingRecyclerAction(): Boolean {
        return isDoingRecyclerAction
    }

    fun setDoingRecyclerAction(doingRecyclerAction: Boolean) {
        isDoingRecyclerAction = doingRecyclerAction
    }

    private var isDoingRecyclerAction = false

    open fun isSupportViewRecycler(): Boolean {
        return false
    }

    // 如果没配置 就使用默认的80%
    private var mDialogWidth = DIALOG_DEFAULT_WIDTH_80_SCREEN
    /**
     * Both sizes are read only in onActivityCreated via setWindowHeight, so the setters must be
     * called before that to take effect; for example, a 1080 px wide screen gives a default width
     * of 864.
     */
    private var mDialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    fun getMDialogWidth(): Int {
        return mDialogWidth
    }

    fun setMDialogWidth(width: Int) {
        mDialogWidth = width
    }

    fun getMDialogHeight(): Int {
        return mDialogHeight
    }

    fun setMDialogHeight(height: Int) {
        mDialogHeight = height
    }

    open fun onAttach() {}

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        onAttach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Window features must be requested before content is set, so this runs before inflation.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // From API 26 on, this excludes the dialog and all its children from autofill.
            dialog!!.window!!.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }

        val view = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)

        mBinding = view
        // initView runs before the lifecycle owner is set, so LiveData bindings set up here start
        // observing only after the next line.
        initView(inflater, container, savedInstanceState)
        mBinding.lifecycleOwner = this
        // Defaults to not cancelable, so back presses and outside touches do not close the dialog
        // unless a subclass overrides this.
        setDialogCancelable()

        return mBinding.getRoot()
    }

    open fun setDialogCancelable() {
        this.isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only works before the dialog is created, which is why it is called in onCreate.
        setDialogStyle()
        log_life("onCreate()......33333333.....")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog window exists by this point, so gravity and layout size can be applied.
        setDialogGravityCenter(this.dialog!!.window!!)
        setWindowHeight(this.dialog!!.window!!)
        log_life("onActivityCreated()......55555.....")
    }

    // 设置背景透明
    fun setBgTransparent() {
        val lp = getDialog()!!.window!!.attributes
        // The dim amount ranges from 0 (no dim) to 1 (black), so 0.3 leaves the content behind
        // lightly dimmed.
        lp.dimAmount = 0.3f
        dialog!!.window!!.attributes = lp
    }

    override fun onStart() {
        super.onStart()

        log_life("onStart()......6666666.....")
    }

    override fun onStop() {
        super.onStop()
        log_life("onStop()......6666666.....")
    }


    override fun onDestroyView() {
        mBinding.unbind()
        super.onDestroyView()
        log_life("onDestroyView()......77777777.....")
    }

    override fun onDestroy() {
        super.onDestroy()
        log_life("onDestroy()......8888888.....")

    }

    override fun onDetach() {
        super.onDetach()
        log_life("onDetach()......999999999.....")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including dismissDialog, onBtnCancel and the overridden
        // dismiss.
        if (mDismissCallBack != null) {
            mDismissCallBack!!.run()
        }
    }

    abstract fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)

    open fun show(): BaseDialogFragment<*> {
        val activity = ActivityUtils.getTopActivity()
        // Throws if there is no top activity or if it is not an AppCompatActivity.
        showDialog(activity as AppCompatActivity)
        return this
    }

    open fun show(activityFm: AppCompatActivity): BaseDialogFragment<*> {
        // A finishing activity is skipped, and the dialog goes to the current top activity
        // instead.
        if (activityFm.isFinishing) {
            show()
            return this
        }
        showDialog(activityFm)
        return this
    }

    private fun showDialog(activity: AppCompatActivity) {
        val fm = activity.supportFragmentManager
        Timber.d("showDialog()...111111.....isAdded=%s   hashCode=%s  isHidden=%s  isStateSaved=%s  isVisible=%s", isAdded, hashCode(), isHidden, isStateSaved, isVisible)
        // The isAdded check stops a second add of the same instance. showNow commits immediately,
        // using the simple class name as the tag. Failures such as a commit after the state is
        // saved are printed and otherwise ignored.
        if (!isAdded && !fm.isDestroyed) {
            try {
                super.showNow(fm, this::class.java.simpleName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    var mDismissCallBack: Runnable? = null
    fun setDismissCallBack(callBack: Runnable): BaseDialogFragment<*> {
        mDismissCallBack = callBack
        return this
    }

    var mBtnConfirmClickCallBack: Consumer<*>? = null
    /**
     * Only stored here and returned for chaining; subclasses decide when to invoke it and with
     * what value.
     */
    fun <F> setBtnConfirmClickCallBack(callBack: Consumer<F>): BaseDialogFragment<T> {
        mBtnConfirmClickCallBack = callBack
        return this
    }

    open fun onBtnSubmit() {
    }

    var mBtnCancelClickCallBack: Consumer<*>? = null
    fun <F> setBtnCancelClickCallBack(callBack: Consumer<F>): BaseDialogFragment<T> {
        mBtnCancelClickCallBack = callBack
        return this
    }

    /**
     * The default cancel action closes the dialog, while onBtnSubmit and onBtnClickIndex do
     * nothing unless they are overridden.
     */
    open fun onBtnCancel() {
        dismiss()
    }

    open fun onBtnClickIndex(index: Int) {
    }

    open fun dismissDialog() {
        dismiss()
    }

    override fun dismiss() {
        // Allowing state loss means dismissing after onSaveInstanceState does not throw.
        super.dismissAllowingStateLoss()
    }

    // ================ 自定义的配置 ===========================
    open fun setDialogGravityCenter(window: Window) {
        val wlp = window.attributes
        wlp.gravity = Gravity.CENTER
        window.attributes = wlp
    }

    open fun setWindowHeight(window: Window) {
        // Removing the window background leaves only the inflated layout's own background visible.
        window.setBackgroundDrawable(null)
        window.setLayout(mDialogWidth, mDialogHeight);
    }

    /**
     * The dialog must already exist. If this is called before onActivityCreated,
     * setDialogGravityCenter there resets the gravity to CENTER.
     */
    fun setDialogToBottom() {
        val window = dialog!!.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.BOTTOM
        window.attributes = wlp
    }

    companion object {
        val IS_DEBUG = false
        /**
         * Computed once when the companion is initialized, from the screen width at that moment.
         */
        val DIALOG_DEFAULT_WIDTH_80_SCREEN = (ScreenUtils.getScreenWidth() * 0.8f).toInt()

        fun log_life(msg: String) {
            // IS_DEBUG is false, so log_life writes nothing.
            if (IS_DEBUG) {
                Timber.d("BaseDialogFragment......$msg")
            }
        }

        fun getBundle(data: Parcelable): Bundle {
            val bundle = Bundle()
            // Subclasses read their arguments back under the same "data" key.
            bundle.putParcelable("data", data)
            return bundle
        }

        fun getBundle(data: ArrayList<out Parcelable>): Bundle {
            val bundle = Bundle()
            bundle.putParcelableArrayList("data", data)
            return bundle
        }

        fun <D : BaseDialogFragment<*>> newSpecInstance(clazz: Class<out BaseDialogFragment<*>>, bundle: Bundle? = null): D {
            // Requires a public no-argument constructor. The cast to D is unchecked, so a
            // mismatched type fails where the result is used.
            val fragment = clazz.newInstance() as D
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }

        /**
         * Same reflective creation as above, returning the base type without a cast.
         */
        fun newInstance(clazz: Class<out BaseDialogFragment<*>>, bundle: Bundle? = null): BaseDialogFragment<*> {
            val fragment = clazz.newInstance()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
