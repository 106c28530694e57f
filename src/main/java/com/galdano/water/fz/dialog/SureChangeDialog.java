/*
 * Shows a fixed notice that the recorded result is not yet repaired and asks for the on-site
 * repair to be confirmed before this item is filled in. Its single confirm button only closes the
 * dialog.
 */
package com.galdano.water.fz.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;

public class SureChangeDialog extends BaseDialog {

    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    private Context context;
    public SureChangeDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private SureChangeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        content.setText("您的解决结果显示暂未修复，请确认现场修复后，再来填写此项目");
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    protected void doNet() {

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_sure_change ;
    }

    @Override
    public void onClick(View v) {
        // Confirm is the only wired button. Its click just dismisses the dialog and sends no data.
        switch (v.getId()){
            case R.id.confirm_user_dialog:
                dismiss();
                break;
        }
    }
}
