/*
 * Holds one chosen video. The choose row opens TakePhotoDialog with video labels, the dialog
 * passes the choice to pick, and the chosen path comes back through addFile. The upload button
 * sends that file as kind 2 through the inherited upload.
 */
package com.galdano.water.fz.fileManager.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.fileManager.dialog.TakePhotoDialog;

import java.io.File;

/**
 * 视频上传：选一个视频（录像、从文件夹中选择或系统录像），显示它的路径。
 */
public class UploadVideoActivity extends BaseUploadActivity {
    @BindView(R.id.address_video)
    TextView adress_video;
    @BindView(R.id.choose_video_tv)
    TextView choose_video_tv;
    @BindView(R.id.choose_video_rl)
    RelativeLayout choose_video_rl;
    @BindView(R.id.upload_tv)
    TextView upload_tv;


    @Override
    public int setLayoutResource() {
        return R.layout.activity_upload_video;
    }

    @Override
    public void setTitle() {
        title.setText("视频上传");
    }

    @Override
    public void initView() {
        choose_video_rl.setOnClickListener(this);
        upload_tv.setOnClickListener(this);
        super.initView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.choose_video_rl) {
            TakePhotoDialog dialog = new TakePhotoDialog(this);
            dialog.setDealPhoto(this::pick);
            dialog.show();
            // The four labels replace the dialog's texts for this screen; they are set after show.
            dialog.setData("录像", "从文件夹中选择", "视频", "系统录像");
            setDialogSize2(dialog);
        } else if (v.getId() == R.id.upload_tv) {
            upload();
        } else {
            super.onClick(v);
        }
    }

    @Override
    int kind() {
        return 2;
    }

    @Override
    void addFile(String path) {
        // Clearing first keeps at most one file, so a new choice replaces the old one and the
        // label shows only the latest path.
        files.clear();
        files.add(new File(path));
        adress_video.setText(path);
    }
}
