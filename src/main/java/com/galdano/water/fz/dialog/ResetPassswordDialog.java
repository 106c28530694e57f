/*
 * Shows a password-reset form with a username box and two new-password boxes, titled in initView.
 * The layout comes from setLayoutResouece, and both buttons send their clicks to onClick, where
 * only the cancel id is handled.
 */
package com.galdano.water.fz.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;

public class ResetPassswordDialog  extends BaseDialog {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.username_drp)
    EditText username_drp;
    @BindView(R.id.new_pwd_drp)
    EditText new_pwd_drp;
    @BindView(R.id.comform_pwd_ett)
    EditText comform_pwd_ett;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;

    public ResetPassswordDialog(Context context) {
        // Public callers always get the loadingDialogStyle theme, because the two-argument
        // constructor is private.
        this(context, R.style.loadingDialogStyle);
    }

    private ResetPassswordDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title_user_dialog.setText("重置密码");
        // The dialog itself is the listener, so clicks on both buttons arrive in onClick.
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    protected void doNet() {

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_reset_password_fz ;
    }

    @Override
    public void onClick(View v) {
        // Only the cancel id matches. A confirm click leaves the switch without action, and no
        // entered text is read in this class.
        switch (v.getId()){
            case R.id.cancel_user_dialog:
                dismiss();
                break;
        }
    }
}
