/*
 * Dialog offering a choice of photo source. Tapping get_photo_tv or the rl container either calls
 * the registered DealPhoto callback with a type code or, when none is set, sends a broadcast with
 * a matching action, and then dismisses. setData fills in the three labels.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;

public class TakePhotoDialog extends BaseDialog implements View.OnClickListener{
    @BindView(R.id.take_photo_tv)
    TextView take_photo_tv;
    @BindView(R.id.get_photo_tv)
    TextView get_photo_tv;
    @BindView(R.id.photo_tv)
    TextView photo_tv;
    @BindView(R.id.rl)
    RelativeLayout rl;
    /**
     * Broadcast action used for rl taps when no DealPhoto is registered; intentGetPhoto plays the
     * same role for get_photo_tv.
     */
    private Intent intent = new Intent("TAKE_PHOTO");
    private Intent intentGetPhoto = new Intent("Get_PHOTO");
    private DealPhoto dealPhoto;
    private Context context;

    private TakePhotoDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }
    /**
     * Applies the loadingDialogStyle theme.
     */
    public TakePhotoDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    /**
     * Writes into the bound TextViews, so it works only after binding has filled these fields;
     * before that they are null.
     */
    public void setData(String take_photo_tv,String get_photo_tv,String photo_tv){
        this.take_photo_tv.setText(take_photo_tv);
        this.get_photo_tv.setText(get_photo_tv);
        this.photo_tv.setText(photo_tv);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        this.get_photo_tv.setOnClickListener(this);
        this.rl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // get_photo_tv maps to type 2 and rl to type 1. Any other id matches no case, so nothing
        // is sent and the dialog stays open.
        switch (v.getId()){
            case R.id.get_photo_tv:
                if (dealPhoto!=null)
                    dealPhoto.dealPhoto(2);
                else
                    context.sendBroadcast(intentGetPhoto);
                this.dismiss();
                break;
            case R.id.rl:
                if (dealPhoto!=null)
                    dealPhoto.dealPhoto(1);
                else
                    context.sendBroadcast(intent);
                this.dismiss();
                break;
        }
    }

    /**
     * When set, the callback takes priority, and no broadcast is sent for either choice.
     */
    public void setDealPhoto(DealPhoto dealPhoto) {
        this.dealPhoto = dealPhoto;
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_take_photo_sz;
    }

    public interface DealPhoto{
        void dealPhoto(int type);
    }
}
