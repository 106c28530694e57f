/*
 * Shows an editor for one profile entry. setData puts the entry's label into the title and label
 * view, and its current value into the text field. Both buttons only dismiss the dialog.
 */
package com.galdano.water.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;

public class EditMyMessageDialog extends BaseDialog implements View.OnClickListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    @BindView(R.id.type_edit)
    TextView type_edit;
    @BindView(R.id.username_drp)
    EditText username_drp;
    private String value;
    private String type;

    /**
     * This public constructor is the only way to create the dialog, and it fixes the theme to
     * loadingDialogStyle.
     */
    public EditMyMessageDialog(@NonNull Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    /**
     * The views must be bound before this call. Concatenating with "" turns a null type or value
     * into the text "null" instead of failing.
     */
    public void setData(String type, String value) {
        this.type = type;
        this.value = value;
        title_user_dialog.setText("修改" + type);
        type_edit.setText(""+type);
        username_drp.setText(""+value);
    }

    private EditMyMessageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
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
        return R.layout.dialog_edit_my_message;
    }
}
