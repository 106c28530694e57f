/*
 * Collects a new user's login name, password, confirmation, contact name, email and phone from
 * bound form fields. It posts them as form parameters to the server's user-save endpoint,
 * authenticated with the token kept in shared preferences. The cancel and confirm labels both
 * route to this dialog's onClick. After a successful save it sends a Refresh_Data broadcast, whose
 * Intent is built once in initView and reused for every send, and then closes; on any other
 * outcome the dialog stays open with its input intact.
 */
package com.galdano.water.systemsetting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog for adding a user. The login name and password confirmation are checked before posting, and the list screen is
 * told to refresh only when the server answers ret == 1.
 */
public class AddUserDialog extends BaseDialog implements View.OnClickListener {


    private static final String TAG = "AddUserDialog";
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

    private Intent intent;

    /**
     * Public entry point; it always applies the loadingDialogStyle theme, so callers cannot choose
     * another theme.
     */
    public AddUserDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private AddUserDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The Intent is built here rather than in the callback, so the confirm path relies on
        // initView having run before the first click.
        intent = new Intent("Refresh_Data");
        title_user_dialog.setText("添加用户");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_add_user;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            //取消
            case R.id.cancel_user_dialog:
                dismiss();
                break;

            //确定
            case R.id.confirm_user_dialog:
                // The token is read at click time, so a token stored after the dialog opened is
                // still the one sent.
                String token = ConfigManager.getInstance().getDSpUtils().getStringFromSP("token");
                // Appending "" turns each Editable into a plain String for the checks and the
                // request map.
                String username = username_ett.getText() + "";
                String password = pwd_ett.getText() + "";
                String comform_password = comform_pwd_ett.getText() + "";
                String email = email_ett.getText() + "";
                String phone = phone_ett.getText() + "";
                String contact_name = surname_ett.getText() + "";
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.showToast("登录名不可为空");
                } else if (!password.equals(comform_password)) {
                    ToastUtils.showToast("两次输入的密码不一致");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("username", username);
                    map.put("password", password);
                    map.put("email", email);
                    map.put("phone", phone);
                    map.put("contact_name", contact_name);
                    String url = ConfigManager.getInstance().getDServer() + "/auth/user/postsave/";
                    OkHttp.instance().post(new HttpCallback() {
                        @Override
                        public void success(String result) {
                            try {
                                // Only the integer ret is read. A missing or non-numeric ret
                                // throws JSONException, which is only printed, so the dialog stays
                                // open with no message.
                                JSONObject jsonObject = new JSONObject(result);
                                int ret = jsonObject.getInt("ret");
                                // Any ret other than 1 is ignored without a toast or dismiss.
                                if (ret == 1) {
                                    getContext().sendBroadcast(intent);
                                    dismiss();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void fail(String msg) {
                            // A network failure is only logged; the user sees nothing and can
                            // press confirm again.
                            LogUtils.debug(TAG, "msg=" + msg);
                        }
                    }, url, token, map);
                }
                break;
        }
    }
}
