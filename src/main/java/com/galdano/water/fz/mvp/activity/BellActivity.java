/*
 * Lets the user choose how notifications alert: ring only, vibrate only, or ring and vibrate, plus
 * a separate dont-find toggle icon. A tap posts a message to the handler. For the three modes, the
 * handler makes a new channel id and saves it as "CURRRENT_ID", redraws the three rows and saves
 * the mode key as "BELL_SATTUS". It then calls deleteNoNumberNotification, which drops the
 * previously registered channel and has setBelling register a fresh one built from the two saved
 * values. Both preference keys outlive the activity, and initData reads them back on the next
 * launch.
 */
package com.galdano.water.fz.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.mvp.base.BaseSimapleActivity;
import com.galdano.water.fz.mvp.entity.BellInfo;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class BellActivity extends BaseSimapleActivity {
    private List<BellInfo> datas;
    @BindView(R.id.dont_find_me_iv)
    ImageView dont_find_me_iv;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.menu)
    ImageView menu;

    @Override
    protected int setLayoutResource() {
        return R.layout.activity_bell;
    }

    @BindView(R.id.bell_only_iv)
    ImageView bell_only_iv;
    @BindView(R.id.vibrate_only_iv)
    ImageView vibrate_only_iv;
    @BindView(R.id.bell_vibrate_iv)
    ImageView bell_vibrate_iv;
    /**
     * Mode key of the current choice. The three set* methods also save it under "BELL_SATTUS",
     * while setDontFind only changes this field.
     */
    private String BELL_SATTUS = "";
    /**
     * Mode key read from preferences in initData. initView matches it against the three row keys
     * to pre-check a radio button; an empty value means no mode has been chosen yet.
     */
    private String GET_BELL_STATUS = "";
    /**
     * Message codes for the handler; they only need to differ from one another.
     */
    private final int bell_only = 1111;
    private final int vibrate_only = 2222;
    private final int bell_vibrate = 3333;
    private final int dont_find = 4444;
    /**
     * Selected state of the dont-find icon; it starts false and flips on each tap.
     */
    private boolean flag;

    /**
     * Taps are routed through this handler, so the work runs on a later pass of the looper instead
     * of inside onClick. Each mode change needs a new channel id because Android does not let an
     * app change the sound or vibration of a channel after it has been created.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case bell_only:
                    // The id is the current time in milliseconds as decimal text, so each tap gets
                    // a distinct channel id. It is saved before the channel is rebuilt because
                    // setBelling reads the id from preferences, not from this field.
                    id = System.currentTimeMillis() + "";
                    ToastUtils.showToast("id:" + id);
                    ConfigManager.getInstance().getFzSpUtils()
                            .putString2SP("CURRRENT_ID", id);
                    // The tapped radio button already reports checked here, so setBell highlights
                    // the ring-only row and saves its key before the channel is rebuilt.
                    setBell(bell_only_tv.isChecked());
                    // Currentid is the channel of the previous choice, not the one just generated above.
                    deleteNoNumberNotification(mNotificationManager, Currentid);
                    break;
                case vibrate_only:
                    id = System.currentTimeMillis() + "";
                    ConfigManager.getInstance().getFzSpUtils()
                            .putString2SP("CURRRENT_ID", id);
                    setVibrate(vibrate_only_tv.isChecked());
                    deleteNoNumberNotification(mNotificationManager, Currentid);
                    break;
                case bell_vibrate:
                    id = System.currentTimeMillis() + "";
                    ConfigManager.getInstance().getFzSpUtils()
                            .putString2SP("CURRRENT_ID", id);
                    setBellAndVibrate(bell_vibrate_tv.isChecked());
                    deleteNoNumberNotification(mNotificationManager, Currentid);
                    break;
                case dont_find:
                    // Only the icon state changes; no channel is deleted or created.
                    setDontFind();
                    break;
            }
        }
    };
    /**
     * Last channel id made by the handler; it holds the same value the handler saves under
     * "CURRRENT_ID".
     */
    private String id = "";

    /**
     * Sound and vibration switches for the channel that setBelling builds. They are set from the
     * saved mode key and keep their previous values when the key matches none of the three modes.
     */
    private boolean singEnable;
    private boolean vibrateteEnable;
    /**
     * Id of the most recently registered channel, which the handler deletes on the next mode
     * change. It falls back to "bell_setting_01" when no id has been saved.
     */
    private String Currentid = "";
    @BindView(R.id.bell_only_tv)
    RadioButton bell_only_tv;
    @BindView(R.id.vibrate_only_tv)
    RadioButton vibrate_only_tv;
    @BindView(R.id.bell_vibrate_tv)
    RadioButton bell_vibrate_tv;

    @BindView(R.id.bell_only_view)
    View bell_only_view;
    @BindView(R.id.vibrate_only_view)
    View vibrate_only_view;
    @BindView(R.id.bell_vibrate_view)
    View bell_vibrate_view;

    /**
     * Loads the saved mode and channel id. initView reads GET_BELL_STATUS, so the saved choice is
     * shown only if this has run first.
     */
    @Override
    protected void initData() {
        GET_BELL_STATUS = ConfigManager.getInstance().getFzSpUtils()
                .getStringFromSP("BELL_SATTUS");
        String stringFromSP = ConfigManager.getInstance().getFzSpUtils()
                .getStringFromSP("CURRRENT_ID");
        // No id is saved yet, so the default id is taken as the channel to delete on the first
        // change.
        if (TextUtils.isEmpty(stringFromSP)) {
            Currentid = "bell_setting_01";
        } else {
            Currentid = stringFromSP;
        }

    }

    /**
     * Applies the highlight for whichever radio button initView checked. Each set* call does
     * nothing when its argument is false, so only the checked row is drawn as selected. With no
     * saved mode, no button is checked and vibrate-only is forced, which also saves
     * "vibrate_only_ll". For example, on first launch the vibrate row is highlighted and that key
     * is stored, but no channel is created until a tap.
     */
    private void initChooseView() {
        setBell(bell_only_tv.isChecked());
        if (TextUtils.isEmpty(GET_BELL_STATUS)) {
            setVibrate(true);
        } else {
            setVibrate(vibrate_only_tv.isChecked());
        }

        setBellAndVibrate(bell_vibrate_tv.isChecked());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must be set before any tap, because the handler passes this manager to
        // deleteNoNumberNotification; the click listeners are attached below, after it.
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Only the three row keys check a button; an empty or dont_find value leaves all three
        // unchecked.
        if (GET_BELL_STATUS.equals("bell_only_ll")) {
            bell_only_tv.setChecked(true);
        } else if (GET_BELL_STATUS.equals("vibrate_only_ll")) {
            vibrate_only_tv.setChecked(true);
        } else if (GET_BELL_STATUS.equals("bell_vibrate_ll")) {
            bell_vibrate_tv.setChecked(true);
        }
        initChooseView();
        back.setOnClickListener(this);
        bell_only_tv.setOnClickListener(this);
        vibrate_only_tv.setOnClickListener(this);
        bell_vibrate_tv.setOnClickListener(this);
        dont_find_me_iv.setOnClickListener(this);
    }

    @Override
    protected void initTitle() {
        title.setText("铃声");
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bell_only_tv:
                // Posted rather than handled here; the handler does the work.
                handler.sendEmptyMessage(bell_only);
                break;
            case R.id.vibrate_only_tv:
                handler.sendEmptyMessage(vibrate_only);
                break;
            case R.id.bell_vibrate_tv:
                handler.sendEmptyMessage(bell_vibrate);
                break;
            case R.id.dont_find_me_iv:
                handler.sendEmptyMessage(dont_find);
                break;
        }
    }

    /**
     * Removes the channel with the given id, rebuilds the channel from the saved mode, then picks
     * which screen to show. Channels exist only from Android O, so on older versions nothing is
     * deleted and setBelling only updates its flags. An id with no registered channel is skipped,
     * for example the default "bell_setting_01" on a fresh install.
     */
    private void deleteNoNumberNotification(final NotificationManager manager, String id) {
        ToastUtils.showToast("ChannelId:" + id);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = manager.getNotificationChannel(id);
            if (!TextUtils.isEmpty(id) && notificationChannel != null) {
                manager.deleteNotificationChannel(notificationChannel.getId());
            }

        }
        // Runs after the delete, so the channel with the newly saved id is created once the old
        // one is gone.
        setBelling();
        // isNotificationEnabled also returns false when its reflection fails, which leads to the
        // toast branch.
        if (isNotificationEnabled(BellActivity.this)) {
            gotoNotificationSetting(this);
        } else {
            ToastUtils.showToast("请在系统设置中打开通知");
        }
    }

    private NotificationManager mNotificationManager = null;

    /**
     * When checked, marks the ring-only row as selected (shows its icon, hides its view, colors
     * its text "#1296db") and resets the other two rows to black text, then saves "bell_only_ll".
     * A false argument leaves both the screen and the saved key unchanged.
     */
    private void setBell(boolean isChecked) {
        if (isChecked) {
            bell_only_iv.setVisibility(View.VISIBLE);
            bell_only_view.setVisibility(View.GONE);
            bell_only_tv.setTextColor(Color.parseColor("#1296db"));
            vibrate_only_iv.setVisibility(View.GONE);
            vibrate_only_view.setVisibility(View.VISIBLE);
            vibrate_only_tv.setTextColor(Color.BLACK);
            bell_vibrate_iv.setVisibility(View.GONE);
            bell_vibrate_view.setVisibility(View.VISIBLE);
            bell_vibrate_tv.setTextColor(Color.BLACK);
            BELL_SATTUS = "bell_only_ll";
            ConfigManager.getInstance().getFzSpUtils()
                    .putString2SP("BELL_SATTUS", BELL_SATTUS);
        }
    }

    /**
     * Same pattern as setBell, for the vibrate-only row, saving "vibrate_only_ll".
     */
    private void setVibrate(boolean isChecked) {
        if (isChecked) {
            vibrate_only_iv.setVisibility(View.VISIBLE);
            vibrate_only_view.setVisibility(View.GONE);
            vibrate_only_tv.setTextColor(Color.parseColor("#1296db"));
            bell_only_iv.setVisibility(View.GONE);
            bell_only_view.setVisibility(View.VISIBLE);
            bell_only_tv.setTextColor(Color.BLACK);
            bell_vibrate_iv.setVisibility(View.GONE);
            bell_vibrate_view.setVisibility(View.VISIBLE);
            bell_vibrate_tv.setTextColor(Color.BLACK);
            BELL_SATTUS = "vibrate_only_ll";
            ConfigManager.getInstance().getFzSpUtils()
                    .putString2SP("BELL_SATTUS", BELL_SATTUS);
        }
    }

    /**
     * Same pattern as setBell, for the combined row, saving "bell_vibrate_ll".
     */
    private void setBellAndVibrate(boolean isChecked) {
        if (isChecked) {
            bell_vibrate_iv.setVisibility(View.VISIBLE);
            bell_vibrate_view.setVisibility(View.GONE);
            bell_vibrate_tv.setTextColor(Color.parseColor("#1296db"));
            bell_only_iv.setVisibility(View.GONE);
            bell_only_view.setVisibility(View.VISIBLE);
            bell_only_tv.setTextColor(Color.BLACK);
            vibrate_only_iv.setVisibility(View.GONE);
            vibrate_only_view.setVisibility(View.VISIBLE);
            vibrate_only_tv.setTextColor(Color.BLACK);
            BELL_SATTUS = "bell_vibrate_ll";
            ConfigManager.getInstance().getFzSpUtils()
                    .putString2SP("BELL_SATTUS", BELL_SATTUS);
        }
    }

    /**
     * Flips flag and the icon's selected state; for example, false becomes true and sets
     * "dont_find". Nothing is saved to preferences here, and setBelling reloads BELL_SATTUS from
     * preferences on the next mode change.
     */
    private void setDontFind() {
        if (flag) {
            flag = false;
            BELL_SATTUS = "dont_find_no_choose";
        } else {
            flag = true;
            BELL_SATTUS = "dont_find";
        }
        dont_find_me_iv.setSelected(flag);

    }

    //检测通知是否可用
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    /**
     * Name of the AppOpsManager constant whose integer value isEnableV19 passes as the operation
     * code to checkOpNoThrow.
     */
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    private final static String TAG = "BellActivity";

    /**
     * Picks the check by SDK level. Android O and later asks the notification service; older
     * versions ask the app-ops service.
     */
    public static boolean isNotificationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isEnableV26(context);
        } else {
            return isEnableV19(context);
        }
    }

    /**
     * Looks up checkOpNoThrow(int, int, String) and the OP_POST_NOTIFICATION constant by
     * reflection, then asks whether this package's uid may post notifications. Only MODE_ALLOWED
     * counts as enabled. Each of the five reflective exceptions caught below is logged and yields
     * false; other runtime exceptions are not caught here.
     */
    public static boolean isEnableV19(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;

        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // The field is static, so the argument to get is ignored and the constant's value is
            // returned.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (ClassNotFoundException e) {
            LogUtils.debug(TAG, e.getMessage());
        } catch (NoSuchMethodException e) {
            LogUtils.debug(TAG, e.getMessage());
        } catch (NoSuchFieldException e) {
            LogUtils.debug(TAG, e.getMessage());
        } catch (InvocationTargetException e) {
            LogUtils.debug(TAG, e.getMessage());
        } catch (IllegalAccessException e) {
            LogUtils.debug(TAG, e.getMessage());
        }
        return false;
    }

    /**
     * Calls the manager's non-public getService to reach the system service object, then calls its
     * areNotificationsEnabledForPackage(pkg, uid). Any exception along the way, including a method
     * missing on a given device, is logged and reported as disabled.
     */
    public static boolean isEnableV26(Context context) {
        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Method sServiceField = mNotificationManager.getClass().getDeclaredMethod("getService");
            sServiceField.setAccessible(true);
            Object sService = sServiceField.invoke(mNotificationManager);

            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Method method = sService.getClass().getDeclaredMethod("areNotificationsEnabledForPackage"
                    , String.class, Integer.TYPE);
            method.setAccessible(true);
            return (boolean) method.invoke(sService, pkg, uid);

        } catch (Exception e) {
            LogUtils.debug(TAG, e.getMessage());
        }
        return false;
    }


    /**
     * 跳到通知栏设置界面
     *
     * @param context
     */
    public static void gotoNotificationSetting(Activity context) {
        // Opens this app's notification settings page with the saved channel id attached; below
        // Lollipop nothing is started. If starting the activity throws, for example when no screen
        // handles the action, the general settings screen opens instead.
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, ConfigManager.getInstance().getFzSpUtils()
                        .getStringFromSP("CURRRENT_ID"));
                // The plain "app_package" and "app_uid" keys repeat the package and add the uid,
                // for settings screens that read those names.
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);


                context.startActivity(intent);
            }
        } catch (Exception e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
            LogUtils.debug(TAG, e.getMessage());
        }
    }

    /**
     * Builds and registers the channel for the saved mode. The flags come from "BELL_SATTUS"; for
     * example, "vibrate_only_ll" gives no sound and vibration on. The channel id is the saved
     * "CURRRENT_ID", or "bell_setting_01" when none is saved, and is copied to Currentid so the
     * next mode change deletes it.
     */
    private void setBelling() {
        BELL_SATTUS = ConfigManager.getInstance().getFzSpUtils()
                .getStringFromSP("BELL_SATTUS");
        if (BELL_SATTUS.equals("bell_only_ll")) {
            singEnable = true;
            vibrateteEnable = false;
        } else if (BELL_SATTUS.equals("vibrate_only_ll")) {
            singEnable = false;
            vibrateteEnable = true;
        } else if (BELL_SATTUS.equals("bell_vibrate_ll")) {
            singEnable = true;
            vibrateteEnable = true;
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //添加渠道
            CharSequence name = "suzhou notification channel";
            String description = "notification description";
            String id = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("CURRRENT_ID");
            if (TextUtils.isEmpty(id)) {
                id = "bell_setting_01";
            }
            Currentid = id;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // High importance lets the channel's notifications make sound and appear as heads-up
            // notifications; red lights are enabled in every mode.
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);


            ToastUtils.showToast("ChannelId:" + id);
            //通知声音
            if (singEnable) {
                // The sound is the raw resource named pig in this package, played with the default
                // notification audio attributes. The null uri in the else branch makes the channel
                // silent.
                mChannel.setSound(Uri.parse("android.resource://" + getPackageName() + "/raw/pig"), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            } else {
                mChannel.setSound(null, null);
            }

            if (vibrateteEnable) {
                ToastUtils.showToast("开启震动");
                mChannel.enableVibration(true);
                // The pattern alternates off and on durations in milliseconds, starting with a
                // delay: wait 100, vibrate 200, pause 300.
                mChannel.setVibrationPattern(new long[]{100, 200, 300});
            } else {
                mChannel.enableVibration(false);
                mChannel.setVibrationPattern(new long[]{0});
            }

            //把渠道添加进去
            notificationManager.createNotificationChannel(mChannel);
        }
    }

}
