/*
 * Video archive screen: it uses the video layout, lists kind 2 files and uploads them through
 * UploadVideoActivity.
 */
package com.galdano.water.fz.fileManager.activity;

import com.galdano.water.R;

/**
 * 档案：视频。
 */
public class ShowVideoAcitivity extends BaseShowFileActivity {

    @Override
    public int setLayoutResource() {
        return R.layout.activity_show_video;
    }

    @Override
    int kind() {
        return 2;
    }

    @Override
    Class<?> uploadActivity() {
        return UploadVideoActivity.class;
    }
}
