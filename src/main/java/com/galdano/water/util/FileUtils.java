package com.galdano.water.util;

import android.net.Uri;

import java.io.File;

/**
 * 文件工具: Uri for a file, e.g. the camera EXTRA_OUTPUT target.
 */
public class FileUtils {

    public static Uri getUriForFile(File file) {
        return Uri.fromFile(file);
    }
}
