/*
 * Shows a single image read from a local file whose path arrives as the "path_pic" extra. initData
 * stores that path and initView decodes and displays it. The back button closes the screen.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;

import java.io.File;

public class ShowPhotoActivity extends BaseActivity
        implements View.OnClickListener{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.pic_iv)
    ImageView pic_iv;

    String path;

    @Override
    public int setLayoutResource() {
        return R.layout.activity_photo_show;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void start() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The "path_pic" extra must be present, because initView passes this value to new File,
        // which rejects null.
        path = intent.getStringExtra("path_pic");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);

        File f = new File(path);
        // If the file does not exist, the image view keeps whatever the layout gives it.
        if (f.exists()) {
            // decodeFile returns null when the file cannot be decoded, and setImageBitmap then
            // shows nothing.
            Bitmap bm = BitmapFactory.decodeFile(path);
            pic_iv.setImageBitmap(bm);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }

    }
}
