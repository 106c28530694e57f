/*
 * Splash screen that waits one second and then picks a login screen from the edition string stored
 * in ConfigManager. The four known editions also start AppService. Any other value opens
 * CheckVersionActivity without starting the service. The splash finishes itself afterwards.
 */
package com.galdano.water;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.login.activity.AqLoginUserActivity;
import com.galdano.water.login.activity.CheckVersionActivity;
import com.galdano.water.login.activity.FzLoginUserActivity;
import com.galdano.water.login.activity.LoginUserActivity;
import com.galdano.water.login.activity.SzLoginUserActivity;
import com.galdano.water.service.AppService;

/**
 * 开屏界面，延时后按版本跳转到对应登录页
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A Handler created in onCreate uses the main looper, so skip2Main runs on the UI thread
        // 1000 ms later.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                skip2Main();
            }
        }, 1000);
    }

    private void skip2Main(){
        Intent intent = null;
        String location = ConfigManager.getInstance().getCurrentEdition();
        // getCurrentEdition gives "" while no edition is set, never null, so the switch reaches default.
        switch (location) {
            case "suzhou":
                intent = new Intent(this, SzLoginUserActivity.class);
                initService();
                break;
            case "fuzhou":
                intent = new Intent(this, FzLoginUserActivity.class);
                initService();
                break;
            case "galdano":
                intent = new Intent(this, LoginUserActivity.class);
                initService();
                break;
            case "anqing":
                intent = new Intent(this, AqLoginUserActivity.class);
                initService();
                break;
            default:
                intent = new Intent(this, CheckVersionActivity.class);
                break;
        }
        // finish removes the splash from the back stack, so back on the next screen does not
        // return here.
        startActivity(intent);
        finish();
    }

    /**
     * Starts AppService with an explicit intent; a repeated startService reaches the running
     * service instead of creating a second one.
     */
    private void initService() {
        Intent intent = new Intent();
        intent.setClass(this, AppService.class);
        startService(intent);
    }
}
