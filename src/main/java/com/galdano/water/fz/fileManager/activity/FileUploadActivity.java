/*
 * Adds an 上传文件 button to the record-and-play upload screen. The button opens UploadDialog, and a
 * later source choice arrives as a broadcast whose action is one of TakePhotoDialog.ACTIONS. The
 * receiver reads the stored upload_type, picks the matching upload screen and passes the source on
 * as a 1-based index. The receiver is registered only between onResume and onPause.
 */
package com.galdano.water.fz.fileManager.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.dialog.UploadDialog;
import com.galdano.water.fz.fileManager.dialog.TakePhotoDialog;
import com.galdano.water.fz.mvp.activity.UploadFileActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 文件上传：UploadFileActivity（录像并播放）加上"上传文件"。UploadDialog 先记下 "upload_type"
 * （1 照片 2 视频 3 文件），它的来源选择（TakePhotoDialog 的广播）打开对应的上传页，并带上 "source"。
 */
public class FileUploadActivity extends UploadFileActivity {
    private static final List<String> SOURCES = Arrays.asList(TakePhotoDialog.ACTIONS);
    /**
     * Indexed directly by the stored upload_type: 1 is photo, 2 video and 3 file; slot 0 is null,
     * so no offset is needed.
     */
    private static final Class<?>[] SCREENS = {null, UploadPhotoActivity.class, UploadVideoActivity.class, UploadWordActivity.class};

    private final BroadcastReceiver sourceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Integer.parseInt throws NumberFormatException if the stored upload_type is not a
            // number.
            int type = Integer.parseInt(ConfigManager.getInstance().getFzSpUtils().getStringFromSP("upload_type"));
            // The source is the action's position in ACTIONS plus one, so the first action sends 1
            // and the third sends 3; an action missing from the list would give 0.
            startActivity(new Intent(FileUploadActivity.this, SCREENS[type]).putExtra("source", SOURCES.indexOf(intent.getAction()) + 1));
        }
    };

    @Override
    protected void initView(Bundle state) {
        super.initView(state);
        findViewById(R.id.upload_tv).setOnClickListener(this);
    }

    /** Only the screen in front takes the choice: other screens' source dialogs send the same broadcasts. */
    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        for (String source : SOURCES) {
            filter.addAction(source);
        }
        registerReceiver(sourceReceiver, filter);
    }

    @Override
    protected void onPause() {
        // Unregistering here pairs with the registration in onResume, so each resume adds one
        // registration and each pause removes it.
        unregisterReceiver(sourceReceiver);
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.upload_tv) {
            UploadDialog dialog = new UploadDialog(this);
            dialog.show();
            setDialogSize(dialog);
        } else {
            super.onClick(v);
        }
    }
}
