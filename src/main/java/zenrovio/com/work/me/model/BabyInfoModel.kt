/*
 * Holds the baby-info screen's bindable fields and its two requests. One sends a JSON nickname
 * update along with the stored phone. The other uploads the picked image as JPEG and turns the
 * server's reply into a full photo URL before the caller sees it.
 */
package zenrovio.com.work.me.model

import androidx.databinding.ObservableField

import com.luck.picture.lib.entity.LocalMedia

import java.io.File

import zenrovio.com.base.binding.ObservableString
import zenrovio.com.const_.UserInfoUtils
import zenrovio.com.http.BaseRequestBody
import zenrovio.com.http.EnvConfig
import zenrovio.com.http.Http
import zenrovio.com.http.RxCallListenerImpl
import zenrovio.com.mvi.BaseViewModel

import okhttp3.MediaType
import okhttp3.RequestBody

class BabyInfoModel : BaseViewModel() {
    val nickName = ObservableString()
    /**
     * The phone is read once, when the model is created.
     */
    val phoneOb = ObservableString(UserInfoUtils.USER_PHONE)
    val userIcon = ObservableField<Any>()
    val address = ObservableString()
    val idCard = ObservableString()

    fun requestUpdateNickName(nickname: String, callback: RxCallListenerImpl<Any>) {
        val body = BaseRequestBody.create()
            .put("mobile", UserInfoUtils.USER_PHONE)
            .put("nickname", nickname)
            .toJson()
        Http.builder(Http.getService().editNickName(body), callback)
            .setDialogTipText("正在更新昵称")
            .build()
    }

    fun requestUploadUserIcon(media: LocalMedia, callback: RxCallListenerImpl<String>) {
        val requestBody =
            RequestBody.create(MediaType.parse("image/jpeg"), File(media.compressPath))
        Http.builder(
            Http.getService().uploadUserIcon(requestBody),
            object : RxCallListenerImpl<String>() {
                override fun onSuccess(result: String) {
                    // For a reply such as abc.jpg, the caller gets current_url followed by
                    // getPhoto?uploadPath=abc.jpg. Errors pass through unchanged.
                    callback.onSuccess(EnvConfig.current_url + "getPhoto?uploadPath="+result)
                }

                override fun onError(e: Throwable) {
                    callback.onError(e)
                }
            }).setDialogTipText("正在上传头像").build()
    }
}
