/*
 * Offers three upload kinds: photo, video and file. Each choice records its kind as upload_type
 * "1", "2" or "3" in shared preferences, opens a TakePhotoDialog (relabelled for video and file),
 * widens it to nine tenths of the screen, and closes this dialog.
 */
package com.galdano.water.fz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.fileManager.dialog.TakePhotoDialog;

public class UploadDialog extends BaseDialog {

    private Context context;
    @BindView(R.id.cancel_iv)
    ImageView cancel_iv;
    @BindView(R.id.photo_iv)
    TextView photo_iv;
    @BindView(R.id.video_iv)
    TextView video_iv;
    @BindView(R.id.word_iv)
    TextView word_iv;


    public UploadDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private UploadDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Held so that each new TakePhotoDialog is created with the caller's context.
        this.context = context;

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        cancel_iv.setOnClickListener(this);
        photo_iv.setOnClickListener(this);
        video_iv.setOnClickListener(this);
        word_iv.setOnClickListener(this);
    }

    @Override
    protected void doNet() {

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_upload ;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_iv:
                dismiss();
                break;
            //拍照
            case R.id.photo_iv:
                // The photo choice keeps TakePhotoDialog's own labels; only the video and file
                // choices call setData.
                ConfigManager.getInstance().getFzSpUtils().putString2SP("upload_type", "1");
                TakePhotoDialog takePhotoDialog = new TakePhotoDialog(context);
                takePhotoDialog.show();
                // Resizing happens after show(), so the width change applies to the window already
                // on screen.
                setDialogSize2(takePhotoDialog);
                // This dialog closes last, leaving only the TakePhotoDialog visible.
                dismiss();
                break;
            //视频
            case R.id.video_iv:
                ConfigManager.getInstance().getFzSpUtils().putString2SP("upload_type", "2");
                TakePhotoDialog takePhotoDialog1 = new TakePhotoDialog(context);
                takePhotoDialog1.show();
                takePhotoDialog1.setData("录像","从文件夹中选择","视频","系统录像");
                setDialogSize2(takePhotoDialog1);
                dismiss();
                break;
            //文件
            case R.id.word_iv:
                ConfigManager.getInstance().getFzSpUtils().putString2SP("upload_type", "3");
                TakePhotoDialog takePhotoDialog2 = new TakePhotoDialog(context);
                takePhotoDialog2.show();
                takePhotoDialog2.setData("","从文件夹中选择","文件","");
                setDialogSize2(takePhotoDialog2);
                dismiss();
                break;
        }
    }

    /**
     * Sets another dialog's width to 90% of the display width in pixels, truncated, so a
     * 1080-pixel display gives 972. The display is read through this dialog's window, and the
     * target's height parameter is left as it was.
     */
    public void setDialogSize2(Dialog dialog) {

        //获取屏幕尺寸
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        //获取dialog的布局参数
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        //dialog宽是屏幕宽的0.9
        params.width = (int) (defaultDisplay.getWidth() * 0.9);
        // The changed parameters are written back with setAttributes so the window picks up the
        // new width.
        dialog.getWindow().setAttributes(params);
    }
}
