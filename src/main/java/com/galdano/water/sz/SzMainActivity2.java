/*
 * Main screen with four tabs, home, alarm, function and user, backed by a ViewPager of fragments.
 * Tab clicks only move the pager. onPageSelected, which the pager calls for both clicks and
 * swipes, updates the highlighted tab through changeTab and switches the status bar style.
 * currentSelectedView holds the one highlighted tab so changeTab can clear it before marking the
 * new one. The fragment order in initView must match the positions used in onClick, changeTab and
 * onPageSelected.
 */
package com.galdano.water.sz;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseFragmentActivity;
import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.home.activity.HomeFragment;
import com.galdano.water.sz.mine.activity.UserFragment2;
import com.galdano.water.sz.view.AlarmFragment;
import com.galdano.water.util.ActivityUtils;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.PermissionUtils;
import com.galdano.water.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class SzMainActivity2 extends BaseFragmentActivity implements View.OnClickListener, BaseView
        , ViewPager.OnPageChangeListener {

    /**
     * Same value as SzMainActivity's TAG, so log lines from both screens carry the same tag.
     */
    public static final String TAG = "SzMainActivity";

    @BindView(R.id.tab_main)
    TextView tab_main;

    @BindView(R.id.tab_alarm)
    TextView tab_alarm;

    @BindView(R.id.tab_task)
    TextView tab_task;

    @BindView(R.id.tab_user)
    TextView tab_user;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The tab currently shown as selected. It is first set in initView, so changeTab must not run
     * before then.
     */
    private TextView currentSelectedView;

    @Override
    protected void setStatusBar() {
        LogUtils.debug(TAG, "setStatusBar");
        // White status bar in light mode, matching the home page shown first; onPageSelected
        // applies the same style again for page 0.
        StatusBarUtil.setColor(this,0xFFFFFFFF,0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public int setLayoutResource() {
        ActivityUtils.getInstance().addActivity(this);
        PermissionUtils.requestAllPermissions(this);
        return R.layout.activity_main_sz2;
    }

    @Override
    public void initView() {

        tab_main.setOnClickListener(this);
        tab_alarm.setOnClickListener(this);
        tab_task.setOnClickListener(this);
        tab_user.setOnClickListener(this);

        // The order of adds below fixes the page positions: 0 home, 1 alarm, 2 FunctionFragment, 3
        // user.
        HomeFragment mainFragment = new HomeFragment();
        AlarmFragment alarmFragment = new AlarmFragment();
        FunctionFragment taskFragment = new FunctionFragment();
        UserFragment2 userFragment = new UserFragment2();

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mainFragment);
        fragments.add(alarmFragment);
        fragments.add(taskFragment);
        fragments.add(userFragment);


        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // The first tab is highlighted by hand below rather than relying on a page-selected
        // callback from this call.
        viewPager.setCurrentItem(0);

        currentSelectedView = tab_main ;
        currentSelectedView.setSelected(true);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_alarm:
                // Tapping the tab that is already highlighted returns early and leaves the pager
                // where it is.
                if (tab_alarm.isSelected()) return;
                viewPager.setCurrentItem(1);
                break;
            case R.id.tab_main:
                if (tab_main.isSelected()) return;
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab_task:
                if (tab_task.isSelected()) return;
                viewPager.setCurrentItem(2);
                break;
            case R.id.tab_user:
                if (tab_user.isSelected()) return;
                viewPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtils.getInstance().finishAllActivity();
    }


    /**
     * Example: swiping from home to alarm gives position 1, so changeTab highlights tab_alarm and
     * the status bar becomes transparent in dark mode. Pages 2 and 3 get that same style; only
     * page 0 uses the white, light one.
     */
    @Override
    public void onPageSelected(int position) {
        LogUtils.debug(TAG, "onPageSelected");
        changeTab(position);

        switch (position){
            case 0:
                StatusBarUtil.setColor(this,0xFFFFFFFF,0);
                StatusBarUtil.setLightMode(this);
                break;
            case 1:
                StatusBarUtil.setTransparentForImageViewInFragment(this,null);
                StatusBarUtil.setDarkMode(this);
                break;
            case 2:
                StatusBarUtil.setTransparentForImageViewInFragment(this,null);
                StatusBarUtil.setDarkMode(this);
                break;
            case 3:
                StatusBarUtil.setTransparentForImageViewInFragment(this,null);
                StatusBarUtil.setDarkMode(this);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The old highlight is cleared first so exactly one tab stays selected. A position outside
     * 0..3 leaves currentSelectedView unchanged, so the same tab is selected again.
     */
    public void changeTab(int position){
        currentSelectedView.setSelected(false);
        switch (position){
            case 0:
                currentSelectedView = tab_main;
                break;
            case 1:
                currentSelectedView = tab_alarm;
                break;
            case 2:
                currentSelectedView = tab_task;
                break;
            case 3:
                currentSelectedView = tab_user;
                break;
        }
        currentSelectedView.setSelected(true);
    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates in the FragmentManager, so getItem is
     * called for a page only when no fragment exists for it yet. The list passed in must stay in
     * tab order.
     */
    public class PagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        PagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
