/*
 * Hosts a three-page ViewPager holding the home, task and user fragments, with three tab labels
 * acting as a bottom bar. Clicking a tab only moves the pager; the pager's onPageSelected callback
 * then moves the selected state between labels and switches the status bar style, so the tab
 * highlight follows the pager instead of the click. onCreate also registers the activity with the
 * shared ActivityUtils list and stores the display size in Constant.point for other code to read.
 */
package com.galdano.water.fz.mvp.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdano.water.R;
import com.galdano.water.fz.home.HomeFzFragment;
import com.galdano.water.fz.mvp.base.BaseFragmentActivity;
import com.galdano.water.fz.mvp.fragment.TaskFragment;
import com.galdano.water.fz.userCenter.UserFragment;
import com.galdano.water.util.ActivityUtils;
import com.galdano.water.util.Constant;
import com.galdano.water.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseFragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.tab_task)
    TextView tab_task;
    @BindView(R.id.tab_user)
    TextView tab_user;
    @BindView(R.id.tab_main)
    TextView tab_main;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab label now marked selected; changeTab unselects it before picking the next, so only one
     * label is selected at a time.
     */
    private TextView currentSelectedView;
    private Fragment mTaskFragment, mUserFragment, mHomeFzFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.getInstance().addActivity(this);
        setContentView(R.layout.activity_main2);
        // Applies the page 0 status bar style up front, because selecting the already-current
        // first page does not trigger onPageSelected.
        StatusBarUtil.setColor(this, -1, 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        tab_task.setOnClickListener(this);
        tab_user.setOnClickListener(this);
        tab_main.setOnClickListener(this);
        mTaskFragment = new TaskFragment();
        mUserFragment = new UserFragment();
        mHomeFzFragment = new HomeFzFragment();
        // Insertion order fixes the page indices 0 home, 1 task, 2 user, which onClick,
        // onPageSelected and changeTab all hard-code.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(mHomeFzFragment);
        fragmentList.add(mTaskFragment);
        fragmentList.add(mUserFragment);
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragmentList));
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(0);
        // Marked by hand for the same reason: no page-selected callback arrives for the initial
        // page.
        currentSelectedView = tab_main;
        currentSelectedView.setSelected(true);
        // Fills Constant.point with the default display's size in pixels.
        Constant.point = new Point();
        getWindowManager().getDefaultDisplay().getSize(Constant.point);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_task:
                // Clicking the tab that is already selected does nothing; otherwise the page
                // change reaches onPageSelected, which updates the highlight.
                if (tab_task.isSelected()) {
                    return;
                } else {
                    viewPager.setCurrentItem(1);
                }
                break;
            case R.id.tab_user:
                if (tab_user.isSelected()) {
                    return;
                } else {
                    viewPager.setCurrentItem(2);
                }
                break;
            case R.id.tab_main:
                if (tab_main.isSelected()) {
                    return;
                } else {
                    viewPager.setCurrentItem(0);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling finishes this activity, finishAllActivity runs on the
        // ActivityUtils instance where onCreate registered it.
        super.onBackPressed();
        ActivityUtils.getInstance().finishAllActivity();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Highlight first, then status bar: page 0 gets color -1 (opaque white as an ARGB int)
        // with light mode, pages 1 and 2 get a transparent bar with dark mode.
        changeTab(position);
        switch (position) {
            case 0:
                StatusBarUtil.setColor(this, -1, 0);
                StatusBarUtil.setLightMode(this);
                break;
            case 1:
            case 2:
                StatusBarUtil.setTransparentForImageViewInFragment(this, null);
                StatusBarUtil.setDarkMode(this);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves pages from the fixed list; FragmentPagerAdapter keeps fragments it has made in the
     * FragmentManager, so getItem runs only when the manager holds none for that position.
     */
    public class PagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;// 每个Fragment对应一个Page

        PagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);// 显示第position页
        }

        @Override
        public int getCount() {
            return fragments.size();// 共有fragments.size()页
        }
    }

    /**
     * Example: position 1 unselects tab_main and selects tab_task. A position outside 0 to 2
     * matches no case, so the previous label is selected again.
     */
    public void changeTab(int position) {
        currentSelectedView.setSelected(false);
        switch (position) {
            case 0:
                currentSelectedView = tab_main;
                break;
            case 1:
                currentSelectedView = tab_task;
                break;
            case 2:
                currentSelectedView = tab_user;
                break;
        }
        currentSelectedView.setSelected(true);
    }
}
