/*
 * Lets the user pick the app's version: each of four buttons writes its tag into the global
 * preference "made_to_order" and relaunches the package's launcher activity.
 */
package com.galdano.water.login.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;

/**
 * 选择版本：开屏界面在版本（全局偏好 "made_to_order"）未设置时打开它。选定的版本存入该偏好，
 * 然后重新进入开屏界面，由它跳到该版本的登录页并启动服务。
 */
public class CheckVersionActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_version);
        // Each button's tag must be a String, or the cast in onClick throws.
        for (int id : new int[]{R.id.check_suzhou, R.id.check_fuzhou, R.id.check_galdano, R.id.check_anqing}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        ConfigManager.getInstance().getSpUtils().putString2SP("made_to_order", (String) v.getTag());
        // finish removes this screen so back does not return to it.
        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
        finish();
    }
}
