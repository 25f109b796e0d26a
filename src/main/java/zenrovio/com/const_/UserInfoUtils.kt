/*
 * Keeps login data in SPStaticUtils storage: saveLoginSuccessData writes the token and phone and
 * updates the in-memory USER_PHONE, getToken reads the token back, and logout removes both keys
 * and opens LoginActivity.
 */
package zenrovio.com.const_

import android.text.TextUtils

import com.blankj.utilcode.util.SPStaticUtils

import zenrovio.com.work.main.LoginActivity

/**
 * 管理与用户信息相关的
 */
class UserInfoUtils{

    companion object{

        /**
         * 读取宝宝状态
         */
        fun getBaobaoStatus():String{
            var baobaoStatus = SPStaticUtils.getString(SpConst.baobao)
            // A missing or empty stored value falls back to the default status string.
            if (TextUtils.isEmpty(baobaoStatus)){
                baobaoStatus = "天使宝宝"
            }
            return baobaoStatus
        }

        /**
         * 得到用户token
         */
        fun getToken(): String? {
            return SPStaticUtils.getString(SpConst.TOKEN)
        }

        @JvmField
        var USER_PHONE = SPStaticUtils.getString(SpConst.PHONE)

        /**
         * 保存登录成功后的必要信息
         */
        fun saveLoginSuccessData(token: String, phone: String) {
            SPStaticUtils.put(SpConst.TOKEN, token)
            SPStaticUtils.put(SpConst.PHONE, phone)
            USER_PHONE = phone
        }

        /**
         * 退出登录
         */
        fun logout() {
            SPStaticUtils.remove(SpConst.PHONE)
            SPStaticUtils.remove(SpConst.TOKEN)
            LoginActivity.openActivity()
        }
    }
}
