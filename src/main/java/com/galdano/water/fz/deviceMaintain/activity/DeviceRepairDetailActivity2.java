/*
 * Shows one repair case as five tabs: basic info, living case, expense list, photos and check.
 * Each tab is a fragment placed in content_fl, and the screen also lets the user bookmark the
 * case. initview reads the case id, starting step, title and bookmark flag from the launching
 * Intent, wires every clickable view to onClick and builds the fragments. Every tab change goes
 * through showFragment, which marks the chosen tab selected and swaps the fragment held in
 * currentFragment. Taps, the starting step and the three fragment listener callbacks all reach it.
 * The bookmark button posts the case id with the stored token and reports the outcome in a toast.
 */
package com.galdano.water.fz.deviceMaintain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.deviceMaintain.fragment.BaseMessageFragment;
import com.galdano.water.fz.deviceMaintain.fragment.CheckFragment;
import com.galdano.water.fz.deviceMaintain.fragment.ExpenseListFragment;
import com.galdano.water.fz.deviceMaintain.fragment.LivingFragment;
import com.galdano.water.fz.deviceMaintain.fragment.TakePhotoFragment;
import com.galdano.water.fz.mvp.base.BaseFragmentActivity;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.StatusBarUtil;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备维修详情
 */
public class DeviceRepairDetailActivity2 extends BaseFragmentActivity implements
        View.OnClickListener,LivingFragment.HasDataListener,
        BaseMessageFragment.BaseFragmentListener,
        ExpenseListFragment.ExpenseFragmentListener{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.base_message_tv)
    TextView base_message_tv;
    @BindView(R.id.living_case_tv)
    TextView living_case_tv;
    @BindView(R.id.money_list_tv)
    TextView money_list_tv;
    @BindView(R.id.take_photo_tv)
    TextView take_photo_tv;
    @BindView(R.id.content_fl)
    FrameLayout content_fl;
    @BindView(R.id.check_tv)
    TextView check_tv;
    @BindView(R.id.collect) ImageView collect;
    /**
     * Set in initFragment; showFragment uses it, so initFragment must run before any tab switch.
     */
    private FragmentManager fragmentManager = null;
    private BaseMessageFragment baseMessageFragment;//基本信息
    private LivingFragment livingFragment;
    private ExpenseListFragment expenseListFragment;
    private TakePhotoFragment takePhotoFragment;
    private CheckFragment checkFragment;
    /**
     * Starts as a fresh Fragment that is never added, so the first showFragment call never matches
     * it and always runs a transaction.
     */
    private Fragment currentFragment = new Fragment();
    private String step_what;
    private String name_case;
    /**
     * Filled from the "new_case" extra and sent to the server as repair_id.
     */
    private String ID = "";
    /**
     * Broadcast with action "Refresh_Data" when the user leaves through the back view.
     */
    private Intent intent = new Intent("Refresh_Data");
    private String collect_repair;//判断是否收藏

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_repair_detail2);
        StatusBarUtil.setTransparentForImageView(this,null);
        initview();
    }

    private void initview() {
        ButterKnife.bind(this);
        step_what="";
        name_case="";
        // getStringExtra returns null when an extra is missing, so the "" defaults set just above
        // are replaced by null in that case.
        ID=getIntent().getStringExtra("new_case");
        step_what=getIntent().getStringExtra("step_what");
        name_case=getIntent().getStringExtra("name_case");
        collect_repair = getIntent().getStringExtra("collect_repair");
        title.setText(name_case);
        back.setOnClickListener(this);
        base_message_tv.setOnClickListener(this);
        living_case_tv.setOnClickListener(this);
        money_list_tv.setOnClickListener(this);
        take_photo_tv.setOnClickListener(this);
        check_tv.setOnClickListener(this);
        collect.setOnClickListener(this);
        initFragment();
    }

    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        // A fragment already in content_fl, such as one the framework restored after the activity
        // was recreated, is removed so it does not stay under the new instances created below.
        Fragment restored = fragmentManager.findFragmentById(R.id.content_fl);
        if (restored != null) {
            fragmentManager.beginTransaction().remove(restored).commit();
        }
        baseMessageFragment = new BaseMessageFragment();
        livingFragment = new LivingFragment();
        expenseListFragment = new ExpenseListFragment();
        takePhotoFragment = new TakePhotoFragment();
        checkFragment = new CheckFragment();
        // Steps "0", "1" and "2" each pick a tab, and any other non-null value falls back to basic
        // info. A null step selects no tab and shows no fragment until the user taps one. Photos
        // and check cannot be a starting step.
        if(step_what!=null){
            switch (step_what){
                case "0":
                    base_message_tv.setSelected(true);
                    showFragment(baseMessageFragment, base_message_tv, living_case_tv, money_list_tv, take_photo_tv, check_tv);
                    break;
                case "1":
                    showFragment(livingFragment, living_case_tv, money_list_tv, take_photo_tv, check_tv, base_message_tv);
                    break;
                case "2":
                    showFragment(expenseListFragment, money_list_tv, take_photo_tv, check_tv, base_message_tv, living_case_tv);
                    break;
                default:
                    showFragment(baseMessageFragment, base_message_tv, living_case_tv, money_list_tv, take_photo_tv, check_tv);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // finish() does not end this method, so the Refresh_Data broadcast below still
                // goes out as the screen closes.
                finish();
                sendBroadcast(intent);
                break;
            case R.id.base_message_tv:
                showFragment(baseMessageFragment, base_message_tv, living_case_tv, money_list_tv, take_photo_tv, check_tv);
                break;
            case R.id.living_case_tv:
                showFragment(livingFragment, living_case_tv, money_list_tv, take_photo_tv, check_tv, base_message_tv);
                break;
            case R.id.money_list_tv:
                showFragment(expenseListFragment, money_list_tv, take_photo_tv, check_tv, base_message_tv, living_case_tv);
                break;
            case R.id.take_photo_tv:
                showFragment(takePhotoFragment, take_photo_tv, check_tv, base_message_tv, living_case_tv, money_list_tv);
                break;
            case R.id.check_tv:
                showFragment(checkFragment, check_tv, base_message_tv, living_case_tv, money_list_tv, take_photo_tv);
                break;
            case R.id.collect:
                // A flag of "1" means the case is already bookmarked, so only a toast is shown and
                // no request is sent.
                if(collect_repair.equals("1")){
                    ToastUtils.showToast("早已收藏");
                }else{
                    setCollect(ID);
                }
                break;
        }
    }

    /**
     * The first TextView is selected and the other four are deselected. Each caller passes all
     * five tabs rotated so the target comes first. For example, the money list tab passes
     * money_list_tv, take_photo_tv, check_tv, base_message_tv, living_case_tv.
     */
    private void showFragment(Fragment fragment, TextView show, TextView hide1, TextView hide2, TextView hide3, TextView hide4) {
        show.setSelected(true);
        hide1.setSelected(false);
        hide2.setSelected(false);
        hide3.setSelected(false);
        hide4.setSelected(false);

        // Choosing the tab already shown only refreshes the tab states and runs no transaction.
        if (currentFragment != fragment) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The previous fragment is removed rather than hidden, so its view is torn down. The
            // object stays in its field and is added again through the !isAdded branch when its
            // tab returns.
            ft.remove(currentFragment);
            currentFragment = fragment;
            // Adding a fragment that is already added makes FragmentManager throw, hence the
            // isAdded check.
            if (!fragment.isAdded()) {
                ft.add(R.id.content_fl, fragment).show(fragment).commit();
            } else {
                ft.show(fragment).commit();
            }
        }
    }

    /**
     * Parameter ID shadows the field ID. Only 2 moves to the expense tab; any other value is
     * ignored.
     */
    @Override
    public void hasData(int ID) {
        if (ID == 2) {
            showFragment(expenseListFragment, money_list_tv, take_photo_tv, check_tv, base_message_tv, living_case_tv);
        }
    }
    @Override
    public void hasBaseData(int ID) {
        if (ID == 1) {
            showFragment(livingFragment, living_case_tv, money_list_tv, take_photo_tv, check_tv, base_message_tv);
        }
    }

    @Override
    public void hasExpenseData(int ID) {
        if (ID == 3) {
            showFragment(takePhotoFragment, take_photo_tv, check_tv, base_message_tv, living_case_tv, money_list_tv);
        }
    }

    //添加收藏
    private void setCollect(String ID) {
        String url = ConfigManager.getInstance().getFzServer()+"/device/repair_collection/postsave/";
        // The token is read from stored preferences under "token" and passed with the single-field
        // body {repair_id: ID}.
        String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
        Map<String, String> map = new HashMap<>();
        map.put("repair_id", ID);
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String callbackStr) {
                try {
                    JSONObject object = new JSONObject(callbackStr);
                    int result = object.getInt("ret");
                    // ret == 1 means success. Any other value, or a body that is not JSON or
                    // lacks ret, reports failure.
                    if(result == 1){
                        ToastUtils.showToast("收藏成功");
                    } else {
                        ToastUtils.showToast("收藏失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("收藏失败");
                }
            }
            @Override
            public void failure(String errorMsg) {
                // The error text from the HTTP layer is shown as given, with no prefix.
                ToastUtils.showToast(errorMsg);
            }
        }, url, token, map);
    }
}
