/*
 * Shows a one-line text input dialog that is prefilled from the content, title and hint stored by
 * newInstance. After 200 ms it opens the soft keyboard with the cursor at the end of the text.
 * Both the confirm button and the keyboard's Done action go through clickConfirm, which dismisses
 * and then hands the typed text to a Consumer<String> callback. An optional BiConsumer set through
 * setCreatedCallBack receives the dialog and its EditText when the view is created. When the
 * dialog is dismissed, the keyboard of the top activity is hidden after 300 ms.
 */
package zenrovio.com.base.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.core.util.Consumer

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils

import io.reactivex.functions.BiConsumer

import zenrovio.com.R
import zenrovio.com.databinding.CommonDialogEditBinding
import zenrovio.com.work.base.dialog.BaseDialogFragment

import timber.log.Timber

/**
 * 编辑弹窗
 */
class EditDialog : BaseDialogFragment<CommonDialogEditBinding>() {

    override fun getLayoutId(): Int = R.layout.common_dialog_edit

    /**
     * Reads the binding on every access, so it is usable only once the view exists.
     */
    val editText: EditText
        get() = mBinding.etInput

    /**
     * Must be set before the dialog is shown, because onCreateView reads it.
     */
    private var mOnCreatedViewCallBack: BiConsumer<BaseDialogFragment<*>, EditText>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The callback runs only after super.onCreateView returns, because editText goes through
        // mBinding.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        mOnCreatedViewCallBack?.accept(this, editText)
        return rootView
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        setMDialogWidth((ScreenUtils.getScreenWidth() * 0.85).toInt())
        setMDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        initViewDataAndClick()
        // The delay lets the dialog window appear before focus and the keyboard are requested.
        // With content "abc", the selection is placed at index 3.
        editText.postDelayed({
            KeyboardUtils.showSoftInput(mBinding.etInput)
            mBinding.etInput.requestFocus()
            mBinding.etInput.setSelection(mBinding.etInput.text.length)
        }, 200)
    }

    /**
     * Whatever D and F are declared as, the stored callback is always invoked with this dialog and
     * its EditText. Returns this, so calls can be chained.
     */
    fun <D : BaseDialogFragment<*>, F> setCreatedCallBack(run: BiConsumer<D, F>): BaseDialogFragment<*> {
        mOnCreatedViewCallBack = run as BiConsumer<BaseDialogFragment<*>, EditText>
        return this
    }

    private fun initViewDataAndClick() {
        val etInput = mBinding.etInput
        val title = arguments!!.getString("title")
        val etHint = arguments!!.getString("etHint")
        val content = arguments!!.getString("content")
        if (!StringUtils.isEmpty(etHint)) etInput.hint = etHint
        // Prefills only non-empty content; otherwise the hint stays visible.
        if (!StringUtils.isEmpty(content)) etInput.setText(content)
        mBinding.tvTitle.text = title
        // Done is consumed by returning true. Any other IME action returns false and keeps its
        // default handling.
        etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clickConfirm()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mBinding.btnCancel.setOnClickListener { dismiss() }
        // Clears the field but leaves the dialog open.
        mBinding.ivClear.setOnClickListener { etInput.setText("") }
        mBinding.btnConfirm.setOnClickListener { clickConfirm() }
    }


    /**
     * The text is read after dismiss and may be "". Nothing is delivered when the confirm callback
     * is not a Consumer.
     */
    fun clickConfirm() {
        dismiss()
        val createCallBack = mBtnConfirmClickCallBack as? Consumer<String>
        if (createCallBack != null) {
            val editStr = mBinding.etInput.text.toString()
            createCallBack.accept(editStr)
        }
    }

    override fun dismiss() {
        super.dismiss()
        Timber.d("dismiss()....11111")
    }

    override fun dismissDialog() {
        super.dismissDialog()
        Timber.d("dismissDialog()....33333")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Timber.d("onDismiss(dialog)....222222..activity=$activity")
        // Handler() binds to the calling thread's looper. The 300 ms wait runs before hiding the
        // keyboard of whichever activity is on top at that moment.
        Handler().postDelayed({
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
        }, 300)
    }


    companion object {

        /**
         * Every parameter is optional, and a null simply leaves that view at its layout default.
         */
        fun newInstance(content: String? = null, title: String? = null, etHint: String? = null): EditDialog {
            val dialog = EditDialog()
            val args = Bundle()
            args.putString("content", content)
            args.putString("title", title)
            args.putString("etHint", etHint)
            dialog.arguments = args
            return dialog
        }
    }


}
