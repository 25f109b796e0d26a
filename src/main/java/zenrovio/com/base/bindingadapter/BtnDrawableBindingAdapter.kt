/*
 * Builds button backgrounds and text colors from data binding attributes in three styles. Each
 * adapter makes new GradientDrawables for the normal, pressed and disabled states, applies an
 * optional uniform or per-corner radius to all three, then hands them to createBgDrawable. That
 * function wraps them in a StateListDrawable and pairs it with a ColorStateList that uses the same
 * three state rules. Styles btn1 and btn2 can also round their ends to the view's laid-out size.
 */
package zenrovio.com.base.bindingadapter

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ColorUtils
import zenrovio.com.R
import kotlin.math.min

/**
 * Because requireAll is false, data binding calls this adapter when any one of these attributes is
 * present and passes false or 0f for each missing one, so a radius of 0 is read as not set.
 */
@BindingAdapter(
    "btn1_red_bg_style_support",
    "btn1_style_radius",
    "btn1_style_isRadiusAdjustBounds",
    "btn1_style_radiusTopLeft", "btn1_style_radiusTopRight", "btn1_style_radiusBottomLeft", "btn1_style_radiusBottomRight",
    requireAll = false
)
fun set_btn1_style_orange(
    view: View,
    btn1_red_bg_style_support: Boolean,
    radius: Float,
    isRadiusAdjustBounds: Boolean,
    radiusTopLeft: Float,
    radiusTopRight: Float,
    radiusBottomLeft: Float,
    radiusBottomRight: Float
) {
    // New drawables are built on every call, so no two views share drawable state; each one keeps
    // the flag and reads it again whenever its bounds change.
    val btnBgNormalDrawable = getBtn1BgNormalDrawable(isRadiusAdjustBounds)
    val btnBgPressedDrawable = getBtn1BgPressedDrawable(isRadiusAdjustBounds)
    val btnBgDisabledDrawable = getBtn1BgDisabledDrawable(isRadiusAdjustBounds)

    // A uniform radius above 0 takes precedence, so radius = 4 with radiusTopLeft = 8 rounds every
    // corner by 4. When all values are 0, neither branch runs and the corners stay square. With
    // isRadiusAdjustBounds true, a cornerRadius set here is overwritten on each bounds change.
    if (radius > 0f) {
        btnBgNormalDrawable.cornerRadius = radius
        btnBgPressedDrawable.cornerRadius = radius
        btnBgDisabledDrawable.cornerRadius = radius
    } else if (radiusTopLeft > 0f || radiusTopRight > 0f || radiusBottomLeft > 0f || radiusBottomRight > 0f) {
        // GradientDrawable takes eight values, an x/y pair per corner, clockwise from top-left.
        // For example, radiusTopLeft = 8 with the rest 0 gives {8,8,0,0,0,0,0,0}.
        val radii = floatArrayOf(
            radiusTopLeft, radiusTopLeft,
            radiusTopRight, radiusTopRight,
            radiusBottomRight, radiusBottomRight,
            radiusBottomLeft, radiusBottomLeft
        )

        btnBgNormalDrawable.cornerRadii = radii
        btnBgPressedDrawable.cornerRadii = radii
        btnBgDisabledDrawable.cornerRadii = radii
    }

    // Pressed text uses the normal color, so a press changes only the background; only the
    // disabled state gets its own text color.
    val textColor_normal = ColorUtils.getColor(R.color.color_btn1_text_normal)
    val textColor_pressed = textColor_normal
    val textColor_disabled = ColorUtils.getColor(R.color.color_btn1_text_disabled)

    createBgDrawable(
        view,
        btnBgNormalDrawable,
        btnBgPressedDrawable,
        btnBgDisabledDrawable,
        getBtnTextColorStateList(textColor_normal, textColor_pressed, textColor_disabled)
    )
}

@BindingAdapter(
    "btn3_light_red_bg_style_support",
    "btn3_style_radius",
    "btn3_style_radiusTopLeft",
    "btn3_style_radiusTopRight",
    "btn3_style_radiusBottomLeft",
    "btn3_style_radiusBottomRight",
    requireAll = false
)
/**
 * Same flow as the btn1 adapter, but there is no isRadiusAdjustBounds attribute, so corners come
 * only from the radius attributes.
 */
fun set_btn3_style_orange(
    view: View,
    btn3_light_red_bg_style_support: Boolean,
    radius: Float,
    radiusTopLeft: Float,
    radiusTopRight: Float,
    radiusBottomLeft: Float,
    radiusBottomRight: Float
) {
    val btnBgNormalDrawable = getBtn3BgNormalDrawable()
    val btnBgPressedDrawable = getBtn3BgPressedDrawable()
    val btnBgDisabledDrawable = getBtn3BgDisabledDrawable()

    // The uniform radius again wins over per-corner values, and all-zero input leaves square
    // corners.
    if (radius > 0f) {
        btnBgNormalDrawable.cornerRadius = radius
        btnBgPressedDrawable.cornerRadius = radius
        btnBgDisabledDrawable.cornerRadius = radius
    } else if (radiusTopLeft > 0f || radiusTopRight > 0f || radiusBottomLeft > 0f || radiusBottomRight > 0f) {
        // Same x/y-per-corner order as in the btn1 adapter.
        val radii = floatArrayOf(
            radiusTopLeft, radiusTopLeft,
            radiusTopRight, radiusTopRight,
            radiusBottomRight, radiusBottomRight,
            radiusBottomLeft, radiusBottomLeft
        )

        btnBgNormalDrawable.cornerRadii = radii
        btnBgPressedDrawable.cornerRadii = radii
        btnBgDisabledDrawable.cornerRadii = radii
    }

    // A press again changes only the background, since pressed text matches normal.
    val textColor_normal = ColorUtils.getColor(R.color.color_btn3_text_normal)
    val textColor_pressed = textColor_normal
    val textColor_disabled = ColorUtils.getColor(R.color.color_btn3_text_disabled)

    createBgDrawable(
        view,
        btnBgNormalDrawable,
        btnBgPressedDrawable,
        btnBgDisabledDrawable,
        getBtnTextColorStateList(textColor_normal, textColor_pressed, textColor_disabled)
    )
}

@BindingAdapter(
    "btn2_white_bg_style_support",
    "btn2_style_radius",
    "btn2_style_isRadiusAdjustBounds",
    "btn2_style_radiusTopLeft",
    "btn2_style_radiusTopRight",
    "btn2_style_radiusBottomLeft",
    "btn2_style_radiusBottomRight",
    requireAll = false
)
/**
 * Mirrors the btn1 adapter step for step and differs only in the btn2 color resources its
 * drawables and text use.
 */
fun set_btn2_style_orange(
    view: View,
    btn2_white_bg_style_support: Boolean,
    radius: Float,
    isRadiusAdjustBounds: Boolean,
    radiusTopLeft: Float,
    radiusTopRight: Float,
    radiusBottomLeft: Float,
    radiusBottomRight: Float
) {
    val btnBgNormalDrawable = getBtn2BgNormalDrawable(isRadiusAdjustBounds)
    val btnBgPressedDrawable = getBtn2BgPressedDrawable(isRadiusAdjustBounds)
    val btnBgDisabledDrawable = getBtn2BgDisabledDrawable(isRadiusAdjustBounds)

    if (radius > 0f) {
        btnBgNormalDrawable.cornerRadius = radius
        btnBgPressedDrawable.cornerRadius = radius
        btnBgDisabledDrawable.cornerRadius = radius
    } else if (radiusTopLeft > 0f || radiusTopRight > 0f || radiusBottomLeft > 0f || radiusBottomRight > 0f) {
        val radii = floatArrayOf(
            radiusTopLeft, radiusTopLeft,
            radiusTopRight, radiusTopRight,
            radiusBottomRight, radiusBottomRight,
            radiusBottomLeft, radiusBottomLeft
        )

        btnBgNormalDrawable.cornerRadii = radii
        btnBgPressedDrawable.cornerRadii = radii
        btnBgDisabledDrawable.cornerRadii = radii
    }

    val textColor_normal = ColorUtils.getColor(R.color.color_btn2_text_normal)
    val textColor_pressed = textColor_normal
    val textColor_disabled = ColorUtils.getColor(R.color.color_btn2_text_disabled)

    createBgDrawable(
        view,
        btnBgNormalDrawable,
        btnBgPressedDrawable,
        btnBgDisabledDrawable,
        getBtnTextColorStateList(textColor_normal, textColor_pressed, textColor_disabled)
    )
}

/**
 * Puts three state backgrounds and a text color list onto one view. The state specs here must
 * match those in getBtnTextColorStateList in form and order, so that background and text switch
 * together.
 */
fun createBgDrawable(
    view: View,
    normalBgDrawable: GradientDrawable,
    pressedBgDrawable: GradientDrawable,
    disabledBgDrawable: GradientDrawable,
    colorDrawable: ColorStateList
) {
    // StateListDrawable uses the first entry whose spec matches, and these specs never overlap.
    // Pressed while enabled gives the pressed drawable, enabled and not pressed gives the normal
    // one, and any disabled state, pressed or not, gives the disabled one.
    val btnDrawable = StateListDrawable()
    btnDrawable.addState(intArrayOf(-android.R.attr.state_pressed, android.R.attr.state_enabled), normalBgDrawable)
    btnDrawable.addState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled), pressedBgDrawable)
    btnDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disabledBgDrawable)

    // The color list is applied only when the view is a TextView or a subclass such as Button; any
    // other view gets just the background.
    view.background = btnDrawable
    (view as? TextView)?.setTextColor(colorDrawable)
}

/**
 * btn3 is the only style whose normal state is a two-color gradient; its pressed and disabled
 * states are solid fills with no rounding based on bounds.
 */
fun getBtn3BgNormalDrawable(): GradientDrawable {
    val btnBgNormalDrawable = GradientDrawable()
    btnBgNormalDrawable.colors = intArrayOf(
        ColorUtils.getColor(R.color.color_btn3_bg_normal_start),
        ColorUtils.getColor(R.color.color_btn3_bg_normal_end)
    )
    // Runs the two colors from top (start) to bottom (end).
    btnBgNormalDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM

    return btnBgNormalDrawable
}

fun getBtn3BgPressedDrawable(): GradientDrawable {
    val btnBgPressedDrawable = GradientDrawable()
    btnBgPressedDrawable.setColor(ColorUtils.getColor(R.color.color_btn3_bg_pressed))

    return btnBgPressedDrawable
}

fun getBtn3BgDisabledDrawable(): GradientDrawable {
    val btnBgDisabledDrawable = GradientDrawable()
    btnBgDisabledDrawable.setColor(ColorUtils.getColor(R.color.color_btn3_bg_disabled))

    return btnBgDisabledDrawable
}

/**
 * The drawable keeps isRadiusAdjustBounds, so the choice made at bind time applies to every later
 * resize.
 */
fun getBtn2BgNormalDrawable(
    isRadiusAdjustBounds: Boolean
): GradientDrawable {
    val btnBgNormalDrawable = object : GradientDrawable() {
        override fun onBoundsChange(r: Rect) {
            super.onBoundsChange(r)
            if (isRadiusAdjustBounds) {
                // Half the shorter side turns the short edges into full semicircles. For example,
                // a 300 by 97 px button gives min 97, which integer division halves to 48, so
                // cornerRadius is 48f; a square view becomes a circle.
                cornerRadius = (min(r.width(), r.height()) / 2).toFloat()
            }
        }
    }
    // setColor gives a single solid fill, unlike btn3's two-color normal state.
    btnBgNormalDrawable.setColor(ColorUtils.getColor(R.color.color_btn2_bg_normal_start))
    btnBgNormalDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM

    return btnBgNormalDrawable
}

/**
 * Uses the same bounds-based rounding as the normal drawable, so all three states share one shape
 * when given the same flag.
 */
fun getBtn2BgPressedDrawable(
    isRadiusAdjustBounds: Boolean
): GradientDrawable {
    val btnBgPressedDrawable = object : GradientDrawable() {
        override fun onBoundsChange(r: Rect) {
            super.onBoundsChange(r)
            if (isRadiusAdjustBounds) {
                cornerRadius = (min(r.width(), r.height()) / 2).toFloat()
            }
        }
    }
    btnBgPressedDrawable.setColor(ColorUtils.getColor(R.color.color_btn2_bg_pressed))

    return btnBgPressedDrawable
}

fun getBtn2BgDisabledDrawable(
    isRadiusAdjustBounds: Boolean
): GradientDrawable {
    val btnBgDisabledDrawable = object : GradientDrawable() {
        override fun onBoundsChange(r: Rect) {
            super.onBoundsChange(r)
            if (isRadiusAdjustBounds) {
                cornerRadius = (min(r.width(), r.height()) / 2).toFloat()
            }
        }
    }
    btnBgDisabledDrawable.setColor(ColorUtils.getColor(R.color.color_btn2_bg_disabled))

    return btnBgDisabledDrawable
}

/**
 * Builds a text color list whose rows line up with colors by index: normal for enabled and not
 * pressed, pressed for enabled and pressed, and unable for disabled. ColorStateList also takes the
 * first matching row, so these specs mirror createBgDrawable.
 */
fun getBtnTextColorStateList(
    normal: Int,
    pressed: Int,
    unable: Int
): ColorStateList {
    val colors = intArrayOf(normal, pressed, unable)

    // The row count must equal colors.size, and each index pairs a state spec with the color at
    // the same index.
    val states = arrayOfNulls<IntArray>(3)
    states[0] = intArrayOf(-android.R.attr.state_pressed, android.R.attr.state_enabled)
    states[1] = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
    states[2] = intArrayOf(-android.R.attr.state_enabled)

    return ColorStateList(states, colors)
}

/**
 * Same bounds-based rounding as the btn2 drawables, filled from the btn1 normal color.
 */
fun getBtn1BgNormalDrawable(
    isRadiusAdjustBounds: Boolean
): GradientDrawable {
    val btnBgNormalDrawable = object : GradientDrawable() {
        override fun onBoundsChange(r: Rect) {
            super.onBoundsChange(r)
            if (isRadiusAdjustBounds) {
                cornerRadius = (min(r.width(), r.height()) / 2).toFloat()
            }
        }
    }
    btnBgNormalDrawable.setColor(ColorUtils.getColor(R.color.color_btn1_bg_normal_start))
    btnBgNormalDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM

    return btnBgNormalDrawable
}

fun getBtn1BgPressedDrawable(
    isRadiusAdjustBounds: Boolean
): GradientDrawable {
    val btnBgPressedDrawable = object : GradientDrawable() {
        override fun onBoundsChange(r: Rect) {
            super.onBoundsChange(r)
            if (isRadiusAdjustBounds) {
                cornerRadius = (min(r.width(), r.height()) / 2).toFloat()
            }
        }
    }
    btnBgPressedDrawable.setColor(ColorUtils.getColor(R.color.color_btn1_bg_process))

    return btnBgPressedDrawable
}

/**
 * The disabled state keeps the same shape rule, so only its color marks the button as disabled.
 */
fun getBtn1BgDisabledDrawable(
    isRadiusAdjustBounds: Boolean
): GradientDrawable {
    val btnBgDisabledDrawable = object : GradientDrawable() {
        override fun onBoundsChange(r: Rect) {
            super.onBoundsChange(r)
            if (isRadiusAdjustBounds) {
                cornerRadius = (min(r.width(), r.height()) / 2).toFloat()
            }
        }
    }
    btnBgDisabledDrawable.setColor(ColorUtils.getColor(R.color.color_btn1_bg_disabled))

    return btnBgDisabledDrawable
}
