/*
 * Maps a boolean or a string to view visibility. Null and empty strings count as empty. GONE frees
 * the view's layout space, while INVISIBLE keeps the space and only hides the view.
 */
package zenrovio.com.base.bindingadapter

import android.text.TextUtils
import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("visibleOrGone")
fun visibleOrGone(view: View, show: Boolean) {
    view.visibility = if (show) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleOrInvisible")
fun visibleOrInvisible(view: View, show: Boolean) {
    view.visibility = if (show) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("visibleOrGoneForStr")
fun visibleOrGoneForStr(view: View, text: String?) {
    view.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
}

@BindingAdapter("visibleOrInvisibleForStr")
fun visibleOrInvisibleForStr(view: View, text: String?) {
    view.visibility = if (TextUtils.isEmpty(text)) View.INVISIBLE else View.VISIBLE
}
