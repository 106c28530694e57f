/*
 * Document archive screen: it uses the word layout, lists kind 3 files and uploads them through
 * UploadWordActivity.
 */
package com.galdano.water.fz.fileManager.activity;

import com.galdano.water.R;

/**
 * 档案：文件。
 */
public class ShowWordAcitivity extends BaseShowFileActivity {

    @Override
    public int setLayoutResource() {
        return R.layout.activity_show_word;
    }

    @Override
    int kind() {
        return 3;
    }

    @Override
    Class<?> uploadActivity() {
        return UploadWordActivity.class;
    }
}
