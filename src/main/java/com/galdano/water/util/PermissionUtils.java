/*
 * Checks single runtime permissions and asks for fixed groups of them through ActivityCompat:
 * camera with storage, storage, phone calls, location, or all of these at once. Each request call
 * returns at once. The system dialog reports the outcome later, under the request code passed with
 * it.
 */
package com.galdano.water.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 权限工具: checks runtime permissions and requests groups of them. No screen handles the
 * result, so the request codes are only labels.
 */
public class PermissionUtils {

    /**
     * One code per group. A result comes back under the same code it was requested with.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_SDCARD = 2;
    private static final int REQUEST_PHONE = 3;
    private static final int REQUEST_GPS = 4;
    private static final int REQUEST_ALL = 5;

    public static boolean checkPermission(Context context, String permission) {
        // Compares against PERMISSION_GRANTED, so any state other than granted, including denied,
        // gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestCameraPermission(Activity activity) {
        // The camera group also asks for both storage permissions, all under REQUEST_CAMERA.
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CAMERA);
    }

    public static void requestSdcardPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_SDCARD);
    }

    public static void requestPhonePermission(Activity activity) {
        // Only CALL_PHONE is requested here.
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.CALL_PHONE}, REQUEST_PHONE);
    }

    public static void requestGpsPermission(Activity activity) {
        // Coarse and fine location are requested together; on newer systems the user may grant
        // only coarse, so check each one separately afterwards.
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_GPS);
    }

    public static void requestAllPermissions(Activity activity) {
        // Union of every group above under one code. The system does not prompt again for
        // permissions that are already granted.
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_ALL);
    }
}
