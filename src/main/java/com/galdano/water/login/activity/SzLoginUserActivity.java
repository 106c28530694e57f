/*
 * Login screen for the store from getSzSpUtils, driven through the base class hooks.
 * setLayoutResource makes the window full-screen and returns the layout, and initPresenter
 * attaches SzLoginPresenter. initData runs the version check only for the "suzhou" edition, and
 * initView restores the remember toggle and saved credentials. login forwards untrimmed, non-empty
 * credentials to the presenter, which calls success on the view. success saves credentials when
 * remembering is on, broadcasts "userid_change" and opens SzMainActivity3. onDestroy cancels the
 * three wave views before the base teardown.
 */
package com.galdano.water.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseNoStatusBarActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.login.contract.SzLoginContract;
import com.galdano.water.login.presenter.SzLoginPresenter;
import com.galdano.water.sz.SzMainActivity3;
import com.galdano.water.update.UpdateHelper;
import com.galdano.water.util.ActivityUtils;
import com.galdano.water.util.ToastUtils;
import com.galdano.water.view.ReverseWaveView;
import com.galdano.water.view.WaveView;

public class SzLoginUserActivity extends BaseNoStatusBarActivity<SzLoginPresenter>
        implements SzLoginContract.View, View.OnClickListener {

    public static final String TAG = "SzLoginUserActivity";

    @BindView(R.id.login)
    Button login;

    @BindView(R.id.password)
    EditText password;

    @BindView(R.id.username)
    EditText username;

    @BindView(R.id.checkbox_btn)
    Button checkBox;

    @BindView(R.id.wave1)
    WaveView wave1;


    @BindView(R.id.wave2)
    ReverseWaveView wave2;

    @BindView(R.id.wave3)
    WaveView wave3;


    @Override
    protected void start() {
    }

    @Override
    public int setLayoutResource() {
        // Registration and the window flags are applied whenever the layout resource is requested,
        // alongside returning it.
        ActivityUtils.getInstance().addActivity(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return R.layout.activity_login_sz;
    }

    @Override
    protected void initPresenter() {
        // mPresenter is the inherited field that login later calls; it must be attached before any
        // click reaches login.
        mPresenter = new SzLoginPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        String config = ConfigManager.getInstance().getCurrentEdition();
        // Only an exact "suzhou" edition triggers the check; any other edition skips it.
        if (config.equals("suzhou")) {
            UpdateHelper updateHelper = new UpdateHelper(this);
            updateHelper.checkSzVersion();
        }
    }

    @Override
    public void initView() {
        login.setOnClickListener(this);
        boolean isCheck = ConfigManager.getInstance().getSzSpUtils().getBooleanFromSP("login_check");
        checkBox.setSelected(isCheck);
        checkBox.setOnClickListener(this);
        showSavedLoginInfo();
    }

    private void showSavedLoginInfo() {
        String user = ConfigManager.getInstance().getSzSpUtils().getStringFromSP("username");
        username.setText(user);
        // The password is restored only when the remember toggle loaded from "login_check" is
        // selected.
        if (checkBox.isSelected()) {
            String pwd = ConfigManager.getInstance().getSzSpUtils().getStringFromSP("password");
            password.setText(pwd);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                login();
                break;
            case R.id.checkbox_btn:
                // Each tap flips and persists the remember state at once, without waiting for a
                // login.
                checkBox.setSelected(!checkBox.isSelected());
                ConfigManager.getInstance().getSzSpUtils().putBoolean2SP("login_check", checkBox.isSelected());
                break;
        }
    }

    private void login() {
        String usr = username.getText() + "";
        String pwd = password.getText() + "";
        // The text is not trimmed, so only a truly empty field is rejected; "  " is sent as is.
        if (TextUtils.isEmpty(usr) || TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast("请填写用户名和密码");
            return;
        }
        mPresenter.login(usr, pwd);
    }

    @Override
    public void success() {
        // Saving happens here after the presenter reports success, using whatever the fields hold
        // at that moment.
        if (checkBox.isSelected()) {
            ConfigManager.getInstance().getSzSpUtils().putString2SP("username", username.getText() + "");
            ConfigManager.getInstance().getSzSpUtils().putString2SP("password", password.getText() + "");
        }
        // Uses the action-taking constructor and sets no flags, unlike the broadcasts on the other
        // login screens.
        sendBroadcast(new Intent("userid_change"));
        Intent intent = new Intent();
        intent.setClass(this, SzMainActivity3.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // All three wave views are cancelled before calling through to the base class, while the
        // bound fields still refer to them.
        wave1.cancel();
        wave2.cancel();
        wave3.cancel();
        super.onDestroy();
    }
}
