/*
 * Binds a TextView's selected state, which selector colors and drawables react to.
 */
package zenrovio.com.base.bindingadapter

import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("set_tv_is_selected")
fun set_textView_isSelected(tv: TextView, isSelected:Boolean){
    tv.isSelected = isSelected
}
