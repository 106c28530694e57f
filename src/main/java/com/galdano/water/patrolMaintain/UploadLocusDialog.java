package com.galdano.water.patrolMaintain;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;

/**
 * Asks for the recorded track's name and description and hands them to the listener.
 */
public class UploadLocusDialog extends BaseDialog implements View.OnClickListener {
    private OnDialogClickListener listener;

    public interface OnDialogClickListener {
        void onSubmit(String name, String description);
    }

    public UploadLocusDialog(Activity activity) {
        super(activity);
    }

    public void setOnclickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_upload_locus;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_user_dialog)).setText("上传轨迹");
        findViewById(R.id.cancel_user_dialog).setOnClickListener(this);
        findViewById(R.id.confirm_user_dialog).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_user_dialog && listener != null) {
            listener.onSubmit(getEditTextContent(R.id.name_locus), getEditTextContent(R.id.description_locus));
        }
        dismiss();
    }
}
