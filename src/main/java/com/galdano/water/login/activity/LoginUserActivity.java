/*
 * Login screen for the store from getDSpUtils, set up directly in onCreate rather than through
 * presenter hooks. onCreate goes full-screen, inflates the layout, wires the login button and
 * remember toggle, and prefills saved values. A version check runs only when the "made_to_order"
 * preference equals "galdano". Each login attempt creates a fresh LoginPresenter and shows a
 * loading indicator. On success the attempt broadcasts "userid_change", saves credentials if
 * remembering is on, and opens MainActivity. On failure it hides the loading indicator and shows
 * the message.
 */
package com.galdano.water.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.galdano.water.MainActivity;
import com.galdano.water.R;
import com.galdano.water.base.BaseActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.login.presenter.LoginPresenter;
import com.galdano.water.update.UpdateHelper;
import com.galdano.water.util.ActivityUtils;
import com.galdano.water.util.ToastUtils;

public class LoginUserActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.login)
    Button login;

    @BindView(R.id.password)
    EditText password;

    @BindView(R.id.username)
    EditText username;

    @BindView(R.id.checkbox_btn)
    Button checkBox;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.getInstance().addActivity(this);
        // Full-screen is added and translucent status cleared before setContentView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_login_d);
        // initView uses the bound login, checkBox, username and password fields, so it has to
        // follow setContentView.
        initView();
        // Read from getSpUtils, a different store from the getDSpUtils one that holds the login
        // values.
        String config = config = ConfigManager.getInstance().getSpUtils().getStringFromSP("made_to_order");
        if (config.equals("galdano")) {
            UpdateHelper updateHelper = new UpdateHelper(this);
            updateHelper.checkDVersion();
        }
    }

    public void initView() {
        login.setOnClickListener(this);
        boolean isCheck = ConfigManager.getInstance().getDSpUtils().getBooleanFromSP("login_check");
        checkBox.setSelected(isCheck);
        checkBox.setOnClickListener(this);
        showSavedLoginInfo();
    }

    /**
     * The username is always restored; the password only when the toggle restored from
     * "login_check" is selected.
     */
    private void showSavedLoginInfo() {
        String user = ConfigManager.getInstance().getDSpUtils().getStringFromSP("username");
        username.setText(user);
        if (checkBox.isSelected()) {
            password.setText(ConfigManager.getInstance().getDSpUtils().getStringFromSP("password"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                login();
                break;
            case R.id.checkbox_btn:
                // Flips the remember state and persists it immediately, independent of any login.
                checkBox.setSelected(!checkBox.isSelected());
                ConfigManager.getInstance().getDSpUtils().putBoolean2SP("login_check", checkBox.isSelected());
                break;
        }
    }

    private void login() {
        // Appending "" converts the Editable to a String without trimming, so input of "  " passes
        // the empty check.
        String usr = username.getText() + "";
        String pwd = password.getText() + "";
        if (usr.equals("") || pwd.equals("")) {
            ToastUtils.showToast("请输入用户名和密码");
            return;
        }

        // A new presenter per attempt; it is held only by this method and by the callback it
        // receives.
        LoginPresenter presenter = new LoginPresenter();
        showLoading();
        presenter.dlogin(usr, pwd);
        // The callback is attached after dlogin is called, so this flow depends on the result
        // arriving later rather than inside dlogin.
        presenter.setCallback(new LoginPresenter.Callback() {
            @Override
            public void success() {
                hideLoading();
                sendLoginBroadcast();
                // Credentials are saved only after success, re-read from the fields at that
                // moment, so edits made during loading are what get stored.
                if (checkBox.isSelected()) {
                    ConfigManager.getInstance().getDSpUtils().putString2SP("username", username.getText() + "");
                    ConfigManager.getInstance().getDSpUtils().putString2SP("password", password.getText() + "");
                }
                startActivity(new Intent(LoginUserActivity.this, MainActivity.class));
            }

            @Override
            public void fail(String msg) {
                hideLoading();
                ToastUtils.showToast(msg);
            }
        });
    }

    private void sendLoginBroadcast() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("userid_change");
        sendBroadcast(intent);
    }

}
