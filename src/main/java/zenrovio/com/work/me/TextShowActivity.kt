/*
 * Displays a title and text taken from the launching intent and can reveal a barcode area;
 * openActivity builds that intent with the same extra keys that doBusiness reads back.
 */
package zenrovio.com.work.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import zenrovio.com.R
import zenrovio.com.base.BaseActivity
import zenrovio.com.databinding.MeTextShowActivityBinding
import zenrovio.com.mvi.IAction
import zenrovio.com.mvi.IViewState

class TextShowActivity : BaseActivity<MeTextShowActivityBinding, IViewState, IAction>() {
    private val layoutId: Int = R.layout.me_text_show_activity
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun doBusiness(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("title")

        val content = intent.getStringExtra("content")

        // When the caller passed null, no boolean is stored, so this falls back to false and the
        // barcode area keeps its layout visibility.
        val isShowBarcode = intent.getBooleanExtra("isShowBarcode", false)

        if (isShowBarcode) {
            mBinding.llBarCode.visibility = View.VISIBLE
        }
        // The title is set only if an action bar exists; a missing extra gives a null title or
        // text.
        supportActionBar?.title = title
        mBinding.tvContent.text = content
    }

    companion object {
        fun openActivity(activity: Activity, title: String, content: String, isShowBarcode: Boolean? = null) {
            val intent = Intent(activity, TextShowActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            intent.putExtra("isShowBarcode", isShowBarcode)
            activity.startActivity(intent)
        }
    }

}
