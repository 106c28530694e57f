/*
 * Builds the settings screen on a shared layout with its group-management row hidden. Back closes
 * it, the bell row opens BellActivity, and the exit row asks for confirmation before logging out.
 */
package com.galdano.water.sz.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.activity.BellActivity;
import com.galdano.water.login.activity.SzLoginUserActivity;
import com.galdano.water.sz.dialog.ConfirmDialog;

/**
 * 设置 of the user page: the ring of the pushes (BellActivity, which every edition's notifications
 * follow) and logging out.
 */
public class SettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_simple);
        ((TextView) findViewById(R.id.title)).setText("设置");
        findViewById(R.id.group_manage_fz12).setVisibility(View.GONE);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.type_bell).setOnClickListener(v -> startActivity(new Intent(this, BellActivity.class)));
        // On OK the login screen starts with NEW_TASK | CLEAR_TASK. That removes every activity of
        // the current task, this one included, so back cannot return into the signed-in screens.
        findViewById(R.id.exit_login).setOnClickListener(v -> new ConfirmDialog(this).setTitle("确定退出吗?")
                .setOnOkClickListener(() -> startActivity(new Intent(this, SzLoginUserActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK))).show());
    }
}
