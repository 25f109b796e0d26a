/*
 * Covers two SettingActivity actions for a logged-in user. Deleting the account through the
 * ConfirmDialog clears the stored token and phone, opens LoginActivity and leaves the server
 * answering 0 for the phone. The service number row opens the dialer once CALL_PHONE is granted.
 */
package zenrovio.com.work.main

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.Button
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPStaticUtils
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import zenrovio.com.AppTestSupport
import zenrovio.com.AppTestSupport.waitUntil
import zenrovio.com.R
import zenrovio.com.base.dialog.ConfirmDialog
import zenrovio.com.const_.SpConst
import zenrovio.com.http.Http

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val phone = "13800000250"
    private lateinit var setting: SettingActivity

    @Before
    fun open() {
        SPStaticUtils.clear()
        AppTestSupport.loginAs(phone)
        setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    @After
    fun finishAll() = ActivityUtils.finishAllActivities()

    @Test
    fun deleteAccountAfterConfirmRemovesUserAndLogsOut() {
        setting.findViewById<View>(R.id.tvDelete).performClick()
        val confirm = setting.supportFragmentManager.findFragmentByTag("ConfirmDialog") as ConfirmDialog
        confirm.requireView().findViewById<Button>(R.id.btnConfirm).performClick()
        // The token empties only after the delete request answers, so the test waits for it before
        // checking the rest.
        waitUntil { SPStaticUtils.getString(SpConst.TOKEN).isEmpty() }
        assertEquals("", SPStaticUtils.getString(SpConst.PHONE))
        assertEquals(LoginActivity::class.java.name, shadowOf(setting).nextStartedActivity.component?.className)
        assertEquals(0, Http.getService().loginNeedInfo(phone).blockingFirst())
    }

    @Test
    fun servicePhoneOpensDialerWhenCallPermissionGranted() {
        // Granted before the click, so the row goes straight to the dialer with no permission
        // prompt.
        shadowOf(setting.application).grantPermissions(Manifest.permission.CALL_PHONE)
        setting.findViewById<View>(R.id.tvDelete1).performClick()
        // Idling runs the work the click posted, and that work starts the dial intent.
        ShadowLooper.idleMainLooper()
        val dial = shadowOf(setting).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:012345678900", dial.dataString)
    }
}
