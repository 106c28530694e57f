/*
 * Shows a confirmation dialog titled 备注 (remark). Cancel only closes it, while confirm opens the
 * login screen and then closes it. initView registers the dialog as click listener for both
 * buttons, and onClick routes each click by view id.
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

public class EditFileDialog extends BaseDialog{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    /**
     * Saved by the constructor because the confirm branch builds and starts the login intent from
     * it.
     */
    private  Context context;
    public EditFileDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private EditFileDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("备注");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }



    @Override
    protected void doNet() {

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_edit_file_fz;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.cancel_user_dialog:
                dismiss();
                break;
            case  R.id.confirm_user_dialog:
                // No task flags are added, so the login screen joins the caller's task; Android
                // then needs the constructor's context to be an Activity, since any other context
                // requires FLAG_ACTIVITY_NEW_TASK.
                Intent intent=new Intent(context, FzLoginUserActivity.class);
                context.startActivity(intent);
                dismiss();
                break;

        }
    }
}
