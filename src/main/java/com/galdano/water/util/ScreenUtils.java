package com.galdano.water.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.WindowManager;

/**
 * 屏幕工具: screen size and status bar height from the system resources, and window dimming.
 */
public class ScreenUtils {

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Screen height in pixels. */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** Status bar height in pixels, 0 if unknown. */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Sets the alpha of the activity window (e.g. 0.5f while a popup is shown, 1f to restore). */
    public static void backgroundAlpha(float alpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
