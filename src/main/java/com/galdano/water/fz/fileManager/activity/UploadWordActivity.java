/*
 * Holds one document. The add row calls pick(2) directly, with no source dialog, the chosen path
 * arrives in addFile, and confirm sends it as kind 3 through the inherited upload.
 */
package com.galdano.water.fz.fileManager.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;

import java.io.File;

/**
 * 文件上传：从文件夹中选一个文档，显示它的名称。
 */
public class UploadWordActivity extends BaseUploadActivity {
    @BindView(R.id.confirm_tv)
    TextView confirm_tv;
    @BindView(R.id.add_file_tv)
    TextView add_file_tv;
    @BindView(R.id.add_file_rl)
    RelativeLayout add_file_rl;


    @Override
    public int setLayoutResource() {
        return R.layout.activity_upload_word;
    }

    @Override
    public void setTitle() {
        title.setText("文件上传");
    }

    @Override
    public void initView() {
        add_file_rl.setOnClickListener(this);
        confirm_tv.setOnClickListener(this);
        super.initView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_file_rl) {
            pick(2);
        } else if (v.getId() == R.id.confirm_tv) {
            upload();
        } else {
            super.onClick(v);
        }
    }

    @Override
    int kind() {
        return 3;
    }

    @Override
    void addFile(String path) {
        // Clearing first leaves a single file. The label shows only the name part, so
        // /sdcard/a/report.doc shows report.doc.
        files.clear();
        files.add(new File(path));
        add_file_tv.setText(new File(path).getName());
    }
}
