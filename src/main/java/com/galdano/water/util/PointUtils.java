package com.galdano.water.util;

/**
 * 两点距离工具: great-circle distance in metres between two lon/lat points on a given ellipsoid's
 * equatorial radius.
 */
public class PointUtils {

    /** Reference ellipsoid; only the semi-major axis (metres) is used. */
    public enum GaussSphere {
        WGS84(6378137.0);

        private final double radius;

        GaussSphere(double radius) {
            this.radius = radius;
        }
    }

    /** Haversine distance in metres. */
    public static double distanceOfTwoPoints(double lng1, double lat1, double lng2, double lat2, GaussSphere sphere) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double dLat = radLat1 - radLat2;
        double dLng = Math.toRadians(lng1) - Math.toRadians(lng2);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * Math.asin(Math.sqrt(h)) * sphere.radius;
    }
}
