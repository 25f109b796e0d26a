/*
 * Carries a user phone, creation date, type and parameter string; value stays empty until
 * createValuesJson serialises a HomeValueBo into it with Gson.
 */
package zenrovio.com.work.home.bo

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils

import zenrovio.com.const_.UserInfoUtils
import zenrovio.com.tools.DateUtils

class HomeBo {

    private var userMobile = UserInfoUtils.USER_PHONE // 用户手机号

    var createTime = TimeUtils.getNowString(DateUtils.YEAR_MONTH_DAY_FORMAT) // 创建日期

    var type = "1" // 类别

    var value = "" // 参数

    var timeStamp = ""

    /* 生成 参数 JSON */
    fun createValuesJson(valueBo: HomeValueBo) {
        // Overwrites any JSON set by an earlier call.
        this.value = GsonUtils.toJson(valueBo)
    }

}
