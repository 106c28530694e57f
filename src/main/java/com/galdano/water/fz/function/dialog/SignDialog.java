/*
 * Asks the user to confirm a sign-in, stating the distance to the sign-in point, and reports the
 * confirmation to a listener. setData supplies the distance in metres, which initView formats into
 * the question. Confirm calls the listener with true, if one is set. Both buttons close the
 * dialog.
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
 * 功能：签到弹窗
 */
public class SignDialog extends BaseDialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    private Context context;
    private SignListener signListener;
    /**
     * Distance in metres. If setData is never called it stays 0, and the dialog shows 0.0m.
     */
    private double distance;

    public SignDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private SignDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setData(double distance, Context context) {
        this.context = context;
        this.distance = distance;

    }

    @Override
    protected void doNet() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Above 1000 m the distance is shown in kilometres with three decimals, so 1523.4 becomes
        // 1.523Km. At 1000 m or less it stays in metres with one decimal, so 850.25 becomes
        // 850.3m.
        if (distance > 1000) {
            title.setText("距离此签到点" + String.format("%.3f", distance / 1000) + "Km，您确定要签到吗？");
        } else {
            title.setText("距离此签到点" + String.format("%.1f", distance) + "m，您确定要签到吗？");
        }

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
                if (signListener != null) {
                    // Only true is ever sent. Cancel closes with no callback.
                    signListener.signListener(true);
                }
                dismiss();
                break;
        }

    }

    public void SetSignListener(SignListener listener) {
        this.signListener = listener;
    }

    /**
     * Called once for each confirm tap while a listener is registered.
     */
    public interface SignListener {
        void signListener(boolean result);
    }
}
