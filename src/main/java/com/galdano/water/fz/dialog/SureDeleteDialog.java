/*
 * Asks the user to confirm a delete. Cancel just closes the dialog, while confirm opens
 * FzLoginUserActivity with the context given at construction and then closes.
 */
package com.galdano.water.fz.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.login.activity.FzLoginUserActivity;

public class SureDeleteDialog extends BaseDialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    private Context context;

    public SureDeleteDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private SureDeleteDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Kept so that onClick can start an activity from the creator's context.
        this.context = context;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("您确定要删除吗？");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    protected void doNet() {

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_comfirm_fz ;
    }

    @Override
    public void onClick(View v) {
        // Any other view id falls through the switch and does nothing.
        switch (v.getId()){
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                // Nothing is deleted in this class. Confirm launches the login-user screen with a
                // plain intent that carries no extras, then dismisses.
                Intent intent = new Intent(context, FzLoginUserActivity.class);
                context.startActivity(intent);
                dismiss();
                break;
        }
    }
}
