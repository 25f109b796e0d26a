/*
 * Shows a fixed layout with no view setup. Its setDialogCancelable override sets isCancelable to
 * false, so back presses and outside touches do not dismiss it.
 */
package zenrovio.com.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import zenrovio.com.R
import zenrovio.com.databinding.DialogUpdateSucceedBinding
import zenrovio.com.work.base.dialog.BaseDialogFragment

class UpdateSucceedDialog : BaseDialogFragment<DialogUpdateSucceedBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_update_succeed

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {

    }

    override fun setDialogCancelable() {
        isCancelable = false
    }
}
