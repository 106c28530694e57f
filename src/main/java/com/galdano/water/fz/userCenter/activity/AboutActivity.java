/*
 * Shows a titled page with a back button and the installed version name, read from the package
 * manager.
 */
package com.galdano.water.fz.userCenter.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.galdano.water.R;

/**
 * 关于：应用的名称和版本。
 */
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_fz12);
        ((TextView) findViewById(R.id.title)).setText("关于");
        // Back only finishes this activity and returns to the screen that started it.
        findViewById(R.id.back).setOnClickListener(v -> finish());
        try {
            // With flags 0 only the basic package info, which includes versionName, is read; if
            // the lookup throws, the version text keeps what the layout gives it.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.version_tv_fz12)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            // this app is always installed
        }
    }
}
