package com.galdano.water.fz.fileManager.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.fileManager.entity.SelectCollectInfo;
import com.galdano.water.fz.mvp.base.BaseSimapleActivity;
import com.galdano.water.util.ToastUtils;

import java.io.File;
import java.io.IOException;

/**
 * 录像。Stand-in for the phone's camera (a device, not to be had here): "录像" makes the recorded
 * file, an empty VID_*.mp4 under galdano/video, and hands its path on as the caller reads it:
 * result 33333 with "url_video_patrol" when started with "patrol_video"; the video upload page
 * with "collect_intent" (its Path set) when started with one; otherwise RESULT_OK with the file's Uri.
 */
public class CustomRecordActivity extends BaseSimapleActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.record_tv)
    TextView record_tv;

    @Override
    protected int setLayoutResource() {
        return R.layout.activity_custom_record;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTitle() {
        title.setText("录像");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        record_tv.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        File file = new File(Environment.getExternalStorageDirectory(), "galdano/video/VID_" + System.currentTimeMillis() + ".mp4");
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            ToastUtils.showToast("请检查SDCard！");
            return;
        }
        SelectCollectInfo collect = getIntent().getParcelableExtra("collect_intent");
        if (getIntent().hasExtra("patrol_video")) {
            setResult(33333, new Intent().putExtra("url_video_patrol", file.getPath()));
        } else if (collect != null) {
            collect.setPath(file.getPath());
            startActivity(new Intent(this, UploadVideoActivity.class).putExtra("collect_intent", collect));
        } else {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
        finish();
    }
}
