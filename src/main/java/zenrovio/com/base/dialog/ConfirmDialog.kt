/*
 * Shows a confirmation dialog whose texts come from the argument Bundle that newInstance fills.
 * initView sets the width to 85% of the screen, copies those texts into the views and wires both
 * buttons. Each button dismisses first and then, if the matching callback field from
 * BaseDialogFragment holds a Consumer, passes it 1. Arguments are read with !!, so the dialog must
 * be built through newInstance.
 */
package zenrovio.com.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Consumer

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils

import zenrovio.com.R
import zenrovio.com.databinding.CommonDialogConfirmBinding
import zenrovio.com.work.base.dialog.BaseDialogFragment

import timber.log.Timber

/**
 * 通用确认对话框
 */
class ConfirmDialog : BaseDialogFragment<CommonDialogConfirmBinding>() {

    override fun getLayoutId(): Int = R.layout.common_dialog_confirm


    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        // The width is truncated by toInt, so a 1080 px screen gives 1080 * 0.85 = 918 px.
        setMDialogWidth((ScreenUtils.getScreenWidth() * 0.85).toInt())
        setMDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        initText()
        mBinding.btnCancel.setOnClickListener {
            // Both buttons pass the same value, 1, so a caller tells them apart only by which
            // callback field it set.
            dismiss()
            (mBtnCancelClickCallBack as? Consumer<Int>)?.accept(1)
        }
        mBinding.btnConfirm.setOnClickListener {
            dismiss()
            (mBtnConfirmClickCallBack as? Consumer<Int>)?.accept(1)
        }
        // Exposes the fragment to the layout's binding expressions.
        mBinding.dialog = this
    }

    private fun initText() {
        val msg = arguments!!.getString("msg")
        val title = arguments!!.getString("title")
        val btnCancelText = arguments!!.getString("btnCancelText")
        val btnConfirmText = arguments!!.getString("btnConfirmText")
        mBinding.tvMsg.text = msg
        // A null title leaves the layout's default text. An empty title hides the view. Any other
        // title is shown.
        if (null != title) {
            mBinding.tvTitle.text = title
            if (title.isEmpty()) {
                mBinding.tvTitle.visibility = View.GONE
            }
        }
        // StringUtils.isEmpty is true for both null and "", so in either case the layout's default
        // button label stays.
        if (!StringUtils.isEmpty(btnCancelText)) mBinding.btnCancel.text = btnCancelText
        if (!StringUtils.isEmpty(btnConfirmText)) mBinding.btnConfirm.text = btnConfirmText
        Timber.d("创建确认对话框了....title=$title  msg=$msg  title为空=${title == null}")
    }

    companion object {

        /**
         * 请使用此方法初始化该对话框
         */
        fun newInstance(msg: String, title: String? = null, btnCancelText: String? = null, btnConfirmText: String? = null): ConfirmDialog {
            val dialog = ConfirmDialog()
            val args = Bundle()
            args.putString("msg", msg)
            // Null values are stored as they are, and getString returns them as null, which
            // initText treats as "keep the default".
            args.putString("title", title)
            args.putString("btnCancelText", btnCancelText)
            args.putString("btnConfirmText", btnConfirmText)
            dialog.arguments = args
            return dialog
        }
    }

}
