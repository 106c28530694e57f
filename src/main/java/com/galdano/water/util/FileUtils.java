package com.galdano.water.util;

import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 文件工具: Uri for a file, e.g. the camera EXTRA_OUTPUT target: a content Uri of the app's
 * FileProvider (com.galdano.water.fileprovider, files on external storage), since a file:// Uri may
 * not leave the app.
 */
public class FileUtils {

    public static Uri getUriForFile(File file) {
        return FileProvider.getUriForFile(ContextUtils.getContext(), "com.galdano.water.fileprovider", file);
    }
}
