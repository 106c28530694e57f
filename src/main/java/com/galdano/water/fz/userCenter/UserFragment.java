/*
 * Builds the "my account" screen: a header of views made in code over the bound layout, plus menu
 * rows that open other screens. initData reads the saved user name, and initView lays out the
 * header, wires the click targets and shows the name. One onClick handles every clickable view by
 * switching on its id. The ids given to the code-made views are what let that switch and the
 * RelativeLayout rules find them. The exit item asks for confirmation before opening the login
 * screen in a fresh task.
 */
package com.galdano.water.fz.userCenter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.account.ContactActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.mvp.activity.PersonalInfoActivity;
import com.galdano.water.fz.mvp.activity.SettingActivity;
import com.galdano.water.fz.mvp.base.BaseFragment;
import com.galdano.water.fz.userCenter.activity.AboutActivity;
import com.galdano.water.login.activity.FzLoginUserActivity;
import com.galdano.water.sz.dialog.ConfirmDialog;
import com.galdano.water.util.ConvertUtils;
import com.galdano.water.util.ScreenUtils;

/**
 * 我的
 */
public class UserFragment extends BaseFragment implements View.OnClickListener {
    //menu
    @BindView(R.id.phone_list)
    RelativeLayout phone_list;
    /**
     * Bound views such as this are filled in by UserFragment_ViewBinding and are null until
     * binding has run.
     */
    @BindView(R.id.about)
    RelativeLayout about;
    //顶部
    @BindView(R.id.top_rl)
    RelativeLayout top_rl;
    //部分控件
    private TextView username;
    /**
     * Created in initLayout, not bound, so it is null until initView has run.
     */
    private TextView emai;
    private String userName;

    @Override
    protected void initNet() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        // Reads the name stored under the "username" key; initView shows it only if it is
        // non-empty.
        userName = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("username");
    }

    /**
     * 顶部布局
     */
    private void initLayout() {
        // Full-width background image for the header; all later header views are placed relative
        // to its size.
        ImageView imageView = new ImageView(getContext());
        int width = ScreenUtils.getScreenWidth();
        //顶部图片的布局
        int height = (width * 863) / 1080;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.mine_bg);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        top_rl.addView(imageView);
        //头像布局
        ImageView header = new ImageView(getContext());
        // This id is matched by the R.id.portrait case in onClick and is the anchor for the name's
        // BELOW rule, so it must stay set.
        header.setId(R.id.portrait);
        header.setImageResource(R.drawable.pic);
        header.setOnClickListener(this);
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(75), ConvertUtils.dp2px(75));
        // Offsets the 75dp square by half its size (37.5dp) so its centre lands at the middle of
        // the header image, e.g. a width of 1080 gives a left margin of 540px minus 37.5dp.
        headerParams.setMargins(width / 2 - ConvertUtils.dp2px(37.5f), height / 2 - ConvertUtils.dp2px(37.5f), 0, 0);
        header.setLayoutParams(headerParams);
        top_rl.addView(header);
        //用户名布局
        username = new TextView(getContext());
        // This id anchors the email line's BELOW rule, which stacks portrait, name and email
        // vertically.
        username.setId(R.id.user_name);
        RelativeLayout.LayoutParams usernameParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        usernameParams.addRule(RelativeLayout.BELOW, R.id.portrait);
        usernameParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        usernameParams.setMargins(0, ConvertUtils.dp2px(15), 0, 0);
        username.setText("姓名");
        username.setTextColor(Color.WHITE);
        username.setTextSize(15f);
        username.setLayoutParams(usernameParams);
        top_rl.addView(username);
        //邮件布局
        emai = new TextView(getContext());
        emai.setId(R.id.meaaage_company);
        RelativeLayout.LayoutParams emailParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        emai.setText("user@mail.example");
        emai.setTextColor(Color.WHITE);
        emai.setTextSize(12f);
        emailParams.addRule(RelativeLayout.BELOW, R.id.user_name);
        emailParams.setMargins(0, ConvertUtils.dp2px(8), 0, 0);
        emailParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        emai.setLayoutParams(emailParams);
        top_rl.addView(emai);
        //退出按钮
        TextView exit = new TextView(getContext());
        exit.setId(R.id.exit);
        RelativeLayout.LayoutParams exitParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pinned to the end edge, with a 44dp top margin and a 15dp end margin, independently of
        // the centred column.
        exitParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        exitParams.setMargins(0, ConvertUtils.dp2px(44), ConvertUtils.dp2px(15), 0);
        exit.setText("退出");
        exit.setTextSize(14);
        exit.setTextColor(Color.WHITE);
        exit.setLayoutParams(exitParams);
        // Its id R.id.exit routes the click to the confirmation case in onClick.
        exit.setOnClickListener(this);
        top_rl.addView(exit);
    }


    @Override
    protected void initView() {
        // Must come first because it creates username; the setText below would otherwise hit a
        // null field.
        initLayout();
        phone_list.setOnClickListener(this);
        about.setOnClickListener(this);
        // The settings view is looked up from the root view, not from top_rl, so it only has to
        // exist somewhere in the same view hierarchy.
        top_rl.getRootView().findViewById(R.id.setting).setOnClickListener(this);
        // With no stored name, the "姓名" placeholder set in initLayout stays.
        if (!TextUtils.isEmpty(userName)) {
            username.setText(userName);
        }
    }


    @Override
    public void onClick(View v) {
        // Each case matches the id of one view registered with this listener; ids not listed are
        // ignored.
        switch (v.getId()) {
            case R.id.phone_list:
                //跳转到电话目录
                Intent intent = new Intent(getActivity(), ContactActivity.class);
                startActivity(intent);
                break;
            case R.id.about:
                //打开关于页面
                Intent intent0 = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent0);
                break;
            case R.id.portrait:
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                break;
            case R.id.setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.exit:
                //退出确认
                new ConfirmDialog(getContext()).setTitle("确定退出吗?").setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
                    @Override
                    public void OnOkClick() {
                        // Confirming opens the login screen in a cleared task, so the signed-in
                        // screens are closed. Cancel does nothing.
                        Intent intent = new Intent(getActivity(), FzLoginUserActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }).show();
                break;
            default:
                break;

        }
    }

    @Override
    public int getContentViewId() {
        // Layout that supplies top_rl, phone_list, about and setting.
        return R.layout.fragment_user;
    }


}
