package com.galdano.water.fz.fileManager.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.config.Constant;
import com.galdano.water.util.ToastUtils;

import java.io.File;
import java.io.IOException;

/**
 * 录像：第一次点击用相机录制到 Constant.photo_path 下的 mp4，再次点击停止，
 * 以结果码 33333 把文件路径（"url_video_patrol"）交回并关闭。
 */
public class CustomRecordActivity extends Activity implements View.OnClickListener {
    private SurfaceView surfaceView;
    private TextView recordTv;
    private MediaRecorder recorder;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_record_fz);
        surfaceView = (SurfaceView) findViewById(R.id.surface_view);
        recordTv = (TextView) findViewById(R.id.record_tv);
        recordTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (recorder == null) {
            start();
        } else {
            recorder.stop();
            release();
            Intent data = new Intent();
            data.putExtra("url_video_patrol", path);
            setResult(33333, data);
            finish();
        }
    }

    private void start() {
        File dir = new File(Constant.photo_path);
        dir.mkdirs();
        path = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4").getPath();
        recorder = new MediaRecorder();
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setOutputFile(path);
        recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
        try {
            recorder.prepare();
            recorder.start();
            recordTv.setText("停止");
        } catch (IOException | RuntimeException e) {
            release();
            ToastUtils.showToast("无法录像: " + e.getMessage());
        }
    }

    private void release() {
        recorder.release();
        recorder = null;
    }

    @Override
    protected void onDestroy() {
        if (recorder != null) {
            release();
        }
        super.onDestroy();
    }
}
