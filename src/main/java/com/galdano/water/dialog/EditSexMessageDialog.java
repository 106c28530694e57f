/*
 * Lets the user pick a sex with two radio buttons, preselecting the current value through setData.
 * Both buttons only dismiss the dialog.
 */
package com.galdano.water.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;

public class EditSexMessageDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    @BindView(R.id.man_rb)
    RadioButton man_rb;
    @BindView(R.id.women_rb)
    RadioButton women_rb;

    /**
     * Public entry point; fixes the theme to loadingDialogStyle.
     */
    public EditSexMessageDialog(@NonNull Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    /**
     * Only the exact string "男" checks man_rb; any other non-null value checks women_rb. A null
     * value throws, and the views must be bound before this is called.
     */
    public void setData(String value) {

        if (value.equals("男"))
            man_rb.setChecked(true);
        else
            women_rb.setChecked(true);
    }

    private EditSexMessageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Sets the fixed title and wires both buttons to onClick.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        title_user_dialog.setText("性别");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                dismiss();
                break;
        }
    }


    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_edit_my_sex;
    }
}
