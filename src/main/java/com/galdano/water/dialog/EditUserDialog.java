/*
 * Shows a form prefilled from a user entity, checks that the two password fields match, and posts
 * the edited fields with the stored token to the server's user save endpoint. setText fills the
 * bound views, and onClick reads them back into a map. The HTTP callback passes results to the
 * handler, which broadcasts a Refresh_Data intent and shows a success toast, or shows a failure
 * toast otherwise. The intent is built in initView, so the handler relies on initView having run
 * before any reply arrives.
 */
package com.galdano.water.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.systemsetting.entity.UserDialogEntity;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditUserDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.id_et)
    EditText id_et;
    @BindView(R.id.username_et)
    EditText username_et;
    @BindView(R.id.pwd_et)
    EditText pwd_et;
    @BindView(R.id.comform_pwd_et)
    EditText comform_pwd_et;
    @BindView(R.id.surname_et)
    EditText surname_et;
    @BindView(R.id.email_et)
    EditText email_et;
    @BindView(R.id.phone_et)
    EditText phone_et;

    private static final String TAG = "EditUserDialog";
    /**
     * Message codes shared by the HTTP callback and the handler; only the fact that the two differ
     * matters.
     */
    private static final int SUCCESS = 123;
    private static final int FAIL = -123;
    /**
     * Built in initView and broadcast on every successful save, so receivers listening for
     * Refresh_Data can reload.
     */
    private Intent intent;

    /**
     * The handler is created with the no-argument constructor, so it is bound to the looper of the
     * thread that builds the dialog. Messages sent from the HTTP callback are handled on that
     * thread, whatever thread the callback itself runs on.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS: //成功
                    getContext().sendBroadcast(intent);
                    ToastUtils.showToast("修改成功");
                    break;
                case FAIL://失败
                    // The callback only uses sendEmptyMessage, which leaves obj null, so this
                    // branch shows the generic failure toast.
                    if (msg.obj == null) {
                        ToastUtils.showToast("修改失败");
                    } else if (msg.obj instanceof String) {
                        String text = (String) msg.obj;
                        ToastUtils.showToast(text);
                    }
                    break;
            }

        }
    };

    /**
     * This constructor is private, so callers always get the loadingDialogStyle theme through the
     * one-argument constructor.
     */
    private EditUserDialog(Context context, int theme) {
        super(context, theme);
    }

    public EditUserDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }


    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_edit_user;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The intent is created before the listeners are attached, so a successful save always has
        // an intent to broadcast.
        intent = new Intent("Refresh_Data");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    /**
     * Must be called after the views are bound, because it writes straight into them. Each value
     * is joined to an empty string, so a null getter result shows as the text null instead of
     * throwing. The password fills both password fields, so an unchanged form passes the match
     * check in onClick.
     */
    public void setText(UserDialogEntity userDialogEntity) {
        id_et.setText(userDialogEntity.getId() + "");
        title_user_dialog.setText("修改用户" + userDialogEntity.getUsername());
        username_et.setText("" + userDialogEntity.getUsername());
        pwd_et.setText("" + userDialogEntity.getPassword());
        comform_pwd_et.setText("" + userDialogEntity.getPassword());
        surname_et.setText("" + userDialogEntity.getContact_name());
        email_et.setText("" + userDialogEntity.getEmail());
        phone_et.setText("" + userDialogEntity.getPhone());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_user_dialog:
                // The pressed button is recoloured before the dialog closes.
                int cancel_color = getContext().getResources().getColor(R.color.lightskyblue);
                cancel_user_dialog.setTextColor(cancel_color);
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                int confirm_color = getContext().getResources().getColor(R.color.lightskyblue);
                confirm_user_dialog.setTextColor(confirm_color);

                // The token is read from the shared-preferences helper under the key token and is
                // sent along with the request.
                String token = ConfigManager.getInstance().getDSpUtils().getStringFromSP("token");
                String id = id_et.getText() + "";
                String username = username_et.getText() + "";
                String pwd = pwd_et.getText() + "";
                String comform_pwd = comform_pwd_et.getText() + "";
                // On a mismatch a toast is shown and the switch is left, so no request is sent and
                // the dialog stays open for correction.
                if (!pwd.equals(comform_pwd)) {
                    ToastUtils.showToast("两次密码不一致");
                    break;
                }
                String email = email_et.getText() + "";
                String phone = phone_et.getText() + "";
                String contact_name = surname_et.getText() + "";


                // Every value is sent as a string, the id included; for example id 7 becomes "7".
                Map<String, String> map = new HashMap<>();
                map.put("username", username);
                map.put("password", pwd);
                map.put("email", email);
                map.put("phone", phone);
                map.put("contact_name", contact_name);
                map.put("id", id);

                String url = ConfigManager.getInstance().getDServer() + "/auth/user/postsave/";

                // If ret is anything but 1, the failure text is shown and the dialog stays open.
                // If the reply is unparsable, nothing is shown and the dialog stays open.
                OkHttp.instance().post(new HttpCallback() {

                    @Override
                    public void success(String json) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            int ret = jsonObject.getInt("ret");
                            if (ret == 1) {
                                // The handler shows the toast and sends the broadcast, while
                                // dismiss is called here in the callback.
                                handler.sendEmptyMessage(SUCCESS);
                                dismiss();
                            } else {
                                handler.sendEmptyMessage(FAIL);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void fail(String msg) {
                        // A transport failure shows the generic failure toast; the failure message
                        // is only logged.
                        handler.sendEmptyMessage(FAIL);
                        LogUtils.debug(TAG, "msg=" + msg);
                    }
                }, url, token, map);


                break;
        }
    }
}
