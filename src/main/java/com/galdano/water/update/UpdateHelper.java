/*
 * Checks one of three servers, chosen by the public method called, for the newest app version. If
 * the reply has ret 1 and a versionCode above the installed one, it shows a dialog whose download
 * button opens the given url in whatever app handles it. Failures and malformed replies are only
 * logged.
 */
package com.galdano.water.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the edition's server for the newest version of the app (GET /app/version/, data
 * {versionCode, versionName, url, description}); when it is newer than this one, offers to download it.
 */
public class UpdateHelper {
    private static final String TAG = "UpdateHelper";
    private final Activity activity;

    public UpdateHelper(Activity activity) {
        this.activity = activity;
    }

    public void checkDVersion() {
        check(ConfigManager.getInstance().getDServer());
    }

    public void checkFzVersion() {
        check(ConfigManager.getInstance().getFzServer());
    }

    public void checkSzVersion() {
        check(ConfigManager.getInstance().getSzServer());
    }

    private void check(String server) {
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String body) {
                try {
                    JSONObject json = new JSONObject(body);
                    // Any ret other than 1 ends the check silently, without a log line.
                    if (json.getInt("ret") == 1) {
                        JSONObject data = json.getJSONObject("data");
                        // Example: a server versionCode of 12 against an installed 11 leads to an
                        // offer, while 11 against 11 does not. The isFinishing check keeps the
                        // dialog off an activity that is closing.
                        if (data.getInt("versionCode") > currentVersionCode() && !activity.isFinishing()) {
                            // versionName and url are required, so a reply that lacks either
                            // throws JSONException and is only logged; description may be missing
                            // and then shows as empty.
                            offer(data.getString("versionName"), data.optString("description"), data.getString("url"));
                        }
                    }
                } catch (JSONException e) {
                    LogUtils.debug(TAG, e.getMessage());
                }
            }

            @Override
            public void failure(String msg) {
                LogUtils.debug(TAG, msg);
            }
        }, server + "/app/version/");
    }

    private int currentVersionCode() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Falling back to 0 makes any positive server versionCode count as newer.
            return 0;
        }
    }

    private void offer(String versionName, String description, final String url) {
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + versionName)
                .setMessage(description)
                .setNegativeButton("以后再说", null)
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_VIEW on the url hands the download to another app; nothing is
                        // fetched here.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .show();
    }
}
