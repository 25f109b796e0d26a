package zenrovio.com.work.home

import com.blankj.utilcode.util.SPStaticUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zenrovio.com.AppTestSupport
import zenrovio.com.AppTestSupport.waitUntil
import zenrovio.com.const_.UserInfoUtils
import zenrovio.com.http.Http
import zenrovio.com.work.home.model.HomeUploadModel

@RunWith(RobolectricTestRunner::class)
class HomeUploadModelTest {

    @Test
    fun gradeIsSentOnlyForAnEarlierDayOfOverAnHour() {
        AppTestSupport.loginAs("13800000012")
        val yesterday = System.currentTimeMillis() - 86_400_000L
        // each of these would add 2 ("优")
        HomeUploadModel.upload_num(System.currentTimeMillis(), "优", 200) // synced today
        HomeUploadModel.upload_num(yesterday, "", 200) // no grade
        HomeUploadModel.upload_num(yesterday, "优", 60) // not over an hour
        HomeUploadModel.upload_num(yesterday, "2", 200) // not a grade text
        // left-out arguments come from the home page's stored day
        SPStaticUtils.put("tongbuTime", yesterday)
        SPStaticUtils.put("zhi", "极差")
        SPStaticUtils.put("yigongfenzhong", 61)
        HomeUploadModel.upload_num()
        waitUntil { !SPStaticUtils.contains("zhi") } // cleared once sent
        assertEquals(-1, Http.getService().queryBaobaoStatus(UserInfoUtils.USER_PHONE).blockingFirst().num)
        assertEquals(false, SPStaticUtils.contains("tongbuTime") || SPStaticUtils.contains("yigongfenzhong"))
    }
}
