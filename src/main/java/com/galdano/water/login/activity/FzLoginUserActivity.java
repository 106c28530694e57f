/*
 * Login screen that prefills the username from the preferences returned by getFzSpUtils, and
 * prefills the password only when the remember toggle is selected. It sends trimmed, non-empty
 * credentials to FzLoginPresenter. The base class drives setup through setLayoutResource,
 * initPresenter and initView. initView either runs the version check for the "fuzhou" edition or,
 * while the privacy flag is unset, shows PrivacyDialog instead. On success the presenter calls
 * success, which broadcasts "userid_change" and opens MainActivity.
 */
package com.galdano.water.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.dialog.PrivacyDialog;
import com.galdano.water.fz.mvp.activity.MainActivity;
import com.galdano.water.fz.mvp.activity.ServerSettingActivity;
import com.galdano.water.fz.mvp.base.BaseActivity;
import com.galdano.water.login.contract.FzLoginContract;
import com.galdano.water.login.entity.FzLoginResult;
import com.galdano.water.login.presenter.FzLoginPresenter;
import com.galdano.water.update.UpdateHelper;
import com.galdano.water.util.ActivityUtils;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

public class FzLoginUserActivity extends BaseActivity<FzLoginPresenter> implements FzLoginContract.View, View.OnClickListener {
    private final static String TAG = "FzLoginUserActivity";

    @BindView(R.id.login)
    ImageView login;

    /**
     * Hold the last submitted values; login overwrites both from the text fields before every
     * request.
     */
    private String username = "";
    private String password = "";
    private AutoCompleteTextView usernameEt;
    private EditText passwordEt;
    private Button checkBox;

    /**
     * Created and attached in initPresenter; login calls this instance, so initPresenter must have
     * run first.
     */
    private FzLoginPresenter loginPresenter;

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutResource() {
        // Registers this screen with the shared ActivityUtils instance each time the layout
        // resource is requested.
        ActivityUtils.getInstance().addActivity(this);
        return R.layout.activity_login_fz;
    }

    @Override
    protected void initPresenter() {
        loginPresenter = new FzLoginPresenter();
        loginPresenter.attachView(this);
    }

    @Override
    public void initView() {
        // Read once up front; the version check below runs only when this equals "fuzhou" and the
        // privacy flag is true.
        String edition = ConfigManager.getInstance().getCurrentEdition();
        login.setOnClickListener(this);
        findViewById(R.id.server_setting_fz12).setOnClickListener(this);
        passwordEt = findViewById(R.id.password);
        usernameEt = findViewById(R.id.username);
        checkBox = findViewById(R.id.checkbox_login);
        // The toggle's selected state is the remember flag; it is restored from "login_check"
        // before the password prefill tests it.
        boolean isCheck = ConfigManager.getInstance().getFzSpUtils().getBooleanFromSP("login_check");
        checkBox.setSelected(isCheck);
        String savedUsername = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("username");
        usernameEt.setText(savedUsername);
        String savedPassword = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("password");
        // The username is always prefilled; the password only while remembering is on.
        if (checkBox.isSelected()) {
            passwordEt.setText(savedPassword);
        }
        // Each tap flips the state and persists it at once, apart from any login attempt. Turning
        // it off leaves stored credentials in place; they are just not written again and the
        // password is not prefilled next time.
        checkBox.setOnClickListener(v -> {
            checkBox.setSelected(!checkBox.isSelected());
            ConfigManager.getInstance().getFzSpUtils().putBoolean2SP("login_check", checkBox.isSelected());
        });
        boolean isAgreePrivacy = ConfigManager.getInstance().getFzSpUtils().getBooleanFromSP("agree_privacy_fz");

        // Until "agree_privacy_fz" is true the dialog is shown and no version check runs at all.
        if (isAgreePrivacy) {
            if (edition.equals("fuzhou")) {
                new UpdateHelper(this).checkFzVersion();
            }
        } else {
            PrivacyDialog dlg = new PrivacyDialog(getContext());
            dlg.show();
            setDialogSize(dlg);
        }
    }

    @Override
    public void initNet() {

    }

    @Override
    public void setTitle() {

    }

    /**
     * Finds the EditText by id and returns its trimmed text, or "" when the text is null or empty;
     * whitespace-only input such as "  " also ends up as "" and fails the check in login.
     */
    private String getEditTextContent(int id) {
        Editable txt = ((EditText) findViewById(id)).getText();
        if (!TextUtils.isEmpty(txt)) {
            return txt.toString().trim();
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login) {
            login();
        } else if (v.getId() == R.id.server_setting_fz12) {
            startActivity(new Intent(this, ServerSettingActivity.class));
        }
    }

    /**
     * Both fields must be non-empty after trimming. The request is started first, and when
     * remembering is on the credentials are saved right away, before any result arrives.
     */
    private void login() {
        username = getEditTextContent(R.id.username);
        password = getEditTextContent(R.id.password);

        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            loginPresenter.login(username, password);
            if (checkBox.isSelected()) {
                ConfigManager.getInstance().getFzSpUtils().putString2SP("username", username);
                ConfigManager.getInstance().getFzSpUtils().putString2SP("password", password);
            }
        } else {
            ToastUtils.showToast("请填写用户名和密码");
        }
    }

    /**
     * Invoked by the presenter through the view contract; the result argument is not read here.
     */
    @Override
    public void success(FzLoginResult result) {
        LogUtils.debug(TAG,"login success");
        sendLoginBroadcast();
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Carries no extras, so receivers of "userid_change" learn only that the logged-in user
     * changed.
     */
    private void sendLoginBroadcast() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("userid_change");
        sendBroadcast(intent);
    }
}
