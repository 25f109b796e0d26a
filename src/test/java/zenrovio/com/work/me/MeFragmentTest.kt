/*
 * Opens MainActivity on the me tab for one logged-in phone and checks the profile header, the
 * baby-info screen and the me tab's other screens. On the baby-info screen it edits the nickname
 * and uploads an avatar. It also covers the text pages and contact screen reached from the tab's
 * entries, the update check, logout and the bar chart screen. Entries are found by their shown
 * text, and their intents are taken from the main activity's started list. Each target activity is
 * then built from its intent by hand. The avatar goes through the test server: upload, stored URL,
 * then download of the same bytes.
 */
package zenrovio.com.work.me

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPStaticUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import zenrovio.com.AppTestSupport
import zenrovio.com.AppTestSupport.waitUntil
import zenrovio.com.R
import zenrovio.com.base.dialog.EditDialog
import zenrovio.com.const_.SpConst
import zenrovio.com.http.Http
import zenrovio.com.work.main.LoginActivity
import zenrovio.com.work.main.MainActivity
import zenrovio.com.work.me.model.BabyInfoModel
import zenrovio.com.work.me.model.MeModel
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {
    private val phone = "13800000190"
    private lateinit var main: MainActivity

    @Before
    fun openMeTab() {
        SPStaticUtils.clear()
        AppTestSupport.loginAs(phone)
        // the phone lets the tab screen's bracelet scan start, so no permission request stays pending
        AppTestSupport.phoneReady()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tabMe).performClick()
        // The nickname fills once the profile arrives from the server, so each test starts with
        // the header loaded.
        waitUntil { nickname().text.isNotEmpty() }
    }

    // Activities of earlier tests stay in utilcode's stack otherwise
    @After
    fun finishAll() = ActivityUtils.finishAllActivities()

    /**
     * The me page is index 4. The ViewModel is scoped to that fragment, so this returns the
     * MeModel instance the page itself uses.
     */
    private fun meModel() = ViewModelProvider(MainActivity.getCurrentSelectFrag(4)!!)[MeModel::class.java]

    private fun nickname() = main.findViewById<TextView>(R.id.tvNickname)

    /** The first TextView showing [text] (any text when null). */
    private fun View.withText(text: String?): View? = when {
        this is TextView && (text == null || this.text.toString() == text) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** utilcode's ToastUtils may show its text in a view of its own. */
    private fun toastText() = ShadowToast.getLatestToast().view?.withText(null)?.let { (it as TextView).text.toString() }
        ?: ShadowToast.getTextOfLatestToast()

    /**
     * Clicks the entry and idles so the click's posted work runs, then returns the intent it
     * started. Throws when no view shows the text.
     */
    private fun clickEntry(text: String): Intent {
        MainActivity.getCurrentSelectFrag(4)!!.requireView().withText(text)!!.performClick()
        ShadowLooper.idleMainLooper()
        return shadowOf(main).nextStartedActivity
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T = Robolectric.buildActivity(type, intent).setup().get()

    @Test
    fun profileHeaderShowsNoNicknameLabelAndDefaultIcon() {
        assertEquals("暂无昵称", nickname().text.toString())
        assertEquals(phone, main.findViewById<TextView>(R.id.tvPhone).text.toString())
        // With no icon URL stored, the model holds the default drawable's resource id.
        assertEquals(R.drawable.ic_hader_man, meModel().userIcon.get())
    }

    @Test
    fun babyInfoEditsNicknameAndUploadsAvatarThenHeaderFollows() {
        (main.findViewById<View>(R.id.ivIcon).parent as View).performClick()
        val babyIntent = shadowOf(main).nextStartedActivity
        assertEquals(BabyInfoActivity::class.java.name, babyIntent.component?.className)
        val baby = open(babyIntent, BabyInfoActivity::class.java)
        assertEquals(phone, baby.findViewById<TextView>(R.id.tvPhone).text.toString())
        val shownName = baby.findViewById<TextView>(R.id.tvNickName)

        (shownName.parent as View).performClick()
        val edit = baby.supportFragmentManager.findFragmentByTag("EditDialog") as EditDialog
        edit.editText.setText("小明")
        edit.requireView().findViewById<Button>(R.id.btnConfirm).performClick()
        waitUntil { shownName.text.toString() == "小明" }
        // The server keeps the new nickname, so the change was uploaded and not only shown on
        // screen.
        assertEquals("小明", Http.getService().getLoginUser(phone).blockingFirst().nickname)

        (baby.findViewById<View>(R.id.iv1).parent as View).performClick()
        // The image picker is recorded, not launched. receiveResult then hands back a file URI as
        // the picked image.
        val pick = shadowOf(baby).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A few arbitrary bytes are written to a file, and the server must serve them back
        // unchanged.
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        val picked = File(baby.filesDir, "face.png").apply { writeBytes(png) }
        shadowOf(baby).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitUntil { SPStaticUtils.getString(SpConst.user_icon_url).isNotEmpty() }
        val url = SPStaticUtils.getString(SpConst.user_icon_url)
        // The stored URL is the test server's base followed by the getPhoto path.
        assertTrue(url, url.startsWith(AppTestSupport.server.url() + "getPhoto?uploadPath="))
        assertEquals(url, ViewModelProvider(baby)[BabyInfoModel::class.java].userIcon.get())
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body()!!.bytes()
        assertArrayEquals(png, served)

        // Returning RESULT_OK for the baby-info intent makes the me page reload its header,
        // picking up the new nickname and icon URL.
        shadowOf(main).receiveResult(babyIntent, Activity.RESULT_OK, null)
        waitUntil { nickname().text.toString() == "小明" }
        assertEquals(url, meModel().userIcon.get())
    }

    @Test
    fun useExplanationAndAboutShowTheirTextPages() {
        val explain = open(clickEntry("使用说明"), TextShowActivity::class.java)
        assertEquals("使用说明", explain.supportActionBar?.title)
        assertEquals(main.getString(R.string.app_describle), explain.findViewById<TextView>(R.id.tvContent).text.toString())
        // The bar-code block is shown only on the explanation page, and it is gone on the about
        // page.
        assertEquals(View.VISIBLE, explain.findViewById<View>(R.id.llBarCode).visibility)

        val about = open(clickEntry("关于星禾"), TextShowActivity::class.java)
        assertEquals("关于星禾", about.supportActionBar?.title)
        assertEquals(main.getString(R.string.app_about), about.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals(View.GONE, about.findViewById<View>(R.id.llBarCode).visibility)
    }

    @Test
    fun contactServiceOpens() {
        val contact = open(clickEntry("联系客服"), ContactServiceActivity::class.java)
        assertEquals(ContactServiceActivity::class.java, contact.javaClass)
        assertTrue(contact.window.decorView.withText("客服电话：012345678900\n服务时间：工作日 9:00-18:00") != null)
    }

    @Test
    fun checkUpdateSaysLatest() {
        MainActivity.getCurrentSelectFrag(4)!!.requireView().withText("检查更新")!!.performClick()
        waitUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("已是最新版本", toastText())
    }

    @Test
    fun logoutClearsTokenAndPhoneAndOpensLogin() {
        main.findViewById<View>(R.id.btnUnlogin).performClick()
        assertEquals("", SPStaticUtils.getString(SpConst.TOKEN))
        assertEquals("", SPStaticUtils.getString(SpConst.PHONE))
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun barChartScreenOpensWithItsLayout() {
        val bar = Robolectric.buildActivity(BarChartActivity::class.java).setup().get()
        // The cast reaches supportActionBar, whose title is set by the screen itself.
        assertEquals("用眼统计", (bar as AppCompatActivity).supportActionBar?.title)
    }
}
