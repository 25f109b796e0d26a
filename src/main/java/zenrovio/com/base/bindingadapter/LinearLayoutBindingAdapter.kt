/*
 * Sets a solid-color divider on a LinearLayout. It sizes only the dimension across the layout's
 * orientation, and sizes below 1 fall back to DpConst.dp1.
 */
package zenrovio.com.base.bindingadapter

import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import com.blankj.utilcode.constant.DpConst

/**
 * 设置分割线...
 */
@BindingAdapter(requireAll = false,
    value = ["linearLayout_divider_color", "linearLayout_divider_size"])
fun set_linearLayout_divider(view:LinearLayout,dividerColor:Int, size:Float){
    val gradientDrawable = GradientDrawable()
    gradientDrawable.setColor(dividerColor)
    var finalSize = size
    if (finalSize < 1) finalSize = DpConst.dp1
    // In a horizontal layout the divider runs vertically, so only its width is set; in a vertical
    // layout only its height.
    if (view.orientation == LinearLayout.HORIZONTAL){//水平，分割线就是垂直效果
        gradientDrawable.setSize(finalSize.toInt(),0)
    }else{
        gradientDrawable.setSize(0,finalSize.toInt())
    }
    view.dividerDrawable = gradientDrawable
}
