/*
 * Hosts a row of radio-button tabs inside a horizontal scroll bar and swaps one fragment at a time
 * into the fragment_content_run_control container. onCreate binds the views, then initView sets up
 * the title bar, the radio group and the fragments, in that order. Checking a radio button scrolls
 * the bar toward that button and passes the matching tab fragment to showFragment. showFragment
 * removes whatever currentFragment holds and adds or shows the new one, so currentFragment is the
 * only record of what is on screen and every switch must go through it.
 */
package com.galdano.water.aq.pump;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdano.water.R;
import com.galdano.water.aq.pump.fragment.SaoBaGouFragment;
import com.galdano.water.aq.pump.fragment.TianJingHuFragment;
import com.galdano.water.aq.pump.fragment.TongWuLuFragment;
import com.galdano.water.aq.pump.fragment.WuGongLiFragment;
import com.galdano.water.aq.pump.fragment.XInMingFragment;
import com.galdano.water.util.ConvertUtils;

public class PumpActivity extends FragmentActivity {

    private static final String TAG = "PumpActivity";
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tabbar)
    HorizontalScrollView tabbar;

    /**
     * Starts as a fresh placeholder so currentFragment is never null when showFragment compares
     * and removes it; initFragment replaces it with any fragment restored into the container.
     */
    private Fragment currentFragment = new Fragment();
    private FragmentManager fragmentManager;

    private TianJingHuFragment tianJingHuFragment;
    private SaoBaGouFragment saoBaGouFragment;
    private TongWuLuFragment tongWuLuFragment;
    private WuGongLiFragment wuGongLiFragment;
    private XInMingFragment xInMingFragment;
    /**
     * Left edge, in pixels, of the last checked radio button, as read by moveTable to work out the
     * scroll target.
     */
    private float mCurrentCheckedRadioLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pump);
        ButterKnife.bind(this);
        initView();
    }

    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        // After recreation the manager restores the tab that was on screen; track it so it gets removed.
        Fragment restoredFragment = fragmentManager.findFragmentById(R.id.fragment_content_run_control);
        if (restoredFragment != null) {
            currentFragment = restoredFragment;
        }
        tianJingHuFragment = new TianJingHuFragment();
        saoBaGouFragment = new SaoBaGouFragment();
        tongWuLuFragment = new TongWuLuFragment();
        wuGongLiFragment = new WuGongLiFragment();
        xInMingFragment = new XInMingFragment();
        // The SaoBaGou tab is shown first, replacing either the restored fragment or the
        // placeholder.
        showFragment(saoBaGouFragment);
    }

    /**
     * Order matters: initRadioGroup checks the first tab before initFragment has set
     * fragmentManager, and initFragment then chooses the starting fragment itself.
     */
    private void initView() {
        initTitle();
        initRadioGroup();
        initFragment();
    }

    private void initRadioGroup() {
        radioGroup.setOnCheckedChangeListener(new MyOnCheckedChangeListener());
        // Checking the first child fires MyOnCheckedChangeListener at once, so the bar scrolls
        // before any fragment exists.
        radioGroup.check(radioGroup.getChildAt(0).getId());
    }

    private void initTitle() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView textView = findViewById(R.id.title);
        textView.setText("泵站监控");
    }

    class MyOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The checked id both locates the button to scroll to and selects the fragment; an id
            // not listed in the switch only scrolls the bar.
            int id = group.getCheckedRadioButtonId();
            RadioButton radioButton = (RadioButton) findViewById(id);
            moveTable(radioButton);

            switch (id) {
                // This branch tests fragmentManager because it may be reached from initRadioGroup
                // before initFragment has set it.
                case R.id.sao_ba_gou:
                    if (fragmentManager != null) {
                        showFragment(saoBaGouFragment);
                    }
                    break;
                case R.id.tian_jing_hu:
                    showFragment(tianJingHuFragment);
                    break;
                case R.id.tong_wu_lu:
                    showFragment(tongWuLuFragment);
                    break;
                case R.id.wu_gong_li:
                    showFragment(wuGongLiFragment);
                    break;
                case R.id.xin_ming:
                    showFragment(xInMingFragment);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 移动导航页
     *
     * @param radioButton
     */
    private void moveTable(RadioButton radioButton) {
        // Scrolls so the checked button sits about 140dp from the bar's left edge: if dp2px(140)
        // gives 420, a button at left 600 scrolls to 180, and one at left 200 yields -220, which
        // is passed on unchanged.
        mCurrentCheckedRadioLeft = radioButton.getLeft();
        int x = ConvertUtils.dp2px(140);
        int mMoveValue = (int) mCurrentCheckedRadioLeft - x;
        tabbar.smoothScrollTo(mMoveValue, 0);
    }

    /**
     * 切换fragment
     *
     * @param fragment
     */
    private void showFragment(Fragment fragment) {
        // Reselecting the current fragment does nothing; otherwise one transaction removes the old
        // fragment and adds or shows the new one, and currentFragment is updated before the
        // commit.
        if (currentFragment != fragment) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            //移除之前的fragment
            fragmentTransaction.remove(currentFragment);
            currentFragment = fragment;
            // A tab that was switched away from has been removed, so returning to it goes through
            // the add branch and rebuilds its view; the else branch only shows a fragment that is
            // still attached.
            if (!fragment.isAdded()) {
                fragmentTransaction.add(R.id.fragment_content_run_control, fragment).show(fragment).commit();
            } else {
                fragmentTransaction.show(fragment).commit();
            }
        }
    }
}
