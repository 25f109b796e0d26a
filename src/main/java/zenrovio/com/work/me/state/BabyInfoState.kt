/*
 * View states for the baby info screen: a nickname update request, its completion carrying the new
 * nickname, and an avatar upload request carrying a picked LocalMedia.
 */
package zenrovio.com.work.me.state

import com.luck.picture.lib.entity.LocalMedia

import zenrovio.com.mvi.IViewState

sealed class BabyInfoState : IViewState {

    /**
     * @param nickName 更新用户昵称
     */
    data class RequestUpdateNickName(var nickName: String) : BabyInfoState()

    /**
     * @param nickName 更新完成
     */
    class RequestUpdateNickNameComplete(var nickName: String) : BabyInfoState()

    /**
     * @param media 上传头像
     */
    data class RequestUploadUserIcon(var media: LocalMedia) : BabyInfoState()
}
