/*
 * Inflates a data-binding layout with a LayoutInflater taken from the given context, or from the
 * topmost activity when none is passed.
 */
package zenrovio.com.tools

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.ActivityUtils

/**
 * 布局加载工具
 */
class LayoutUtils {
    companion object {
        fun inflate(
            layoutId: Int,
            parent: ViewGroup? = null,
            attachToParent: Boolean = false,
            activity: Context? = null
        ): ViewDataBinding {
            // Returns the generic binding, which callers cast to the layout's generated class; by
            // default the view is not attached to any parent.
            return DataBindingUtil.inflate(
                LayoutInflater.from(activity ?: ActivityUtils.getTopActivity()), layoutId,
                parent, attachToParent
            )
        }

    }
}
