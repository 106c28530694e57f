/*
 * Hosts a three-tab screen whose radio buttons swap child fragments in the R.id.content2_fl
 * container: parameters, history trend and alarm messages. initView checks the first button, wires
 * the clicks and creates the three child fragments once, showing the parameters one. showFragment
 * removes whatever is current and adds or shows the requested fragment in one transaction,
 * tracking it in currentFragment.
 */
package com.galdano.water.fz.runControl.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.base.BaseFragment;

//显示数据
public class ShowDataFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.show_data_rb)
    RadioButton show_data_rb;

    @BindView(R.id.hostory_tred_rb)
    RadioButton hostory_tred_rb;

    @BindView(R.id.alarm_msg_rb)
    RadioButton alarm_msg_rb;

    /**
     * Child fragment manager, so the tab fragments live inside this fragment rather than in the
     * activity.
     */
    private FragmentManager fragmentManager = null;

    private ShowParamsFragment showParamsFragment;
    private HostoryTredFragment hostoryTredFragment;
    private AlarmMsgFragment alarmMsgFragment;
    /**
     * Starts as a blank Fragment that is never added, so the first showFragment call always
     * differs from it and its remove targets a fragment not in the manager.
     */
    private Fragment currentFragment = new Fragment();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_show_data;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        // Checks the first tab to match the parameters fragment that initFragment shows.
        show_data_rb.setChecked(true);
        initview();
        initFragment();
    }

    @Override
    protected void initNet() {

    }

    @Override
    protected void initData() {

    }

    /* 控件点击监听 */
    private void initview() {
        show_data_rb.setOnClickListener(this);
        hostory_tred_rb.setOnClickListener(this);
        alarm_msg_rb.setOnClickListener(this);
    }

    private void initFragment() {
        //初始化fragment界面
        fragmentManager = getChildFragmentManager();
        showParamsFragment = new ShowParamsFragment();
        hostoryTredFragment = new HostoryTredFragment();
        alarmMsgFragment = new AlarmMsgFragment();

        showFragment(showParamsFragment);
    }

    /* 显示fragment */
    private void showFragment(Fragment fragment) {
        //判断fragment是否发生变化
        if (currentFragment != fragment) {
            // Only reached for a different fragment; tapping the tab already shown starts no
            // transaction.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The previous fragment is removed, not hidden, so coming back to a tab takes the add
            // branch and builds its view again.
            transaction.remove(currentFragment);
            currentFragment = fragment;
            if (!fragment.isAdded()) {
                // Add and show are chained in the same transaction, followed by a single commit.
                transaction.add(R.id.content2_fl, fragment).show(fragment).commit();
            } else {
                transaction.show(fragment).commit();
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.show_data_rb:
                showFragment(showParamsFragment);
                break;
            case R.id.hostory_tred_rb:
                showFragment(hostoryTredFragment);
                break;
            case R.id.alarm_msg_rb:
                showFragment(alarmMsgFragment);
                break;
        }
    }
}
