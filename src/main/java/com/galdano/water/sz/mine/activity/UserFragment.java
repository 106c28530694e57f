/*
 * Shows the signed-in user's profile tab: a header built in code on top of the inflated layout,
 * plus rows that open the contacts, about and settings screens, and a logout control.
 * initPresenter creates the presenter and attaches this fragment as its view. initView builds the
 * header and wires the click handlers, and start asks the presenter for the user saved under the
 * "userid" preference. showUser then copies the presenter's user into the header. Every click goes
 * through the single onClick switch on view id.
 */
package com.galdano.water.sz.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.account.ContactActivity;
import com.galdano.water.base.mvp.BaseFragment;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.login.activity.SzLoginUserActivity;
import com.galdano.water.sz.dialog.ConfirmDialog;
import com.galdano.water.sz.mine.contract.UserCenterContract;
import com.galdano.water.sz.mine.entity.User;
import com.galdano.water.sz.mine.presenter.UserCenterPresenter;
import com.galdano.water.util.ConvertUtils;
import com.galdano.water.util.ScreenUtils;

public class UserFragment extends BaseFragment<UserCenterPresenter> implements UserCenterContract.View, View.OnClickListener {

    @BindView(R.id.top_rl)
    RelativeLayout top_rl;
    @BindView(R.id.phone_list)
    RelativeLayout phone_list;

    @BindView(R.id.about)
    RelativeLayout about;

    /**
     * Header text views are created in initLayout rather than bound from XML. showUser writes into
     * them, so it only works after initView has run.
     */
    private TextView username;
    private TextView emai;

    @Override
    protected void initPresenter() {
        mPresenter = new UserCenterPresenter();
        mPresenter.attachView(this);
    }

    /**
     * Adds five children to top_rl in this order: background image, portrait, name, company line
     * and logout link. The RelativeLayout rules refer to ids set just before. The portrait must
     * get R.id.portrait before the name's BELOW rule uses it, and the name must get its id before
     * the company line refers to it.
     */
    private void initLayout() {
        ImageView img_iv = new ImageView(getContext());
        int screenWidth = ScreenUtils.getScreenWidth();
        // The height keeps a fixed 1080:863 ratio to the width, using integer division. For a 720
        // px wide screen, 720 * 863 / 1080 = 575, since 575.33 is truncated.
        int height = screenWidth * 863 / 1080;
        img_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        img_iv.setImageResource(R.drawable.mine_bg);
        RelativeLayout.LayoutParams iv_params = new RelativeLayout.LayoutParams(screenWidth, height);

        img_iv.setLayoutParams(iv_params);
        top_rl.addView(img_iv);

        ImageView portraitView = new ImageView(getContext());
        portraitView.setId(R.id.portrait);
        portraitView.setImageResource(R.drawable.no_portrait);
        RelativeLayout.LayoutParams user_iv_params = new RelativeLayout.LayoutParams(
                ConvertUtils.dp2px(75), ConvertUtils.dp2px(75));
        // The background has no rules, so it sits at the parent's top-left. Offsetting the 75dp
        // portrait by half its size from (screenWidth / 2, height / 2) puts the portrait's centre
        // on the middle of that image.
        user_iv_params.setMargins(screenWidth / 2 - ConvertUtils.dp2px(75 / 2f), height / 2 - ConvertUtils.dp2px(75 / 2f)
                , 0, 0);
        portraitView.setLayoutParams(user_iv_params);
        top_rl.addView(portraitView);

        username = new TextView(getContext());
        username.setId(R.id.user_name);
        username.setText("姓名");
        username.setTextColor(Color.WHITE);
        username.setTextSize(15);
        RelativeLayout.LayoutParams user_name_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        user_name_params.addRule(RelativeLayout.BELOW, R.id.portrait);
        user_name_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        user_name_params.setMargins(0, ConvertUtils.dp2px(15), 0, 0);
        username.setLayoutParams(user_name_params);
        top_rl.addView(username);

        emai = new TextView(getContext());
        emai.setId(R.id.meaaage_company);
        RelativeLayout.LayoutParams meaaage_company_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        emai.setText("公司");
        emai.setTextColor(Color.WHITE);
        emai.setTextSize(12);
        meaaage_company_params.addRule(RelativeLayout.BELOW, R.id.user_name);
        meaaage_company_params.setMargins(0, ConvertUtils.dp2px(8), 0, 0);
        meaaage_company_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        emai.setLayoutParams(meaaage_company_params);
        top_rl.addView(emai);

        TextView logout = new TextView(getContext());
        logout.setId(R.id.exit);
        RelativeLayout.LayoutParams logout_ps = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT
                                                                                , RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The link is pinned to the parent's end edge, 44dp down and 15dp in. Its id R.id.exit is
        // the case that onClick switches on to show the logout dialog.
        logout_ps.addRule(RelativeLayout.ALIGN_PARENT_END);
        logout_ps.setMargins(0, ConvertUtils.dp2px(44), ConvertUtils.dp2px(15), 0);
        logout.setText("退出");
        logout.setTextSize(14);
        logout.setTextColor(Color.WHITE);
        logout.setLayoutParams(logout_ps);
        logout.setOnClickListener(this);
        top_rl.addView(logout);
    }

    @Override
    protected void initView() {
        initLayout();
        phone_list.setOnClickListener(this);
        about.setOnClickListener(this);
        // The settings control is looked up from the window's root view, not from this fragment's
        // bound layout. findViewById therefore searches the whole window hierarchy for it.
        top_rl.getRootView().findViewById(R.id.setting).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void start() {
        // Loads the user by the id saved in shared preferences under "userid".
        mPresenter.getUser(ConfigManager.getInstance().getSzSpUtils().getStringFromSP("userid"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit:
                new ConfirmDialog(getContext()).setTitle("确定退出吗?")
                        .setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
                            @Override
                            public void OnOkClick() {
                                // OK opens the login page in a cleared task, so the signed-in
                                // screens are closed; dismissing the dialog does nothing.
                                Intent intent = new Intent(getActivity(), SzLoginUserActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }).show();
                break;
            case R.id.setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.phone_list:
                startActivity(new Intent(getActivity(), ContactActivity.class));
                break;
            case R.id.about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
        }
    }

    @Override
    public int setLayoutResource() {
        return R.layout.fragment_user;
    }

    @Override
    public void showUser() {
        // Reads the user held by the presenter and overwrites the default header texts. The emai
        // view receives the email address.
        User user = mPresenter.getUser();
        username.setText(user.getUsername());
        emai.setText(user.getEmail());
    }
}
