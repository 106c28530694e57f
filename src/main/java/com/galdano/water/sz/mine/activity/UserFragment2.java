/*
 * Variant of the profile tab whose views are all bound from activity_user_fragment2 instead of
 * being built in code. initPresenter creates and attaches the presenter, and start requests the
 * user saved under "userid". showUser fills the real name, username and phone from the presenter's
 * user. Clicks go through one onClick switch: logout after a confirmation dialog, change password
 * with the current user, and two list screens.
 */
package com.galdano.water.sz.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseFragment;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.login.activity.SzLoginUserActivity;
import com.galdano.water.sz.dialog.ConfirmDialog;
import com.galdano.water.sz.mine.contract.UserCenterContract;
import com.galdano.water.sz.mine.entity.User;
import com.galdano.water.sz.mine.presenter.UserCenterPresenter;

public class UserFragment2 extends BaseFragment<UserCenterPresenter> implements UserCenterContract.View, View.OnClickListener {
    @BindView(R.id.username_tv)
    TextView username_tv;
    @BindView(R.id.id_tv)
    TextView id_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.exit_tv)
    TextView exit_tv;
    @BindView(R.id.changePas_tv)
    RelativeLayout changePas_tv;
    @BindView(R.id.focusWork_tv)
    RelativeLayout focusWork_tv;
    @BindView(R.id.collect_tv)
    RelativeLayout collect_tv;

    @Override
    protected void initPresenter() {
        mPresenter = new UserCenterPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        changePas_tv.setOnClickListener(this);
        exit_tv.setOnClickListener(this);
        focusWork_tv.setOnClickListener(this);
        collect_tv.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void start() {
        mPresenter.getUser(ConfigManager.getInstance().getSzSpUtils().
                getStringFromSP("userid"));
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_user_fragment2;
    }

    @Override
    public void showUser() {
        User user = mPresenter.getUser();
        // The headline shows the real name, while id_tv shows the login username.
        username_tv.setText(user.getRealname());
        id_tv.setText(user.getUsername());
        phone_tv.setText(user.getPhone());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_tv:
                new ConfirmDialog(getContext()).setTitle("确定退出吗?")
                        .setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
                            @Override
                            public void OnOkClick() {
                                Intent intent = new Intent(getActivity(), SzLoginUserActivity.class);
                                // NEW_TASK is needed together with CLEAR_TASK for the clear to
                                // apply. The login activity then becomes the only activity in a
                                // fresh task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }).show();
                break;
            case R.id.changePas_tv:
                Intent intent = new Intent(getContext(), ChangePasActivity.class);
                // Passes the presenter's current user as the "user" extra. putExtra accepts an
                // object like this only as a Serializable or Parcelable, so User must stay one of
                // those.
                intent.putExtra("user",mPresenter.getUser());
                startActivity(intent);
                break;
            case R.id.focusWork_tv:
                // These two entries open their screens without extras, and the fragment stays in
                // place underneath.
                startActivity(new Intent(getContext(),FocusWorkActivity.class));
                break;
            case R.id.collect_tv:
                startActivity(new Intent(getContext(),TargetCollectActivity.class));
                break;
        }
    }
}
