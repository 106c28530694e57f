/*
 * Offers up to three file sources as text options. A tap is passed as option number 1, 2 or 3 to
 * the DealPhoto callback if one is set; otherwise it is broadcast as the matching ACTIONS entry.
 * The dialog closes either way.
 */
package com.galdano.water.fz.fileManager.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.dialog.BaseDialog;

/**
 * 选择文件来源：1 拍照（或录像）、2 从相册/文件夹中选择、3 系统录像。选中后交给 DealPhoto；
 * 没有 DealPhoto 时发出广播 "TAKE_PHOTO"、"Get_PHOTO" 或 "SYSTEM_VIDEO"。
 */
public class TakePhotoDialog extends BaseDialog {
    @BindView(R.id.photo_tv)
    TextView photo_tv;
    @BindView(R.id.take_photo_tv)
    TextView take_photo_tv;
    @BindView(R.id.get_photo_tv)
    TextView get_photo_tv;
    @BindView(R.id.system_video_tv)
    TextView system_video_tv;

    /** The broadcast of each option, in order. */
    public static final String[] ACTIONS = {"TAKE_PHOTO", "Get_PHOTO", "SYSTEM_VIDEO"};
    /**
     * Held for sendBroadcast when no DealPhoto is set.
     */
    private final Context context;
    private DealPhoto dealPhoto;

    public TakePhotoDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private TakePhotoDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setDealPhoto(DealPhoto dealPhoto) {
        this.dealPhoto = dealPhoto;
    }

    /**
     * The texts of option 1, option 2, the title and option 3; an empty option is hidden. Call it
     * after show().
     */
    public void setData(String takePhoto, String getPhoto, String title, String systemVideo) {
        setOption(take_photo_tv, takePhoto);
        setOption(get_photo_tv, getPhoto);
        photo_tv.setText(title);
        setOption(system_video_tv, systemVideo);
    }

    private static void setOption(TextView option, String text) {
        option.setText(text);
        // TextUtils.isEmpty is true for null as well as "", so either value removes the option
        // from the layout; setData("Camera", null, "Title", "Video") hides option 2 only.
        option.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the three options get this listener; the title view takes no taps through it.
        take_photo_tv.setOnClickListener(this);
        get_photo_tv.setOnClickListener(this);
        system_video_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id other than the first two maps to 3, which here can only be system_video_tv; each
        // option number is its ACTIONS index plus one, so option 2 sends ACTIONS[1], "Get_PHOTO".
        int option = v.getId() == R.id.take_photo_tv ? 1 : v.getId() == R.id.get_photo_tv ? 2 : 3;
        if (dealPhoto != null) {
            dealPhoto.dealPhoto(option);
        } else {
            context.sendBroadcast(new Intent(ACTIONS[option - 1]));
        }
        dismiss();
    }

    @Override
    protected void doNet() {

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_take_photo_fz;
    }

    public interface DealPhoto {
        void dealPhoto(int num);
    }
}
