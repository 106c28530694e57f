/*
 * A simple alert dialog with a title and two buttons. setData writes the text into the title and
 * also shows it as a toast. Both the cancel and confirm buttons only close the dialog. The layout
 * comes from setLayoutResouece, and the views are filled in by AlarmDialog_ViewBinding.
 */
package com.galdano.water.sz.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.util.ToastUtils;

public class AlarmDialog extends BaseDialog implements View.OnClickListener{
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    public AlarmDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }
    public AlarmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_pump_alarm_dialog;
    }
    @Override
    protected void initView(Bundle saveInstanceState) {
        // Both buttons share this dialog as their listener, and onClick tells them apart by view
        // id.
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                dismiss();
                break;
        }
    }
    /**
     * title_user_dialog is null until the binding has run, so setData has to be called after the
     * views are bound. It writes the text in two places: the title view and a toast.
     */
    public void setData(String data){
        title_user_dialog.setText(data);
        ToastUtils.showToast(data);
    }
}
