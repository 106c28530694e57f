package com.galdano.water.fz.fileManager.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.fz.dialog.BaseDialog;

/**
 * 选择取得照片或视频的方式：选项 1（拍照 / 录像）、2（从文件夹中选择）、3（系统录像，默认隐藏），
 * 点击后把序号交给 DealPhoto 并关闭。
 */
public class TakePhotoDialog extends BaseDialog {
    private TextView[] options;
    private TextView title;
    private DealPhoto dealPhoto;

    public TakePhotoDialog(Context context) {
        super(context, R.style.TakePhotoStyle);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title = (TextView) findViewById(R.id.photo_tv);
        options = new TextView[]{(TextView) findViewById(R.id.take_photo_tv), (TextView) findViewById(R.id.get_photo_tv),
                (TextView) findViewById(R.id.system_video_tv)};
        for (TextView option : options) {
            option.setOnClickListener(this);
        }
    }

    /** 在 show() 之后调用；空字符串隐藏该项。 */
    public void setData(String option1, String option2, String title, String option3) {
        this.title.setText(title);
        String[] texts = {option1, option2, option3};
        for (int i = 0; i < options.length; i++) {
            options[i].setText(texts[i]);
            options[i].setVisibility(TextUtils.isEmpty(texts[i]) ? View.GONE : View.VISIBLE);
        }
    }

    public void setDealPhoto(DealPhoto dealPhoto) {
        this.dealPhoto = dealPhoto;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < options.length; i++) {
            if (v == options[i] && dealPhoto != null) {
                dealPhoto.dealPhoto(i + 1);
            }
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
        void dealPhoto(int type);
    }
}
