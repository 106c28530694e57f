/*
 * Lets the user type a short text, shows how many of 28 characters remain, and hands the text to a
 * listener on submit. setData supplies the activity that initView uses for status-bar styling, and
 * SetEditListener registers the receiver. Cancel and submit both close the dialog. Only submit
 * passes the text on, and only when a listener is set.
 */
package com.galdano.water.fz.function.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.dialog.BaseDialog;
import com.galdano.water.util.StatusBarUtil;

/**
 * 功能：编辑弹窗
 */
public class EditDialog extends BaseDialog {

    @BindView(R.id.cancel_tv)
    TextView cancel_tv;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.problem_et)
    EditText problem_et;
    @BindView(R.id.count_tv)
    TextView count_tv;

    private Context context;
    private Activity activity;
    private EditListener editListener;  //编辑内容接口


    public EditDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private EditDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * initView reads this activity, so set it before initView runs.
     */
    public void setData(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void doNet() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForImageView(activity, null);

        cancel_tv.setOnClickListener(this);
        submit_tv.setOnClickListener(this);

        // Remaining count is 28 minus the current length. It is set once here because the watcher
        // below fires only on later changes.
        count_tv.setText((28 - problem_et.length()) + "");
        problem_et.setFocusable(true);
        problem_et.setFocusableInTouchMode(true);
        // Gives the field focus as soon as the dialog builds its view.
        problem_et.requestFocus();

        problem_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every change: 5 typed characters show 23. The value is not clamped
                // here, so text longer than 28 shows a negative number.
                count_tv.setText((28 - problem_et.length()) + "");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_edit_file_fz;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;

            case R.id.submit_tv:
                if (editListener != null) {
                    // Passes the text as a string, even when it is empty. With no listener, submit
                    // only closes the dialog.
                    editListener.editListener(problem_et.getText() + "");
                }
                dismiss();
                break;
        }
    }

    //编辑完成后，返回要处理的问题
    public void SetEditListener(EditListener listener) {
        this.editListener = listener;
    }

    /**
     * Receives the entered text once for each submit.
     */
    public interface EditListener {
        void editListener(String result);
    }
}
