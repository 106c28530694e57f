/*
 * Photo archive screen: it uses the photo layout, lists kind 1 files and uploads them through
 * UploadPhotoActivity.
 */
package com.galdano.water.fz.fileManager.activity;

import com.galdano.water.R;

/**
 * 档案：相册。
 */
public class ShowPhotoAcitivity extends BaseShowFileActivity {

    @Override
    public int setLayoutResource() {
        return R.layout.activity_show_photo;
    }

    @Override
    int kind() {
        return 1;
    }

    @Override
    Class<?> uploadActivity() {
        return UploadPhotoActivity.class;
    }
}
