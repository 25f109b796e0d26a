/*
 * A dialog that stays open until its radio is checked: the confirm button closes it only then, and
 * otherwise shows a toast. Tapping the policy text opens an in-app web page.
 */
package zenrovio.com.work.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.blankj.utilcode.util.ToastUtils

import zenrovio.com.R
import zenrovio.com.databinding.DialogPrivateBinding
import zenrovio.com.work.base.dialog.BaseDialogFragment
import zenrovio.com.work.main.SimpleWebViewActivity

/**
 * The layout id can be swapped, but it must still inflate to DialogPrivateBinding.
 */
class PrivateDialog(private val layoutId: Int = R.layout.dialog_private) : BaseDialogFragment<DialogPrivateBinding>() {
    override fun getLayoutId(): Int = layoutId

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        mBinding.btnConfirm.setOnClickListener {
            if (mBinding.radio.isChecked) {
                dismiss()
            } else {
                ToastUtils.showShort("请先阅读并同意")
            }
        }
        mBinding.tvPrivate.setOnClickListener {
            // requireContext throws if the dialog is no longer attached when the tap arrives.
            SimpleWebViewActivity.openActivity(requireContext(), "隐私政策", "http://www.app-policy.example/mbys")
        }
    }

}
