/*
 * Lets the user pick one of two sex radio buttons in a dialog whose title is set in initView.
 * setData preselects a button from the current value. Cancel and confirm both just close the
 * dialog.
 */
package com.galdano.water.sz.dialog;

import android.content.Context;
import android.os.Bundle;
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
    @BindView(R.id.man_rb)
    RadioButton man_rb;
    @BindView(R.id.women_rb)
    RadioButton women_rb;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;

    public void setData(String sex){
        // sex must be non-null, since equals is called on it. Any string other than the exact male
        // value, including an empty one, checks the women button. The radio buttons are bound
        // views, so this must run after binding.
        if (sex.equals("男"))
            man_rb.setChecked(true);
        else
            women_rb.setChecked(true);
    }

    public EditSexMessageDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private EditSexMessageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title is fixed here, unlike EditMyMessageDialog, where setData builds it from the
        // type.
        title_user_dialog.setText("性别");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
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
