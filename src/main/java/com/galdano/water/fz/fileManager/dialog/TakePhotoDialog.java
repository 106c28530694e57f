package com.galdano.water.fz.fileManager.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.galdano.water.R;
import com.galdano.water.fz.dialog.BaseDialog;

/**
 * Asks where a photo comes from: 1 the camera, 2 the gallery, reported to DealPhoto; then closes.
 */
public class TakePhotoDialog extends BaseDialog {
    private DealPhoto dealPhoto;

    public TakePhotoDialog(Context context) {
        super(context);
    }

    public void setDealPhoto(DealPhoto dealPhoto) {
        this.dealPhoto = dealPhoto;
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_take_photo_fz;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.take_photo_tv).setOnClickListener(this);
        findViewById(R.id.get_photo_tv).setOnClickListener(this);
        findViewById(R.id.cancel_tv).setOnClickListener(this);
    }

    @Override
    protected void doNet() {
    }

    @Override
    public void onClick(View v) {
        int which = v.getId() == R.id.take_photo_tv ? 1 : v.getId() == R.id.get_photo_tv ? 2 : 0;
        if (which != 0 && dealPhoto != null) {
            dealPhoto.dealPhoto(which);
        }
        dismiss();
    }

    public interface DealPhoto {
        void dealPhoto(int which);
    }
}
