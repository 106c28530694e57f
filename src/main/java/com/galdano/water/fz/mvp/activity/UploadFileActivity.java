/*
 * Screen with a record button that opens CustomRecordActivity for a result and plays the returned
 * clip in a VideoView. Butter Knife binds takeVideo and videoView from activity_upload_file before
 * initView registers the click listener. Only a RESULT_OK reply with request code
 * RECORD_SYSTEM_VIDEO starts playback; a cancel or any other reply leaves the view unchanged.
 */
package com.galdano.water.fz.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.fileManager.activity.CustomRecordActivity;
import com.galdano.water.fz.mvp.base.BaseSimapleActivity;

public class UploadFileActivity extends BaseSimapleActivity {
    /**
     * Request code that onActivityResult matches to recognise the recorder's reply.
     */
    public static final int RECORD_SYSTEM_VIDEO = 1;
    @BindView(R.id.take_video)
    Button takeVideo;
    @BindView(R.id.videoView)
    VideoView videoView;

    @Override
    protected void initView(Bundle state_) {
        takeVideo.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v_) {
        switch (v_.getId()) {
            case R.id.take_video://拍摄视频
                // The recorder hands the clip back to onActivityResult, which plays it.
                startActivityForResult(new Intent(UploadFileActivity.this, CustomRecordActivity.class), RECORD_SYSTEM_VIDEO);
                break;
        }
    }


    @Override
    protected void initTitle() {

    }

    @Override
    protected int setLayoutResource() {
        return R.layout.activity_upload_file;
    }

    @Override
    protected void onActivityResult(int requestCode_, int resultCode_, Intent data_) {
        super.onActivityResult(requestCode_, resultCode_, data_);
        // The result code is checked before the request code, so a cancelled recording is ignored
        // whatever started it.
        switch (resultCode_) {
            case RESULT_OK:// 如果拍摄成功
                switch (requestCode_) {
                    case RECORD_SYSTEM_VIDEO:
                        // The recorder's Intent data Uri is passed straight to the VideoView as
                        // its source.
                        videoView.setVideoURI(data_.getData());
                        videoView.start();
                        break;
                    default:
                }
                break;

            case RESULT_CANCELED:
                break;
            default:
        }
    }

}
