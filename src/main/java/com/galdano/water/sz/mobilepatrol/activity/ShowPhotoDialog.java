/*
 * Shows one photo full screen, either from an in-memory bitmap or from the server's showpic URL,
 * and closes when the photo is tapped. setBitmmap and setUrl each store their source, set isLocal,
 * and call show(). initView reads isLocal to choose between the two sources.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseFullscreenDialog;
import com.galdano.water.config.ConfigManager;
import com.squareup.picasso.Picasso;

/**
 * 水利拍照图片预览
 */
public class ShowPhotoDialog extends BaseFullscreenDialog
        implements View.OnClickListener {

    @BindView(R.id.photo_iv)
    ImageView photo_iv;

    private String url;
    private Bitmap bitmap;
    /**
     * Decides which of url and bitmap initView uses, and only that one needs to be set.
     */
    private boolean isLocal = false;

    ShowPhotoDialog(Context context) {
        super(context);
    }

    /**
     * The bitmap and flag are set before show(), so initView, which reads them, sees this photo.
     */
    void setBitmmap(Bitmap bitmmap) {
        this.bitmap = bitmmap;
        this.isLocal = true;
        show();
    }

    /**
     * The value is a file name, not a full URL, and initView adds the server address and path in
     * front of it.
     */
    public void setUrl(String url) {
        this.url = url;
        this.isLocal = false;
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_iv:
                dismiss();
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (isLocal) {
            photo_iv.setImageBitmap(bitmap);
        } else {
            // This is the same URL form ShowPhotoAdapter uses for thumbnails, so the full-size
            // view loads the same file.
            Picasso.with(getContext()).load(ConfigManager.getInstance().getSzServer()
                    + "/tools/showpic?filename=" + url)
                    .placeholder(R.drawable.pic_place).into(photo_iv);
        }
        // Tapping the photo itself is the only close action this class adds.
        photo_iv.setOnClickListener(this);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_photo_show;
    }
}
