package com.galdano.water.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片工具: decodes an image file down-sampled to about 480x800.
 */
public class ImageUtils {

    private static final int REQ_WIDTH = 480;
    private static final int REQ_HEIGHT = 800;

    /** Decodes the file with an inSampleSize so it is not much larger than 480x800; null if undecodable. */
    public static Bitmap getSmallBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, REQ_WIDTH, REQ_HEIGHT);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        return Math.max(inSampleSize, 1);
    }
}
