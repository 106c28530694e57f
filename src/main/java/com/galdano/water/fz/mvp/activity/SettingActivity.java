/*
 * Settings screen built on BaseSimapleActivity, which calls the layout, view, data, network and
 * title hooks shown here. Data setup posts a notification on a channel id read from the stored
 * "CURRRENT_ID" value and shows that id in a toast. Clicks route back to finish, exit login to
 * ExitDialog, the bell row to BellActivity and the group row to GroupManageActivity.
 */
package com.galdano.water.fz.mvp.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.dialog.ExitDialog;
import com.galdano.water.fz.mvp.base.BaseSimapleActivity;
import com.galdano.water.util.ToastUtils;

public class SettingActivity extends BaseSimapleActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.exit_login)
    TextView exit_login;
    @BindView(R.id.type_bell)
    RelativeLayout type_bell;

    @Override
    protected int setLayoutResource() {
        return R.layout.activity_setting_simple;
    }


    @Override
    protected void initData() {
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        sendSubscribeMsg(notificationManager);
    }

    /**
     * channelId 根据铃声判断
     *
     * @param manager
     */
    public void sendSubscribeMsg(NotificationManager manager) {
        // With no stored id, the channel falls back to bell_setting_01. On API 26 and later a
        // channel with this id must already exist for the notification to appear.
        String currrentId = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("CURRRENT_ID");
        if (TextUtils.isEmpty(currrentId)) {
            currrentId = "bell_setting_01";
        }
        ToastUtils.showToast("ChannelId:" + currrentId);
        Context context = this;
        Notification notification = new NotificationCompat.Builder(context, currrentId)
                .setContentTitle("似的发生")
                .setContentText("sdfsf")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.post_main)
                .setAutoCancel(true)
                .build();

        // The fixed id 1 makes each call replace the earlier notification rather than add one;
        // setAutoCancel removes it when tapped.
        manager.notify(1, notification);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        back.setOnClickListener(this);
        exit_login.setOnClickListener(this);
        type_bell.setOnClickListener(this);
        // This row has no bound field, so it is looked up directly.
        findViewById(R.id.group_manage_fz12).setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    protected void initTitle() {
        title.setText("设置");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.exit_login:
                ExitDialog exitDialog = new ExitDialog(this);
                exitDialog.show();
                // Resized only after show(), through the base class's setDialogSize.
                setDialogSize(exitDialog);
                break;
            case R.id.type_bell:
                startActivity(new Intent(this, BellActivity.class));
                break;
            case R.id.group_manage_fz12:
                startActivity(new Intent(this, GroupManageActivity.class));
                break;
        }
    }
}
