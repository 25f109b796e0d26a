/*
 * Binding adapters that build GradientDrawable-based backgrounds from layout attributes and assign
 * them to view.background, replacing what was there. With requireAll = false, unset primitive
 * attributes arrive as 0 or false, so a zero value means "not given" throughout. Each adapter
 * reads its color, size and corner values, builds a drawable (a plain shape, a pressed-state list,
 * a layered border, or a gradient), and sets the background as its last step. Four per-corner
 * radii expand into GradientDrawable's eight-value x/y array ordered top-left, top-right,
 * bottom-right, bottom-left; otherwise a single uniform radius is used.
 */
package zenrovio.com.base.bindingadapter

import android.R
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import com.blankj.utilcode.constant.DpConst
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils

import timber.log.Timber

@BindingAdapter(value = ["shape_custom_flag",

    "shape_custom_solid_color",
    "shape_custom_size", "shape_custom_width",
    "shape_custom_height",
    "shape_custom_Radius",
    "shape_custom_RadiusTopLeft",
    "shape_custom_RadiusTopRight",
    "shape_custom_RadiusBottomLeft",
    "shape_custom_RadiusBottomRight"], requireAll = false)
/**
 * Shape flag 1 gives an oval and any other value a rectangle; the drawable carries an intrinsic
 * size only when a size attribute is given.
 */
fun set_shape_custom_flag(view: View, custom_shape_form: Int, solidColor: Int, sizeSame: Float, width: Float, borderHeight: Float, radius: Float, radiusTopLeft: Float, radiusTopRight: Float, radiusBottomLeft: Float, radiusBottomRight: Float) {
    //必须设置背景色，不然不生效...
    if (solidColor == 0) return

    val drawable = GradientDrawable()
    drawable.setColor(solidColor)

    when (custom_shape_form) {
        1 -> drawable.shape = GradientDrawable.OVAL
        //默认就是 0 而已
        else -> drawable.shape = GradientDrawable.RECTANGLE
    }
    // A positive sizeSame wins and gives a square, e.g. 48.7 gives 48x48; otherwise width and
    // height are truncated separately.
    if (sizeSame > 0.toFloat()) {
        val asInt = sizeSame.toInt()
        drawable.setSize(asInt, asInt)
    } else {
        drawable.setSize(width.toInt(), borderHeight.toInt())
    }
    //优先检查四个角是否有值大于0了...
    if (radiusTopLeft > 0.toFloat() ||
        radiusTopRight > 0.toFloat() ||
        radiusBottomLeft > 0.toFloat() ||
        radiusBottomRight > 0.toFloat()
    ) {
        // Per-corner radii take priority over radius, and unset corners count as 0, so only
        // RadiusTopLeft = 8 rounds just the top-left corner.
        drawable.cornerRadii = floatArrayOf(
            radiusTopLeft, radiusTopLeft,
            radiusTopRight, radiusTopRight,
            radiusBottomRight, radiusBottomRight,
            radiusBottomLeft, radiusBottomLeft)
    } else if (radius > 0.toFloat()) {
        // The uniform radius applies only when no per-corner value is positive.
        drawable.cornerRadius = radius
    }
    view.background = drawable
}

@BindingAdapter(value = ["view_selector_normal_bg_color",
    "view_selector_process_bg_color"], requireAll = false)
/**
 * Builds a two-state background: the process color while pressed, the normal look otherwise.
 */
fun set_view_process_selector(view: View, normalBgColor: Int, processBgColor: Int) {
    // Without a pressed color the view's background is left unchanged.
    if (processBgColor == 0) return

    var normalBgDrawable: Drawable? = null
    if (normalBgColor != 0) {
        normalBgDrawable = GradientDrawable()
        normalBgDrawable.setColor(normalBgColor)
    } else {
        // With no normal color, the existing background is reused as the unpressed state; if it is
        // null, the unpressed state draws nothing.
        normalBgDrawable = view.background
    }

    var processBgDrawable = GradientDrawable()
    processBgDrawable.setColor(processBgColor)

    var stateListDrawable = StateListDrawable()

    // The two state sets are complementary, so exactly one item matches at any time.
    stateListDrawable.addState(intArrayOf(-android.R.attr.state_pressed), normalBgDrawable)
    stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), processBgDrawable)

    Timber.d("set_view_process_selector()...111...设置背景了...")
    view.background = stateListDrawable
}

/**
 * 易错注意：view 还没有加入任何父view中时 layoutParams 可能为 null...
 */
@BindingAdapter(requireAll = false, value = ["layer_divider_color",
    "layer_divider_height",
    "layer_divider_background_color",
    "layer_divider_have_bottom",
    "layer_divider_have_top",
    "layer_divider_have_left",
    "layer_divider_have_right",
    "layer_divider_radius",
    "layer_divider_radiusTopLeft",
    "layer_divider_radiusTopRight",
    "layer_divider_radiusBottomLeft",
    "layer_divider_radiusBottomRight"])
/**
 * Stacks a stroke-only border layer under a filled layer, then insets the fill on the chosen sides
 * so the stroke shows only there; a fixed layout size grows by the divider thickness per chosen
 * side to make room.
 */
fun divider_layer_list(
        view: View,
        layer_divider_color: Int,
        dividerHeight: Float,
        background_color: Int,
        layer_divider_have_bottom: Boolean,
        layer_divider_have_top: Boolean,
        layer_divider_have_left: Boolean,
        layer_divider_have_right: Boolean,
        radius: Float? = null,
        radiusTopLeft: Float? = null,
        radiusTopRight: Float? = null,
        radiusBottomLeft: Float? = null,
        radiusBottomRight: Float? = null) {
    //防止传入的值为1 导致 细线无法显示...
    val mDividerHeight = if (dividerHeight <= 1) DpConst.dp1 else dividerHeight
    // A zero background falls back to the platform white from android.R.
    val bgColor = if (background_color == 0) ColorUtils.getColor(R.color.white) else background_color

    val borderDrawable = GradientDrawable().also {
        // Without a divider color the border layer stays empty, so the inset strips show whatever
        // is behind the view.
        if (layer_divider_color != 0)
            it.setStroke(mDividerHeight.toInt(), layer_divider_color)
    }
    val bgDrawable = GradientDrawable().also {
        it.setColor(bgColor)
    }

    // Layer 0 is the border and layer 1 the fill; setLayerInset(1, ...) below depends on this
    // order.
    val layerDrawable = LayerDrawable(arrayOf(borderDrawable, bgDrawable))

    //获取View现有的宽度，没有的话，不进行计算...
    val layoutParams = view.layoutParams
    val viewOriginalHeight = layoutParams.height
    val viewOriginalWidth = layoutParams.width

    val divider = mDividerHeight.toInt()
    //已经存在高度(仅仅支持px,若为dp,或其它类型值不支持)
    if (viewOriginalHeight != 0 && viewOriginalHeight != ViewGroup.LayoutParams.WRAP_CONTENT && viewOriginalHeight != ViewGroup.LayoutParams.MATCH_PARENT) {
        var finalViewHeight = viewOriginalHeight
        if (layer_divider_have_top) finalViewHeight += divider
        if (layer_divider_have_bottom) finalViewHeight += divider
        if (finalViewHeight != viewOriginalHeight) {
            //LinearLayout 的内容垂直居中
            if (view is LinearLayout)
                // Content is re-centered vertically only when the height actually grew.
                view.gravity = Gravity.CENTER_VERTICAL
        }
        if (layer_divider_have_top || layer_divider_have_bottom) {
            layoutParams.height = finalViewHeight
        }
    }

    // Width follows the same rule with the left and right dividers.
    if (viewOriginalWidth != 0 && viewOriginalWidth != ViewGroup.LayoutParams.WRAP_CONTENT && viewOriginalWidth != ViewGroup.LayoutParams.MATCH_PARENT) {
        var finalViewWidth = viewOriginalWidth
        if (layer_divider_have_left) finalViewWidth += divider
        if (layer_divider_have_right) finalViewWidth += divider
        if (layer_divider_have_left || layer_divider_have_right) {
            layoutParams.width = finalViewWidth
        }
    }

    // Null radii count as 0, and both layers get the same radii so the fill's corners match the
    // stroke's.
    if ((radiusTopLeft ?: 0f) > 0 ||
            (radiusTopRight ?: 0f) > 0 ||
            (radiusBottomLeft ?: 0f) > 0 ||
            (radiusBottomRight ?: 0f) > 0
    ) {
        val floatArray = floatArrayOf(
                radiusTopLeft ?: 0f, radiusTopLeft ?: 0f,
                radiusTopRight ?: 0f, radiusTopRight ?: 0f,
                radiusBottomRight ?: 0f, radiusBottomRight ?: 0f,
                radiusBottomLeft ?: 0f, radiusBottomLeft ?: 0f)

        borderDrawable.cornerRadii = floatArray
        bgDrawable.cornerRadii = floatArray
    } else if ((radius ?: 0f) > 0) {
        borderDrawable.cornerRadius = radius ?: 0f
        bgDrawable.cornerRadius = radius ?: 0f
    }

    // Each chosen side insets the fill by the divider width, e.g. only bottom set leaves a strip
    // of that height at the bottom where the stroke shows.
    layerDrawable.setLayerInset(1,
            if (layer_divider_have_left) divider else 0,
            if (layer_divider_have_top) divider else 0,
            if (layer_divider_have_right) divider else 0,
            if (layer_divider_have_bottom) divider else 0)

    view.background = layerDrawable
}

@BindingAdapter(value = ["lxui_bg_backgroundColor",
    "lxui_bg_borderColor",
    "lxui_bg_borderWidth",
    "lxui_bg_isRadiusAdjustBounds",
    "lxui_bg_radius",
    "lxui_bg_radiusTopLeft",
    "lxui_bg_radiusTopRight",
    "lxui_bg_radiusBottomLeft",
    "lxui_bg_radiusBottomRight"], requireAll = false)
/**
 * Background and border values are color resource ids resolved through the app resources, so
 * selector color lists work; adjustBounds rounds the shape to half its shorter side unless
 * explicit radii are given.
 */
fun set_background_round(view: View, lxui_bg_backgroundColor: Int, lxui_bg_borderColor: Int,
                         lxui_bg_borderWidth: Float, adjustBounds: Boolean, radius: Float,
                         radiusTopLeft: Float, radiusTopRight: Float,
                         radiusBottomLeft: Float, radiusBottomRight: Float
) {
    //可改变四个角圆角的，达到自动弧度化的功能...
    var isRadiusAdjustBounds = adjustBounds
    // onBoundsChange reads the captured flag when bounds are set, after this function returns, so
    // the resets in the corner branches below take effect. Example: 200x60 bounds give radius 30,
    // a pill shape.
    val drawable = object : GradientDrawable() {
        override fun onBoundsChange(bounds: Rect) {
            super.onBoundsChange(bounds)
            if (isRadiusAdjustBounds) {
                setCornerRadius((Math.min(bounds.width(), bounds.height()) / 2).toFloat())
            }
        }
    }

    if (lxui_bg_backgroundColor != 0) {
        val colorStateList = Utils.getApp().resources.getColorStateList(lxui_bg_backgroundColor)
        drawable.setColor(colorStateList)
    }

    if (lxui_bg_borderColor != 0) {
        val colorStateList = Utils.getApp().resources.getColorStateList(lxui_bg_borderColor)
        // Border widths below 1 become DpConst.dp1 and are truncated to whole pixels.
        val border_with = if (lxui_bg_borderWidth < 1) DpConst.dp1 else lxui_bg_borderWidth
        drawable.setStroke(border_with.toInt(), colorStateList)
    }

    if (radiusTopLeft > 0.toFloat() ||
            radiusTopRight > 0.toFloat() ||
            radiusBottomLeft > 0.toFloat() ||
            radiusBottomRight > 0.toFloat()
    ) {
        drawable.cornerRadii = floatArrayOf(
                radiusTopLeft, radiusTopLeft,
                radiusTopRight, radiusTopRight,
                radiusBottomRight, radiusBottomRight,
                radiusBottomLeft, radiusBottomLeft)
        // Explicit corner radii switch off the bounds-based rounding.
        isRadiusAdjustBounds = false
    } else if (radius > 0.toFloat()) {
        drawable.cornerRadius = radius
        isRadiusAdjustBounds = false
    }

    view.background = drawable
}

@BindingAdapter(value = ["lxui_gradient_StartColor",
    "lxui_gradient_EndColor",
    "lxui_gradient_Angle",
    "lxui_gradient_Radius",
    "lxui_gradient_RadiusTopLeft",
    "lxui_gradient_RadiusTopRight",
    "lxui_gradient_RadiusBottomLeft",
    "lxui_gradient_RadiusBottomRight"],
        requireAll = false)
/**
 * Builds a two-color linear gradient at one of eight 45-degree angles, with optional rounded
 * corners.
 */
fun createCircleGradientDrawable(view: View,
                       startColor: Int, endColor: Int, angle: Int,
                       radius: Float, radiusTopLeft: Float, radiusTopRight: Float,
                       radiusBottomLeft: Float, radiusBottomRight: Float
) {
    val drawable = GradientDrawable()

    drawable.colors = intArrayOf(startColor, endColor)
    // Any angle not listed keeps GradientDrawable's default orientation.
    when (angle) {
        45 -> drawable.orientation = GradientDrawable.Orientation.BL_TR //from left bottom to right top
        90 -> drawable.orientation = GradientDrawable.Orientation.BOTTOM_TOP //from bottom to top
        135 -> drawable.orientation = GradientDrawable.Orientation.BR_TL //from right bottom to left top
        180 -> drawable.orientation = GradientDrawable.Orientation.RIGHT_LEFT //from right to left
        225 -> drawable.orientation = GradientDrawable.Orientation.TR_BL //from right top to left bottom
        270 -> drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM //from top to bottom
        315 -> drawable.orientation = GradientDrawable.Orientation.TL_BR //from left top to right bottom
        0 -> drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT //left to right
    }
    // Here the uniform radius takes priority over per-corner radii, the reverse of the adapters
    // above.
    if (radius > 0.toFloat()) {
        drawable.cornerRadius = radius
    } else if (radiusTopLeft > 0.toFloat() ||
            radiusTopRight > 0.toFloat() ||
            radiusBottomLeft > 0.toFloat() ||
            radiusBottomRight > 0.toFloat()
    ) {
        drawable.cornerRadii = floatArrayOf(
                radiusTopLeft, radiusTopLeft,
                radiusTopRight, radiusTopRight,
                radiusBottomRight, radiusBottomRight,
                radiusBottomLeft, radiusBottomLeft
        )
    }

    view.background = drawable
}
