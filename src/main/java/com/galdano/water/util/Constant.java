package com.galdano.water.util;

import android.graphics.Point;

/**
 * 界面共用的数值。
 */
public class Constant {
    /** 屏幕尺寸，首次使用的界面测量后写入 */
    public static Point point = new Point();
}
