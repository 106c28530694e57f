/*
 * Asks the user to confirm logging out; the title reads 您确定要退出登陆吗？. Cancel only dismisses, while
 * confirm starts the login screen in a cleared task and then dismisses. initView sets the title
 * and registers the dialog as listener for both buttons, and onClick branches on the view id.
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

public class ExitDialog extends BaseDialog{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    /**
     * Held for startActivity in onClick. The login intent carries FLAG_ACTIVITY_NEW_TASK, so any
     * context can start it.
     */
    private  Context context;
    public ExitDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private ExitDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("您确定要退出登陆吗？");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }



    @Override
    protected void doNet() {

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_comfirm_fz;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.cancel_user_dialog:
                dismiss();
                break;
            case  R.id.confirm_user_dialog:
                Intent intent=new Intent(context, FzLoginUserActivity.class);
                // FLAG_ACTIVITY_CLEAR_TASK removes the activities already in the target task
                // before the login screen starts, so Back cannot return to earlier screens.
                // Android honours it only together with FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                dismiss();
                break;

        }
    }
}
