/*
 * Fills the profile model from a fetched user record, falling back to placeholders where values
 * are missing.
 */
package zenrovio.com.work.me.manager

import android.text.TextUtils

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils

import zenrovio.com.R
import zenrovio.com.const_.SpConst
import zenrovio.com.mvi.IManager
import zenrovio.com.work.me.model.MeModel
import zenrovio.com.work.me.vo.UserInfoVo

internal class MeManager(var mModel: MeModel) : IManager {
    fun refreshUserData(result: UserInfoVo) {
        val userIconUrl = SPStaticUtils.getString(SpConst.user_icon_url)
        // A null or empty nickname shows a fixed placeholder text.
        if (TextUtils.isEmpty(result.nickname)) {
            mModel.nickName.set("暂无昵称")
        } else {
            mModel.nickName.set(result.nickname)
        }

        // The icon comes from the URL saved in shared preferences, not from the record. Without
        // one, a drawable resource id is set instead, which is why userIcon holds Any.
        if (!StringUtils.isEmpty(userIconUrl)) {
            mModel.userIcon.set(userIconUrl)
        } else {
            mModel.userIcon.set(R.drawable.ic_hader_man)
        }
    }
}
