/*
 * Exercises the home page of MainActivity under Robolectric. Day values are first posted through
 * HomeUploadModel, then the activity is opened and its summary, day navigation and baby-status
 * label are read back from the views. Each test logs in under a different phone number. The
 * preference store is wiped before each test, and the activity controller is torn down after it.
 * Uploads must have answered, which is counted by their toasts, before openHome runs, because the
 * page loads the shown day while it is being created.
 */
package zenrovio.com.work.home

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import zenrovio.com.AppTestSupport
import zenrovio.com.AppTestSupport.waitUntil
import zenrovio.com.R
import zenrovio.com.const_.UserInfoUtils
import zenrovio.com.http.BaseRequestBody
import zenrovio.com.http.Http
import zenrovio.com.tools.DateUtils
import zenrovio.com.work.home.bo.HomeBo
import zenrovio.com.work.home.bo.HomeValueBo
import zenrovio.com.work.home.model.HomeUploadModel
import zenrovio.com.work.main.MainActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Kept so the After step can pause, stop and destroy the activity. It stays null when a test
     * never opens the page, and the safe calls then do nothing.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun clearStore() {
        // Clearing first means a stored day, grade or baby label left by an earlier test cannot
        // change what the page shows.
        SPStaticUtils.clear()
        SPStaticUtils.put("isFirst_show2", true) // the privacy dialog has its own test
    }

    @After
    fun closeMain() {
        main?.pause()?.stop()?.destroy()
    }

    /** Uploads one command's values for the day [frontDay] days back, as BleExt builds them. */
    private fun upload(command: String, frontDay: Int, fill: HomeValueBo.() -> Unit) {
        // createTime becomes the date frontDay days back, so 0 is today and 2 is the day before
        // yesterday.
        val bo = HomeBo().apply { createTime = DateUtils.getFrontDayByDay(frontDay) }
        // The fill block sets only the named fields on a fresh HomeValueBo, and every other field
        // keeps its default.
        bo.createValuesJson(HomeValueBo().apply(fill))
        HomeUploadModel.upload_body(command, BaseRequestBody.create().setObjToJson(bo).toJson())
    }

    private fun openHome(): View {
        // setup() drives the activity through create, start, resume and visible, so the home
        // fragment's view exists before the next line reads it.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Index 0 is the home page. requireView throws if the fragment has no view yet.
        return MainActivity.getCurrentSelectFrag(0)!!.requireView()
    }

    /** utilcode's ToastUtils shows its text in a view of its own. */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Near, average distance, errors, sitting: the four figures under "今日用眼". */
    private fun View.figures() = (findViewById<ViewGroup>(R.id.includeHomeTimeLength)).let { row ->
        (0 until row.childCount).map { ((row.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }
    }

    /**
     * Reads by position. The battery title's parent row holds the battery value at child 1 and the
     * last-sync text at child 3, so reordering that row breaks this helper.
     */
    private fun View.batteryAndSync() = (findViewById<View>(R.id.tvBatteryTitle).parent as ViewGroup).let {
        (it.getChildAt(1) as TextView).text.toString() to (it.getChildAt(3) as TextView).text.toString()
    }

    @Test
    fun daySummaryShowsTheUploadedValuesAndBabyStatus() {
        AppTestSupport.loginAs("13800000008")
        upload("a", 0) {
            cuowuyongyanshichang = "30"; jinjuliyanshichang = "20"; baifenbi = "25"
            yongyanpingjinjuli = "300"; yigongfenzhong = "200"
        }
        upload("v", 0) { dianlinag = "3800mv" }
        upload("b", 0) { step = "8500" }
        upload("L", 0) { jiuzuo = "3" }
        // Each upload shows one toast. Waiting for four means all four requests have answered
        // before the page opens, and the latest toast is the success text.
        waitUntil { ShadowToast.shownToastCount() == 4 }
        assertEquals("数据同步成功", toast())

        val home = openHome()
        // The day loads asynchronously. Waiting for the minute total means the other fields filled
        // by the same load are ready too.
        waitUntil { home.text(R.id.tvUseEyeTime) == "200" }
        // grade from distance 30 cm, 3 sittings, 8500 steps, 25 % bad use: 84 + 70 + 67 + 75 = 296
        assertEquals("良", home.text(R.id.tvGradeStatus))
        // The order follows the row's children: near 20, average distance 300 mm shown as 30 cm,
        // errors 30 and sittings 3.
        assertEquals(listOf("20", "30", "30", "3"), home.figures())
        // 8500 steps falls in the 8000 to 9999 band, which HomeModelTest maps to this score.
        assertEquals("良", home.text(R.id.tvSportScore))
        val (battery, sync) = home.batteryAndSync()
        assertEquals("50%", battery) // 3.8 V
        // Only the date before the first space is compared, so the clock time of the sync does not
        // matter.
        assertEquals(SimpleDateFormat("MM月dd日").format(Date()), sync.substringBefore(" "))
        assertEquals("天使宝宝", home.text(R.id.tvTree))
    }

    @Test
    fun arrowsAndPickerChangeTheDayButNotPastToday() {
        AppTestSupport.loginAs("13800000009")
        upload("a", 2) { yongyanpingjinjuli = "400"; yigongfenzhong = "90"; cuowuyongyanshichang = "5" }
        waitUntil { ShadowToast.shownToastCount() == 1 }
        // daysBack(n) formats the current time minus n times 86 400 000 ms in the same pattern the
        // top date label uses.
        val day = SimpleDateFormat("MM月dd号")
        fun daysBack(n: Int) = day.format(Date(System.currentTimeMillis() - n * 86_400_000L))

        val home = openHome()
        val date = home.findViewById<TextView>(R.id.tvTopDate)
        // The date label sits between the two arrows in one parent. Child 0 steps back a day and
        // child 2 steps forward.
        val arrows = date.parent as ViewGroup
        assertEquals(daysBack(0), date.text.toString())

        arrows.getChildAt(0).performClick() // previous day: no data, the defaults
        waitUntil { date.text.toString() == daysBack(1) }
        // A day with no uploads shows zero minutes, four zero figures and an empty grade.
        assertEquals("0", home.text(R.id.tvUseEyeTime))
        assertEquals(listOf("0", "0", "0", "0"), home.figures())
        assertEquals("", home.text(R.id.tvGradeStatus))

        arrows.getChildAt(2).performClick()
        waitUntil { date.text.toString() == daysBack(0) }
        // At today the forward arrow only shows a toast, and the date stays unchanged.
        arrows.getChildAt(2).performClick() // refused at today
        assertEquals("超出可选日期", toast())
        assertEquals(daysBack(0), date.text.toString())

        date.performClick()
        // Tapping the date opens a DatePickerDialog. Setting it two days back and pressing OK
        // loads the day uploaded at the start of this test.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val target = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }
        picker.updateDate(target.get(Calendar.YEAR), target.get(Calendar.MONTH), target.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { date.text.toString() == daysBack(2) && home.text(R.id.tvUseEyeTime) == "90" }
        // The figures are near 0, distance 400 mm shown as 40 cm, errors 5 and sittings 0.
        assertEquals(listOf("0", "40", "5", "0"), home.figures())
    }

    @Test
    fun babyStatusUploadOnOpenMovesTheLabel() {
        AppTestSupport.loginAs("13800000010")
        val phone = UserInfoUtils.USER_PHONE
        // Sets the server's count for this phone to 5 before the page opens.
        Http.getService().updateBaobao(BaseRequestBody.create().put("num", "5").put("userMobile", phone).toJson()).blockingFirst()
        // the last day's result kept by the home page: synced yesterday, graded "良", 61 minutes of use
        SPStaticUtils.put("tongbuTime", System.currentTimeMillis() - 86_400_000L)
        SPStaticUtils.put("zhi", "良")
        SPStaticUtils.put("yigongfenzhong", 61)

        val home = openHome()
        // 5 + 1 for "良" -> 6, past the first label's 0..5
        waitUntil { home.text(R.id.tvTree) == "小天使" }
        // Opening the page uploads the stored grade, so the server count becomes 6 and the label
        // stored under "baobao" follows it.
        assertEquals(6, Http.getService().queryBaobaoStatus(phone).blockingFirst().num)
        assertEquals("小天使", SPStaticUtils.getString("baobao"))
    }
}
