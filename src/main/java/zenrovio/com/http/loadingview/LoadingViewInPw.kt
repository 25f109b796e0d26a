/*
 * Shows a transparent popup that covers the whole window and holds an inflated loading layout,
 * tied to one Activity. The constructor inflates the binding and sets up the popup once. The
 * setters either write to the binding at once or store a value that show() applies before it
 * displays the popup centred on the Activity's decor view. release() asks LoadingViewManager to
 * drop the entry keyed by this Activity's hash code and then dismisses the popup.
 */
package zenrovio.com.http.loadingview

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import zenrovio.com.R
import zenrovio.com.databinding.LoadingPwBinding
import zenrovio.com.tools.LayoutUtils
import timber.log.Timber

class LoadingViewInPw(private val mContext: Activity) {
    private lateinit var mLoadingView: LXUILoadingView
    private var mPopupWindow: PopupWindow = PopupWindow()
    /**
     * Stays null until setLoadingViewColor gets a value, and while it is null show() leaves the
     * binding's color as it is.
     */
    private var mLoadingViewColor: Int? = null
    private var mTipText: String? = null
    private lateinit var mBinding: LoadingPwBinding

    fun isShowing(): Boolean {
        return mPopupWindow.isShowing
    }

    fun getContext(): Context = mContext

    /**
     * Kotlin runs property initializers and init blocks in declaration order. mPopupWindow is
     * declared above this block, so it already exists when createPwView sets its content and size.
     */
    init {
        createPwView()
    }

    /**
     * 创建布局
     */
    private fun createPwView() {
        // The cast throws ClassCastException if LayoutUtils returns any other binding type.
        mBinding = LayoutUtils.inflate(R.layout.loading_pw, activity = mContext) as LoadingPwBinding
        mLoadingView = mBinding.loadingView

        Timber.d("bindView()...11111...w=%s   h=%s", mLoadingView.width, mLoadingView.height)

        mPopupWindow.contentView = mBinding.root
        // The popup covers the whole window and the transparent background lets the activity show
        // through.
        mPopupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        mPopupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        mPopupWindow.setBackgroundDrawable(ColorDrawable(ColorUtils.getColor(android.R.color.transparent)))
    }

    fun show() {
        mLoadingViewColor?.let {
            mBinding.loadingViewColor = it
        }

        // A null or empty tip leaves the current text alone, so text set earlier by setTipText or
        // by the layout stays.
        if (!StringUtils.isEmpty(mTipText)) {
            mBinding.tvTipWord.text = mTipText
        }

        Timber.d("show()...2222...isShow=%s", mPopupWindow.isShowing)
        // Calling this while the popup is already visible only refreshes the color and tip.
        if (!mPopupWindow.isShowing) {
            mPopupWindow.showAtLocation(mContext.window.decorView, Gravity.CENTER, 0, 0)
        }
    }

    fun dismiss() {
        mPopupWindow.dismiss()
    }

    fun release() {
        val activityHashCode = mContext.hashCode()
        // Succeeds only if the manager stored this popup under this Activity's hash code. An entry
        // kept under another key, such as -1 when no observer was passed, returns false.
        val isRemoveSucc = LoadingViewManager.removePwFromMap(activityHashCode)
        dismiss()
        Timber.d("onDestroy()..isRemoved=%s    activity=%s", isRemoveSucc, mContext.javaClass.simpleName)
        // When removal fails, every popup is dropped from the manager's map. This only clears the
        // map and does not dismiss the other popups.
        if (!isRemoveSucc) {
            Timber.d("出现内存泄漏了.....8888888.....过Activity 创建的LoadingView 未被释放.....")
            LoadingViewManager.clearAllLoadingPw()
        }
    }

    /**
     * 设置动画颜色
     */
    fun setLoadingViewColor(@ColorInt bgColor: Int?): LoadingViewInPw {
        // Only stored here; it takes effect on the next show().
        this.mLoadingViewColor = bgColor
        return this
    }

    /**set loading right tip words
     */
    fun setTipText(tipText: String?): LoadingViewInPw {
        this.mTipText = tipText
        // Sets the text at once, even to null. show() applies the stored text again only when it
        // is not empty.
        mBinding.tvTipWord.text = mTipText
        return this
    }

    /**
     * 设置loading Bg
     */
    fun setLoadingBackground(@DrawableRes drawRes: Int): LoadingViewInPw {
        mBinding.llBgContain.setBackgroundResource(drawRes)
        return this
    }

    /**
     * 设置点击外部是否生效
     */
    fun setClickOutsideIsInvalid(touchable: Boolean): LoadingViewInPw {
        // setOnClickListener also makes the view clickable, so the next line must come after it
        // for a false argument to take effect.
        mBinding.rootLayout.setOnClickListener { }
        mBinding.rootLayout.isClickable = touchable
        return this
    }
}
