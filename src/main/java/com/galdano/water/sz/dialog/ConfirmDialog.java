/*
 * A yes/no dialog whose title and click handlers are set through chained setters before it is
 * shown. The title text is copied into the view only once, in initView. Cancel calls its listener
 * if there is one and then closes the dialog. OK requires a listener, calls it and then closes.
 */
package com.galdano.water.sz.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;

public class ConfirmDialog extends BaseDialog implements View.OnClickListener{

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.cancel)
    TextView cancel;

    @BindView(R.id.ok)
    TextView ok;

    private OnCancelClickListener cancelClickListener;
    private OnOkClickListener okClickListener;

    /**
     * Read only in initView, so setTitle has to come before the dialog builds its views for the
     * text to appear.
     */
    private String titleStr;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_comfirm;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {

        title.setText(titleStr);

        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        switch(v.getId()) {

            case R.id.cancel:
                // The cancel listener is optional; without one, cancel just dismisses.
                if(null != cancelClickListener) {
                    cancelClickListener.OnCancelClick();
                }
                dismiss();
                break;

            case R.id.ok:
                // The OK listener is required. Without it the click throws before dismiss, so the
                // dialog stays open.
                if(null == okClickListener) {
                    throw new NullPointerException();
                }

                okClickListener.OnOkClick();
                dismiss();
                break;
        }
    }

    /**
     * Each setter returns this so calls can be chained, for example new
     * ConfirmDialog(ctx).setTitle(t).setOnOkClickListener(l).
     */
    public ConfirmDialog setTitle(String title){

        titleStr = title;
        return this;
    }

    public ConfirmDialog setOnCancelClickListener(OnCancelClickListener listener) {

        this.cancelClickListener = listener;
        return this;
    }

    public ConfirmDialog setOnOkClickListener(OnOkClickListener listener) {

        this.okClickListener = listener;
        return this;
    }

    public interface OnCancelClickListener {

        void OnCancelClick();
    }

    public interface OnOkClickListener {

        void OnOkClick();
    }
}
