package com.galdano.water.util;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 文件工具: a content Uri (through the app's FileProvider) for a file, e.g. the camera EXTRA_OUTPUT
 * target; a file:// Uri may not leave the app.
 */
public class FileUtils {

    public static Uri getUriForFile(File file) {
        Context context = ContextUtils.getContext();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
