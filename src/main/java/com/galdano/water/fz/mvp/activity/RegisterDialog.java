/*
 * Dialog asking the user to go and log in. The base dialog takes its layout from setLayoutResouece
 * and attaches listeners in initView; doNet does nothing here. Cancel only dismisses; confirm
 * starts FzLoginUserActivity from the context passed at construction, then dismisses.
 */
package com.galdano.water.fz.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.dialog.BaseDialog;
import com.galdano.water.login.activity.FzLoginUserActivity;

public class RegisterDialog extends BaseDialog {

    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    /**
     * Kept so onClick can start the login activity from the caller's context.
     */
    private Context context;


    public RegisterDialog(Context context) {
        // The only public way to build the dialog; it always uses the loadingDialogStyle theme.
        this(context, R.style.loadingDialogStyle);
    }


    private RegisterDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_register_fz;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    protected void doNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                Intent intent = new Intent(context, FzLoginUserActivity.class);
                context.startActivity(intent);
                // Dismissed after the start call so the dialog does not stay above the new screen.
                dismiss();
                break;
        }
    }
}
