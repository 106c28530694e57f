package com.galdano.water.config;

import android.os.Environment;

/**
 * 全局常量。
 */
public class Constant {
    /** 拍照保存目录 */
    public static String photo_path = Environment.getExternalStorageDirectory().getPath() + "/water/photo";
}
