package com.galdano.water.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 水印工具: draws a text watermark (e.g. the address) on a photo and saves the result as JPEG.
 */
public class WaterMarkUtils {

    private final Context context;

    public WaterMarkUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Returns a mutable copy of src with text drawn at the bottom-left corner.
     * If recycle is true, src is recycled afterwards. A null src is returned as is.
     */
    public Bitmap addWaterMark(Context context, Bitmap src, String text, boolean recycle) {
        if (src == null) {
            return null;
        }
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        if (text != null && text.length() > 0) {
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            float textSize = Math.max(result.getWidth(), result.getHeight()) / 30f;
            paint.setTextSize(textSize);
            paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
            float margin = textSize / 2;
            canvas.drawText(text, margin, result.getHeight() - margin - paint.descent(), paint);
        }
        if (recycle && !src.isRecycled() && src != result) {
            src.recycle();
        }
        return result;
    }

    /**
     * Writes bitmap as JPEG into the app's external files dir "watermark" (cache dir as fallback).
     * An empty fileName gets a unique timestamp name. Returns the file, or null on failure.
     */
    public File getWaterMarkFile(Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return null;
        }
        File dir = context.getExternalFilesDir("watermark");
        if (dir == null) {
            dir = new File(context.getCacheDir(), "watermark");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (fileName == null || fileName.length() == 0) {
            fileName = "wm_" + System.currentTimeMillis() + ".jpg";
        }
        File file = new File(dir, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file;
        } catch (IOException e) {
            LogUtils.debug("WaterMarkUtils", "save failed: " + e.getMessage());
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
