/*
 * Validates the phone and auth code held in LoginModel's observable fields. The first rule that
 * fails shows a short toast and returns false.
 */
package zenrovio.com.work.main.manager

import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils

import zenrovio.com.mvi.IManager
import zenrovio.com.work.main.model.LoginModel

class LoginManager (var mModel : LoginModel): IManager {

    // 验证码是否正确
    fun authCodeIsRight(): Boolean {
        if (TextUtils.isEmpty(mModel.authCodeOb.get())) {
            ToastUtils.showShort("验证码不能为空")
            return false
        } else if (mModel.authCodeOb.get()!!.length < 3) {
            ToastUtils.showShort("请输入正确的验证码")
            return false
        }
        return true
    }

    // 手机号和验证码是否正确
    fun phoneAndAuthCodeIsRight() : Boolean {
        // && short-circuits, so a bad phone shows only its own toast and the code is never
        // checked.
        return phoneIsRight() && authCodeIsRight()
    }

    // 手机号是否正确
    fun phoneIsRight(): Boolean {
        if (TextUtils.isEmpty(mModel.phoneOb.get())) {
            ToastUtils.showShort("手机号码不能为空")
            return false
        } else if (mModel.phoneOb.get()!!.length != 11) {
            ToastUtils.showShort("手机号码长度不对")
            return false
        }
        return true
    }

}
