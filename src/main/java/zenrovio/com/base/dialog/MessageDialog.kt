/*
 * Shows a single-button message dialog, with its text taken from the Bundle that newInstance
 * fills. initView sets the width to 85% of the screen and displays the message. The confirm button
 * dismisses the dialog and then, if the confirm callback holds a Consumer, passes it 1.
 */
package zenrovio.com.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.util.Consumer

import com.blankj.utilcode.util.ScreenUtils

import zenrovio.com.R
import zenrovio.com.databinding.CommonDialogMessageBinding
import zenrovio.com.work.base.dialog.BaseDialogFragment

class MessageDialog : BaseDialogFragment<CommonDialogMessageBinding>() {


    override fun getLayoutId(): Int = R.layout.common_dialog_message

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        setMDialogWidth((ScreenUtils.getScreenWidth() * 0.85).toInt())
        setMDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Uses !!, so the dialog must be created through newInstance.
        val msg = arguments!!.getString("msg")
        mBinding.tvMsg.text = msg
        mBinding.btnConfirm.setOnClickListener {
            dismiss()
            (mBtnConfirmClickCallBack as? Consumer<Int>)?.accept(1)
        }
    }

    companion object {
        fun newInstance(msg: String, title: String? = null): MessageDialog {
            val dialog = MessageDialog()
            val args = Bundle()
            args.putString("msg", msg)
            args.putString("title", title)
            dialog.arguments = args
            return dialog
        }
    }
}
