/*
 * Drives the baby-info edits. A nickname edit opens a dialog whose confirmed text is rendered back
 * into the activity as RequestUpdateNickName. An icon edit opens a single-image picker, and the
 * activity must hand its result to refreshList, which previews the path and renders
 * RequestUploadUserIcon. No network call is made here.
 */
package zenrovio.com.work.me.manager

import android.text.InputFilter
import android.widget.EditText
import android.widget.ImageView

import com.blankj.utilcode.util.ScreenUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import zenrovio.com.base.dialog.EditDialog
import zenrovio.com.mvi.IManager
import zenrovio.com.work.me.BabyInfoActivity
import zenrovio.com.work.me.model.BabyInfoModel
import zenrovio.com.work.me.state.BabyInfoState

internal class BabyInfoManager(var mActivity: BabyInfoActivity, var mModel: BabyInfoModel) :
    IManager {
    /**
     * A null nickname opens the dialog with an empty field.
     */
    fun editNickName(nickName: CharSequence?) {
        val value: String = nickName?.toString() ?: ""
        // Input is capped at 20 characters once the dialog's input view exists, and the confirmed
        // text goes back to the activity as a state to render.
        EditDialog.newInstance(value, "设置昵称", "请输入昵称")
            .setCreatedCallBack<EditDialog, EditText> { _, etInput -> etInput.filters = arrayOf(InputFilter.LengthFilter(20)) }
            .setBtnConfirmClickCallBack<String> { mActivity.render(BabyInfoState.RequestUpdateNickName(it)) }
            .show()
    }

    /**
     * The activity must match PictureConfig.CHOOSE_REQUEST to get the result. Keep compression on,
     * because the upload reads media.compressPath.
     */
    fun clickEditIcon(activity: BabyInfoActivity) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .minSelectNum(1)
            .selectionMode(2)
            .previewImage(false)
            .isCamera(true)
            .compress(true)
            .glideOverride(ScreenUtils.getScreenWidth() / 4, ScreenUtils.getScreenWidth() / 4)
            .previewEggs(true)
            .hideBottomControls(false)
            .openClickSound(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Only the first selected item counts, and a null or empty list does nothing. The preview uses
     * the original path, while the state keeps the whole item, whose compressPath the model
     * uploads.
     */
    fun refreshList(iv1: ImageView, selectList: List<LocalMedia>?) {
        if (selectList != null && selectList.isNotEmpty()) {
            mModel.userIcon.set(selectList[0].path)
            mActivity.render(BabyInfoState.RequestUploadUserIcon(selectList[0]))
        }
    }
}
