package com.galdano.water.util;

import android.content.res.Resources;

/**
 * 单位转换工具: dp/px with the system display density, and Web Mercator to lon/lat.
 */
public class ConvertUtils {

    /** Half the equator length in Web Mercator metres. */
    private static final double MERCATOR_HALF = 20037508.34;

    public static int dp2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int px2dp(int px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    /** Web Mercator (x, y) in metres to {lng, lat} in degrees. */
    public static double[] mercator2WGS84(double x, double y) {
        double lng = x / MERCATOR_HALF * 180;
        double lat = y / MERCATOR_HALF * 180;
        lat = 180 / Math.PI * (2 * Math.atan(Math.exp(lat * Math.PI / 180)) - Math.PI / 2);
        return new double[]{lng, lat};
    }
}
