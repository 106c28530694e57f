/*
 * Message dialog whose title is set through setData, which also shows the same text as a toast;
 * cancel and confirm both just dismiss it.
 */
package com.galdano.water.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.util.ToastUtils;

public class AlarmDialog extends BaseDialog implements View.OnClickListener {
    public AlarmDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private AlarmDialog(Context context, int theme) {
        super(context, theme);
    }

    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    /**
     * Confirm does nothing beyond what cancel does; neither reports which button was pressed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                dismiss();
                break;
        }
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_pump_alarm_dialog;
    }

    /**
     * Writes to the bound title view, so call it only after binding; setData("x") shows "x" as the
     * title and as a toast.
     */
    public void setData(String msg) {
        title_user_dialog.setText(msg);
        ToastUtils.showToast(msg);
    }
}
