/*
 * Full-screen dialog that shows one image from a URL with Picasso. setUrl stores the URL and shows
 * the dialog, and tapping the image dismisses it.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseFullscreenDialog;
import com.squareup.picasso.Picasso;

public class ShowPhotoDialog extends BaseFullscreenDialog implements View.OnClickListener{
    @BindView(R.id.photo_iv)
    ImageView photo_iv;
    private String url;

    ShowPhotoDialog(Context context) {
        super(context);
    }

    /**
     * The URL is assigned before show() because initView loads whatever url holds at that moment.
     */
    public void setUrl(String url){
        this.url=url;
        this.show();
    }

    @Override
    public void onClick(View v) {
        // Only the image has this dialog as its listener, and any other id is ignored.
        if(v.getId()==R.id.photo_iv)
            this.dismiss();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Picasso.with(getContext()).load(url).into(photo_iv);
        photo_iv.setOnClickListener(this);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_photo_show;
    }
}
