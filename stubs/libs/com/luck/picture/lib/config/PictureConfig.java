// Stand-in for PictureSelector's PictureConfig (library not served here): the request code the app listens for.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
