/*
 * A dialog titled 重置密码 with inputs for a username, a new password and a confirmation. Its fields
 * are filled by @BindView. initView sets the title and routes the cancel and confirm controls to
 * onClick, which dismisses the dialog when cancel is tapped.
 */
package com.galdano.water.sz.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;

public class ResetPassswordDialog extends BaseDialog implements View.OnClickListener {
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

    /**
     * Uses the same loadingDialogStyle theme as the purchase dialog.
     */
    public ResetPassswordDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private ResetPassswordDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView(Bundle bundle) {
        title_user_dialog.setText("重置密码");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    protected int setLayoutResouece() {
        // The layout must contain every id bound by the annotated fields above.
        return R.layout.dialog_reset_password;
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by view id; the cancel id closes the dialog.
        switch (view.getId()) {
            case R.id.cancel_user_dialog:
                dismiss();
                break;
        }
    }
}
