// Stand-in for PictureSelector's PictureMimeType (library not served here): which kind of media to pick.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() { return 1; }

    /** The MIME type the system picker is asked for. */
    public static String intentType(int mimeType) {
        return "image/*";
    }
}
