/*
 * A TextView whose background and text color switch between a normal and a selected look, driven
 * by four color attributes read when the view is inflated. init reads the attributes and recycles
 * the TypedArray, then initBgAndTextColorDrawable installs the background first and the text
 * colors second. Each half is skipped on its own unless both of its colors are set, so one pair
 * can apply without the other. After that, changing the view's selected state is enough to swap
 * both looks.
 */
package zenrovio.com.base.widget.tv

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.TextView

import zenrovio.com.R

/**
 * @Description:绘制背景和文字颜色选中、不选中都有的对应的控件
 */

class HaveSelectedStyleTextView : TextView {

    /**
     * The four fields form two pairs, background and text, and each pair is applied only as a
     * whole.
     */
    private var mBgNormalColor = 0
    private var mBgSelectedColor = 0
    private var mTextNormalColor = 0
    private var mTextSelectedColor = 0

    /**
     * This constructor skips init, so a view made in code keeps the theme's default background and
     * text color.
     */
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // An absent attribute yields 0, and 0 is later treated as "not set".
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.tv_selected_style)
        mBgNormalColor = typedArray.getColor(R.styleable.tv_selected_style_tv_bg_normal_color, 0)
        mBgSelectedColor = typedArray.getColor(R.styleable.tv_selected_style_tv_bg_selected_color, 0)
        mTextNormalColor = typedArray.getColor(R.styleable.tv_selected_style_tv_text_normal_color, 0)
        mTextSelectedColor = typedArray.getColor(R.styleable.tv_selected_style_tv_text_selected_color, 0)
        typedArray.recycle()
        initBgAndTextColorDrawable()
    }

    private fun initBgAndTextColorDrawable() {
        setBgDrawable()
        setTextColorStateList()
    }

    private fun setTextColorStateList() {
        // Text colors are applied only when both text colors are non-zero, whatever the background
        // colors are.
        if (mTextNormalColor == 0 || mTextSelectedColor == 0)
            return
        val textColorStateList = getTextColorStateList()
        setTextColor(textColorStateList)
    }

    private fun setBgDrawable() {
        if (mBgNormalColor == 0 || mBgSelectedColor == 0)
            return
        val normalDrawable = getNormalDrawable()
        val selectedDrawable = getSelectedDrawable()
        val drawable = StateListDrawable()
        // The two state specs exclude each other, so exactly one fill is drawn: not selected picks
        // the normal color and selected picks the selected one.
        drawable.addState(intArrayOf(-android.R.attr.state_selected), normalDrawable)
        drawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
        setBackground(drawable)
    }

    private fun getNormalDrawable(): Drawable {
        // A GradientDrawable given only a color draws as a plain filled rectangle with no corners
        // or stroke.
        val drawable = GradientDrawable()
        drawable.setColor(mBgNormalColor)
        return drawable
    }

    private fun getSelectedDrawable(): Drawable {
        val drawable = GradientDrawable()
        drawable.setColor(mBgSelectedColor)
        return drawable
    }

    /**
     * colors[i] pairs with states[i], so the normal color must stay first to match the
     * not-selected spec. Being public, it can be called when the text colors were never set, and
     * then it returns a list built from zero values.
     */
    fun getTextColorStateList(): ColorStateList {
        val colors = intArrayOf(mTextNormalColor, mTextSelectedColor)
        val states = arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected))
        return ColorStateList(states, colors)
    }
}
