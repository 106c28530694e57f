package com.galdano.water.util;

/**
 * 坐标转换工具: WGS84 (GPS) <-> GCJ-02 (国测局/高德) offset, and a rectangular hit test.
 * Points outside China are returned unchanged.
 */
public class PositionUtils {

    /** Krasovsky 1940 semi-major axis and eccentricity squared, as used by GCJ-02. */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /** A longitude/latitude pair in degrees. */
    public static class Point {
        public double lng;
        public double lat;

        public Point(double lng, double lat) {
            this.lng = lng;
            this.lat = lat;
        }
    }

    /** WGS84 -> GCJ-02. */
    public static Point wgs84togcj02(double lng, double lat) {
        if (outOfChina(lng, lat)) {
            return new Point(lng, lat);
        }
        double[] d = delta(lng, lat);
        return new Point(lng + d[0], lat + d[1]);
    }

    /** GCJ-02 -> WGS84 (one-step inverse, error well under a metre). */
    public static Point gcj02towgs84(double lng, double lat) {
        if (outOfChina(lng, lat)) {
            return new Point(lng, lat);
        }
        double[] d = delta(lng, lat);
        return new Point(lng - d[0], lat - d[1]);
    }

    /** True when (x, y) lies within tolX / tolY of (centerX, centerY) on each axis. */
    public static boolean isIn(double x, double y, double centerX, double centerY, double tolX, double tolY) {
        return Math.abs(x - centerX) <= tolX && Math.abs(y - centerY) <= tolY;
    }

    /** GCJ-02 offset {dLng, dLat} in degrees at the given WGS84 position. */
    private static double[] delta(double lng, double lat) {
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{dLng, dLat};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320.0 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    private static boolean outOfChina(double lng, double lat) {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }
}
