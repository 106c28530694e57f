package com.galdano.water.util;

import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 文件工具: a content Uri (the app's FileProvider) for a file, e.g. the camera's EXTRA_OUTPUT target.
 */
public class FileUtils {

    public static Uri getUriForFile(File file) {
        return FileProvider.getUriForFile(ContextUtils.getContext(), ContextUtils.getContext().getPackageName() + ".fileprovider", file);
    }
}
