/*
 * A generic confirmation dialog that sends no request itself. It only reports a confirm press to
 * its SureDeleteListener. The title is a caller-supplied prompt, or a default delete question when
 * none is given. It is reused wherever a yes/no step is needed, such as confirming a work-order
 * dispatch.
 */
package com.galdano.water.fz.function.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.dialog.BaseDialog;

public class DeletePlanDialog extends BaseDialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    private Context context;
    private SureDeleteListener sureDeleteListener;
    private String tit;

    public DeletePlanDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private DeletePlanDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Only the context is kept; url and type are ignored by this class.
     */
    public void setData(Context context, String url,int type) {
        this.context = context;
    }

    /**
     * Must be called before initView runs, because the title text is chosen there and not updated
     * afterwards.
     */
    public void setData(String tit){
        this.tit = tit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
        // A null or empty prompt falls back to the default delete question.
        if (TextUtils.isEmpty(tit)) {
            title.setText("您确定删除吗？");
        }else{
            title.setText(tit);
        }

    }

    @Override
    protected void doNet() {

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_comfirm_fz;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                // The listener runs before dismiss and only on confirm. Cancel just closes the
                // dialog.
                if(sureDeleteListener != null){
                    sureDeleteListener.sureDelete(true);
                }
                dismiss();
                break;
        }


    }

    public interface SureDeleteListener {
        void sureDelete(boolean isClear);
    }

    public void setSureDeleteListener(SureDeleteListener sureDeleteListener) {
        this.sureDeleteListener = sureDeleteListener;
    }
}
