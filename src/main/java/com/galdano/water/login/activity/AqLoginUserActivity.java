/*
 * onCreate restores the remember checkbox from the anqing preference "login_check" and, when set,
 * fills the fields from the saved name and password. A click on the checkbox flips and saves that
 * flag at once; a click on login passes the fields to login, which checks them, shows loading and
 * posts them. The reply's onData does all the saving, broadcasting and navigating.
 */
package com.galdano.water.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galdano.water.R;
import com.galdano.water.aq.AqMainActivity;
import com.galdano.water.base.BaseActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.DataCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.ActivityUtils;
import com.galdano.water.util.SPUtils;
import com.galdano.water.util.ToastUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The anqing login: POST /auth/login/ on the anqing server; on success the anqing preferences hold
 * "token" (a String) and "userid" (an int, read by SocketIOReceiver), the "userid_change" broadcast
 * goes out and the anqing home opens. "记住密码" keeps the name and password for the next start.
 */
public class AqLoginUserActivity extends BaseActivity implements View.OnClickListener {
    private EditText username;
    private EditText password;
    private Button checkBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ActivityUtils keeps this activity in its list.
        ActivityUtils.getInstance().addActivity(this);
        setContentView(R.layout.activity_login_d);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        checkBox = findViewById(R.id.checkbox_btn);
        findViewById(R.id.login).setOnClickListener(this);
        checkBox.setOnClickListener(this);
        SPUtils sp = ConfigManager.getInstance().getAqSpUtils();
        checkBox.setSelected(sp.getBooleanFromSP("login_check"));
        if (checkBox.isSelected()) {
            username.setText(sp.getStringFromSP("username"));
            password.setText(sp.getStringFromSP("password"));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.checkbox_btn) {
            checkBox.setSelected(!checkBox.isSelected());
            // Stored on each toggle, so the choice persists even without a successful login.
            ConfigManager.getInstance().getAqSpUtils().putBoolean2SP("login_check", checkBox.isSelected());
        } else if (v.getId() == R.id.login) {
            // Only the username is trimmed; spaces in a password are sent as typed.
            login(username.getText().toString().trim(), password.getText().toString());
        }
    }

    private void login(final String usr, final String pwd) {
        // Checked after trimming, so a username of spaces counts as empty.
        if (usr.isEmpty() || pwd.isEmpty()) {
            ToastUtils.showToast("请输入用户名和密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("username", usr);
        map.put("password", pwd);
        showLoading();
        OkHttp.instance().post(new DataCallback<JsonObject>() {
            @Override
            public void done() {
                // Loading is hidden here in done, not in onData.
                hideLoading();
            }

            @Override
            public void onData(JsonObject data) {
                SPUtils sp = ConfigManager.getInstance().getAqSpUtils();
                // token and userid must be in the reply, as a missing key makes get return null
                // and the call throw; email is optional and saved as "" when absent.
                sp.putString2SP("token", data.get("token").getAsString());
                sp.putInt2SP("userid", data.get("userid").getAsInt());
                sp.putString2SP("username", usr);
                sp.putString2SP("email", data.has("email") ? data.get("email").getAsString() : "");
                // Read when the reply arrives: with the box off the saved password is cleared, so
                // unticking forgets it at the next login.
                sp.putString2SP("password", checkBox.isSelected() ? pwd : "");
                // Sent after the preferences are written, so receivers read the new userid.
                sendBroadcast(new Intent("userid_change"));
                startActivity(new Intent(AqLoginUserActivity.this, AqMainActivity.class));
            }
        }, ConfigManager.getInstance().getAqServer() + "/auth/login/", map);
    }
}
