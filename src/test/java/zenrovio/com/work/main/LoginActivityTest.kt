/*
 * Drives LoginActivity against the test server from AppTestSupport. It covers phone checks and the
 * resend countdown, code checks and login of a known user, the info panel for a new user, the
 * agreement and privacy links, and the first-run privacy dialog. Views are found by their shown
 * text or hint through a recursive walk of the window. Toasts are read from utilcode's own toast
 * view. One test swaps RxJava's computation scheduler for a TestScheduler, and the After step puts
 * the real one back for the tests that follow.
 */
package zenrovio.com.work.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import com.blankj.utilcode.util.SPStaticUtils
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import zenrovio.com.AppTestSupport
import zenrovio.com.AppTestSupport.waitUntil
import zenrovio.com.R
import zenrovio.com.const_.SpConst
import zenrovio.com.http.Http
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * smsCode returns the code the server issued for a phone, or null when none was requested.
     */
    private val server = AppTestSupport.server

    @Before
    fun setUp() {
        SPStaticUtils.clear()
        // With the store cleared and this flag set, the privacy dialog stays away. Tests that
        // clear the store again bring it back.
        SPStaticUtils.put("isFirst_show2", true)
        AppTestSupport.useServer()
    }

    @After
    fun realClock() = RxJavaPlugins.setComputationSchedulerHandler(null)

    private fun open(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** The view showing [text] (or hinting it) on the activity's screen. */
    private fun Activity.view(text: String): TextView = checkNotNull(find(window.decorView, text)) { text }

    /**
     * Depth-first search that returns the first TextView whose text or hint equals text. A null
     * text matches the first TextView of any kind, which the toast helper relies on.
     */
    private fun find(v: View, text: String?): TextView? = when {
        v is TextView && (text == null || v.text.toString() == text || v.hint?.toString() == text) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** utilcode's ToastUtils shows its text in a view of its own. */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { find(it, null) }?.text?.toString()

    /**
     * nextStartedActivity consumes the recorded intent, so each call returns the next started
     * activity's class name, or null when none is left.
     */
    private fun started(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /** Types [phone], presses send-code and waits until the answer starts the countdown. */
    private fun LoginActivity.requestCode(phone: String): String {
        view("请输入手机号").text = phone
        findViewById<Button>(R.id.btnSendCode).performClick()
        // The countdown label appears only after the server accepts the request, so the code
        // exists on the server before smsCode reads it.
        waitUntil { findViewById<Button>(R.id.btnSendCode).text.toString().endsWith("秒重发") }
        return server.smsCode(phone)
    }

    @Test
    fun sendCodeChecksPhoneThenCountsDown() {
        val clock = TestScheduler()
        // Installed before open(), so the countdown the activity creates runs on this clock and
        // moves only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val login = open()
        val button = login.findViewById<Button>(R.id.btnSendCode)
        button.performClick()
        assertEquals("手机号码不能为空", toast())
        login.view("请输入手机号").text = "1380000000"
        button.performClick()
        assertEquals("手机号码长度不对", toast())
        // An empty or 10-digit number is refused on the device, and no code reaches the server.
        assertNull(server.smsCode("1380000000"))
        // a refused request puts the button back
        login.view("请输入手机号").text = "139-6688-77"
        // These 11 characters pass the length check but are refused by the server. The button must
        // then show its idle label and be enabled again.
        button.performClick()
        waitUntil { toast() == "手机号码格式不正确" }
        assertEquals("获取验证码", button.text.toString())
        assertTrue(button.isEnabled)

        login.view("请输入手机号").text = "13800000010"
        button.performClick()
        // triggerActions runs whatever is due at the clock's current time, so the first tick shows
        // 120 without moving time.
        waitUntil { clock.triggerActions(); button.text.toString() == "120秒重发" }
        assertNotNull(server.smsCode("13800000010"))
        assertFalse(button.isEnabled)
        // Each second takes one off the label: 5 s gives 115, and another 115 s brings back the
        // idle label.
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        waitUntil { button.text.toString() == "115秒重发" }
        clock.advanceTimeBy(115, TimeUnit.SECONDS)
        waitUntil { button.text.toString() == "获取验证码" }
        assertTrue(button.isEnabled)
    }

    @Test
    fun knownUserLogsInWithTheRightCode() {
        AppTestSupport.loginAs("13800000011")
        // loginAs registers the phone on the server, and clearing the store afterwards makes the
        // activity start logged out while the server still knows the user.
        SPStaticUtils.clear()
        val login = open()
        val code = login.requestCode("13800000011")
        val codeField = login.findViewById<EditText>(R.id.etAuthCode)
        login.view("登录").performClick()
        assertEquals("验证码不能为空", toast())
        codeField.setText("12")
        // The IME done action submits the code the same way the login button does.
        codeField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // A two-digit code is refused on the device before any request is made.
        assertEquals("请输入正确的验证码", toast())
        // Picks a code of the right length that can never equal the real one.
        codeField.setText(if (code == "9999") "1000" else "9999")
        codeField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil { toast() == "验证码错误" }
        assertNull(started())

        codeField.setText(code)
        codeField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil { started() == MainActivity::class.java.name }
        assertTrue(SPStaticUtils.getString(SpConst.TOKEN).isNotEmpty())
        assertEquals("13800000011", SPStaticUtils.getString(SpConst.PHONE))
    }

    @Test
    fun newUserCompletesTheInfoPanel() {
        // A phone the server has never seen gets the info panel after login instead of
        // MainActivity.
        val login = open()
        login.findViewById<EditText>(R.id.etAuthCode).setText(login.requestCode("13800000012"))
        login.view("登录").performClick()
        val panel = login.findViewById<View>(R.id.rlLoginInfo)
        waitUntil { panel.visibility == View.VISIBLE }

        val sure = login.findViewById<Button>(R.id.btnSure)
        sure.performClick()
        assertEquals("请输入正确身份证号", toast())
        login.findViewById<EditText>(R.id.etIDCode).setText("330106201201011234")
        sure.performClick()
        assertEquals("请输入完整信息", toast())

        // Tapping the field opens three list dialogs, one after another. Each pass takes the first
        // item, clicks it and idles the looper so the next dialog opens. The field then shows the
        // three picks joined.
        login.findViewById<EditText>(R.id.etCsq).performClick()
        val picked = (1..3).map {
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            val item = dialog.listView.adapter.getItem(0).toString()
            shadowOf(dialog).clickOnItem(0)
            shadowOf(Looper.getMainLooper()).idle()
            item
        }
        assertEquals(picked.joinToString(""), login.findViewById<EditText>(R.id.etCsq).text.toString())
        login.findViewById<EditText>(R.id.etSchoolCode).setText("330106")
        login.findViewById<EditText>(R.id.etShenGao).setText("140")
        login.findViewById<EditText>(R.id.etTiZhong).setText("35")
        sure.performClick()
        waitUntil { started() == MainActivity::class.java.name }
        assertEquals("13800000012", SPStaticUtils.getString(SpConst.PHONE))
        // The server answers 1 for this phone once the panel's info is saved. SettingActivityTest
        // sees 0 after the account is deleted.
        assertEquals(1, Http.getService().loginNeedInfo("13800000012").blockingFirst())
    }

    @Test
    fun agreementAndPrivacyLinksOpenTheWebPage() {
        SPStaticUtils.clear()
        val login = open()
        login.view("《用户协议》").performClick()
        val agreement = shadowOf(login).nextStartedActivity
        login.view("《隐私政策》").performClick()
        val privacy = shadowOf(login).nextStartedActivity
        // The store was cleared, so the privacy dialog appears after a delay. Idling 2 s lets it
        // show so its own link can be tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        val dialog = login.supportFragmentManager.findFragmentByTag("PrivateDialog") as AppCompatDialogFragment
        dialog.requireView().findViewById<View>(R.id.tvPrivate).performClick()
        val fromDialog = shadowOf(login).nextStartedActivity

        assertEquals(listOf("用户协议" to "http://www.app-site.example/mbyh",
            "隐私政策" to "http://www.app-site.example/mbys", "隐私政策" to "http://www.app-policy.example/mbys"),
            listOf(agreement, privacy, fromDialog).map { it.getStringExtra("title") to it.getStringExtra("url") })
        assertTrue(listOf(agreement, privacy, fromDialog).all { it.component?.className == SimpleWebViewActivity::class.java.name })
        // The agreement intent is fed to SimpleWebViewActivity to check that it loads the url
        // taken from the intent's extras.
        val page = Robolectric.buildActivity(SimpleWebViewActivity::class.java, agreement).setup().get()
        assertEquals("http://www.app-site.example/mbyh",
            shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun privacyDialogNeedsTheBoxAndShowsOnce() {
        SPStaticUtils.clear()
        val first = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // The dialog is still absent at 1900 ms and present after another 100 ms, so it appears
        // within that window after setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(first.get().supportFragmentManager.findFragmentByTag("PrivateDialog"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val dialog = first.get().supportFragmentManager.findFragmentByTag("PrivateDialog") as AppCompatDialogFragment
        assertTrue(dialog.dialog!!.isShowing)

        // Confirming without ticking the box only shows a toast and keeps the dialog open.
        dialog.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals("请先阅读并同意", toast())
        assertTrue(dialog.dialog!!.isShowing)
        dialog.requireView().findViewById<RadioButton>(R.id.radio).performClick()
        dialog.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the box is ticked, confirming removes the dialog fragment.
        assertFalse(dialog.isAdded)
        first.pause().stop().destroy()

        val second = open()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        // The store is not cleared before the second launch, so the earlier confirmation keeps the
        // dialog away even after 3 s.
        assertNull(second.supportFragmentManager.findFragmentByTag("PrivateDialog"))
    }
}
