/*
 * Loads a non-null image source with Glide, center-cropped into a square of the given side; with a
 * null source the view keeps its current content.
 */
package zenrovio.com.base.bindingadapter

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import zenrovio.com.base.GlideApp

@BindingAdapter(value = ["wh_same_url", "wh_same_wh"])
fun loadImgForWidthHeight(iv: ImageView, url: Any?, widthHeight: Float) {
    if (url == null) return

    GlideApp.with(iv.context).load(url).override(widthHeight.toInt()).centerCrop().into(iv)
}
