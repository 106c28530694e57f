/*
 * Shows a dialog for choosing sex between two radio buttons. setData preselects one of them from a
 * string, and the cancel and confirm buttons both only dismiss. initView sets the fixed title 性别
 * and registers the dialog as listener for both buttons.
 */
package com.galdano.water.fz.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;

public class EditSexMessageDialog extends BaseDialog{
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

    /**
     * Only the exact string "男" checks man_rb; any other value checks women_rb, and a null
     * argument throws NullPointerException at equals. The radio buttons must already be bound, or
     * setChecked throws on a null field.
     */
    public void setData(String sex){
        if(sex.equals("男")){
            man_rb.setChecked(true);
        }else {
            women_rb.setChecked(true);
        }
    }

    public EditSexMessageDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private EditSexMessageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title_user_dialog.setText("性别");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }



    @Override
    protected void doNet() {

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_edit_my_sex;
    }
    @Override
    public void onClick(View v) {
        // Both branches only dismiss, so the radio selection is not read when the dialog closes.
        switch (v.getId()){
            case  R.id.cancel_user_dialog:
                dismiss();
                break;
            case  R.id.confirm_user_dialog:
                dismiss();
                break;

        }
    }
}
