/*
 * Shows an edit dialog for one labelled value. setData puts the label into the title and a label
 * view and puts the value into an EditText; cancel and confirm both only dismiss. initView wires
 * both buttons to this dialog, and onClick dispatches on the view id.
 */
package com.galdano.water.fz.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;

public class EditMyMessageDialog extends BaseDialog{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.type_edit)
    TextView type_edit;
    @BindView(R.id.username_drp)
    EditText username_drp;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;

    private String type;
    private String value;

    /**
     * Writes straight into the bound views, so it must run after binding; before that the fields
     * are null and setText throws. Concatenation turns a null type or value into the text "null".
     * For example, type "Name" gives the title "修改Name".
     */
    public void setData(String type,String value){
        this.type=type;
        this.value=value;
        title_user_dialog.setText("修改"+type);
        type_edit.setText(type+"");
        username_drp.setText(value+"");
    }

    public EditMyMessageDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private EditMyMessageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Unlike the sibling dialogs, the title is not set here, because it depends on the type that
     * setData receives.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }



    @Override
    protected void doNet() {

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_edit_my_message;
    }
    @Override
    public void onClick(View v) {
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
