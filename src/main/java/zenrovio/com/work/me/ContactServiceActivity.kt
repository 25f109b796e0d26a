/*
 * Activity that only inflates the contact service layout through getLayoutId. doBusiness is empty,
 * so all content comes from the layout and BaseActivity.
 */
package zenrovio.com.work.me

import android.os.Bundle
import zenrovio.com.R
import zenrovio.com.base.BaseActivity
import zenrovio.com.databinding.MeActivityContactServiceBinding
import zenrovio.com.mvi.IAction
import zenrovio.com.mvi.IViewState

class ContactServiceActivity : BaseActivity<MeActivityContactServiceBinding, IViewState, IAction>() {
    private val layoutId = R.layout.me_activity_contact_service
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun doBusiness(savedInstanceState: Bundle?) {
    }
}
