// Stand-in for PictureSelector's PictureSelectionModel (library not served here): options of one pick, started as a system image pick for result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectionModel {
    private final Activity mActivity;
    private final int mMimeType;
    private int mMaxSelectNum = 9;

    PictureSelectionModel(Activity activity, int mimeType) {
        mActivity = activity;
        mMimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int max) { mMaxSelectNum = max; return this; }

    // The options below shape the library's own gallery screen; the system picker has no counterpart, so they are only accepted.
    public PictureSelectionModel minSelectNum(int min) { return this; }
    public PictureSelectionModel selectionMode(int mode) { return this; }
    public PictureSelectionModel previewImage(boolean enabled) { return this; }
    public PictureSelectionModel isCamera(boolean enabled) { return this; }
    public PictureSelectionModel compress(boolean enabled) { return this; }
    public PictureSelectionModel glideOverride(int width, int height) { return this; }
    public PictureSelectionModel previewEggs(boolean enabled) { return this; }
    public PictureSelectionModel hideBottomControls(boolean hide) { return this; }
    public PictureSelectionModel openClickSound(boolean enabled) { return this; }

    /** The picked items come back to the activity's onActivityResult under requestCode; read them with obtainMultipleResult. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(PictureMimeType.intentType(mMimeType));
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectNum > 1);
        mActivity.startActivityForResult(intent, requestCode);
    }
}
