package com.galdano.water.util;

import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 文件工具: Uri for a file, e.g. the camera EXTRA_OUTPUT target. Another app may only be handed a
 * content Uri (a file Uri in an intent is refused since Android 7), so it goes through the app's
 * FileProvider.
 */
public class FileUtils {

    public static Uri getUriForFile(File file) {
        return FileProvider.getUriForFile(ContextUtils.getContext(), "com.galdano.water.fileprovider", file);
    }
}
