/*
 * Asks the user to confirm taking a patrol work order and reports the confirmation to a registered
 * listener. initView sets the fixed question and wires both buttons. Cancel only closes the
 * dialog. Confirm calls the listener with true, if one is set, and then closes.
 */
package com.galdano.water.fz.function.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.dialog.BaseDialog;

/**
 * 功能：巡检工单接单弹窗
 */
public class ReceptPatrolCardDialog extends BaseDialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    private Context context;
    private AcceptListener acceptListener;

    public ReceptPatrolCardDialog(Context context) {
        // Uses the TakePhotoStyle theme, not the loadingDialogStyle theme the sibling dialogs
        // pass.
        this(context, R.style.TakePhotoStyle);
    }

    private ReceptPatrolCardDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void doNet() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("您确定要接单吗？");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_comfirm_fz;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                if (acceptListener != null) {
                    // This class only ever passes true. Cancel closes without any callback.
                    acceptListener.acceptListener(true);
                }
                dismiss();
                break;
        }

    }

    public void SetAcceptListener(AcceptListener listener) {
        this.acceptListener = listener;
    }

    /**
     * Called once for each confirm tap while a listener is registered.
     */
    public interface AcceptListener {
        void acceptListener(boolean result);
    }
}
