/*
 * A dialog form for creating a user on the anqing server. Cancel closes it. Confirm checks the
 * login name and the two password fields, then posts the form with the token saved for anqing. The
 * dialog closes only in the success callback, so it stays open for corrections when a check fails
 * or no reply reaches onData.
 */
package com.galdano.water.aq.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.aq.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.DataCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.ToastUtils;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a user on the anqing server (/auth/user/postsave/ without an id). The login name must be
 * given; when the server takes the user, "Refresh_Data" tells the list to reload and the dialog
 * closes.
 */
public class AddUserDialog extends BaseDialog {
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.username_ett)
    EditText username_ett;
    @BindView(R.id.pwd_ett)
    EditText pwd_ett;
    @BindView(R.id.comform_pwd_ett)
    EditText comform_pwd_ett;
    @BindView(R.id.surname_ett)
    EditText surname_ett;
    @BindView(R.id.email_ett)
    EditText email_ett;
    @BindView(R.id.phone_ett)
    EditText phone_ett;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;

    public AddUserDialog(Context context) {
        super(context);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_add_user;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title_user_dialog.setText("添加用户");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    /**
     * Nothing is loaded when the dialog opens.
     */
    @Override
    protected void doNet() {
    }

    @Override
    public void onClick(View v) {
        // Every click other than cancel is treated as confirm; only cancel and confirm are given
        // this listener.
        if (v.getId() == R.id.cancel_user_dialog) {
            dismiss();
            return;
        }
        String username = getEditTextContent(R.id.username_ett);
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showToast("登录名不可为空");
            return;
        }
        String password = getEditTextContent(R.id.pwd_ett);
        // TextUtils.equals compares the two entries, including the case where both are null. For
        // example, "abc" against "abd" stops here with a toast.
        if (!TextUtils.equals(password, getEditTextContent(R.id.comform_pwd_ett))) {
            ToastUtils.showToast("两次输入的密码不一致");
            return;
        }
        // The keys are the server's field names; the text of the surname field is sent as
        // contact_name.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        map.put("email", getEditTextContent(R.id.email_ett));
        map.put("phone", getEditTextContent(R.id.phone_ett));
        map.put("contact_name", getEditTextContent(R.id.surname_ett));
        // The token is read when confirm is pressed, so it is the one saved most recently.
        String token = ConfigManager.getInstance().getAqSpUtils().getStringFromSP("token");
        OkHttp.instance().post(new DataCallback<JsonElement>() {
            @Override
            public void onData(JsonElement data) {
                // The response body is ignored: any reply that reaches onData counts as success.
                getContext().sendBroadcast(new Intent("Refresh_Data"));
                dismiss();
            }
        }, ConfigManager.getInstance().getAqServer() + "/auth/user/postsave/", token, map);
    }
}
