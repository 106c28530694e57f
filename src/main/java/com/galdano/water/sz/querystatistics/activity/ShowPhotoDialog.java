/*
 * Full-screen dialog that shows one photo from a URL and closes when the photo is tapped. setUrl
 * stores the URL and then calls show. initView loads that URL into photo_iv with Picasso and adds
 * the tap handler.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseFullscreenDialog;
import com.squareup.picasso.Picasso;

public class ShowPhotoDialog extends BaseFullscreenDialog implements View.OnClickListener {
    private String url;


    @BindView(R.id.photo_iv)
    ImageView photo_iv;

    ShowPhotoDialog(Context context) {
        super(context);
    }

    /**
     * The URL is stored before show, so initView has it when it loads the image.
     */
    public void setUrl(String url) {
        this.url = url;
        show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.photo_iv) {
            dismiss();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Picasso.with(getContext())
                .load(url)
                .into(photo_iv);
        photo_iv.setOnClickListener(this);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_photo_show;
    }
}
