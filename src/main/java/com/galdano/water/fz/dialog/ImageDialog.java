/*
 * Shows one image, loaded with Picasso from the given location, and closes when the image is
 * tapped; initView hooks up the tap and setLayoutResouece supplies the layout.
 */
package com.galdano.water.fz.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galdano.water.R;
import com.squareup.picasso.Picasso;

public class ImageDialog extends BaseDialog {
    private Context context;
    @BindView(R.id.image)
    ImageView image;
    public ImageDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private ImageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * image is filled by view binding, so this works only after the dialog's views are bound.
     * Before that, image is null.
     */
    public void setData(Context context, String img) {
        this.context = context;

        Picasso.with(context).load(img).into(image);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        image.setOnClickListener(this);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_image;
    }

    @Override
    public void onClick(View v) {
        // Only the image reaches this handler, since initView registers it on the image alone.
        switch (v.getId()) {
            case R.id.image:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void doNet() {

    }
}
