/*
 * Hosts four data panels inside one container and switches between them with four radio buttons,
 * one per panel. initView checks the parameters button, hooks all four buttons to onClick, then
 * builds the panels and shows the parameters panel first. onClick maps the tapped button's id to a
 * panel and passes it to showFragment, which keeps the visible panel in currentFragment. The
 * panels are nested fragments of this one, so their transactions go through the child fragment
 * manager set up in initFragment.
 */
package com.galdano.water.fz.runControl.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.base.BaseFragment;

public class InterceptShowDataFragment extends BaseFragment implements
        View.OnClickListener {

    @BindView(R.id.hostory_tred_rb)
    RadioButton hostory_tred_rb;
    @BindView(R.id.alarm_msg_rb)
    RadioButton alarm_msg_rb;
    @BindView(R.id.show_parm_rb)
    RadioButton show_parm_rb;
    @BindView(R.id.log_run_rb)
    RadioButton log_run_rb;

    private FragmentManager fragmentManager = null;

    /**
     * Starts as a bare placeholder that is never added, so the first showFragment call differs
     * from it and has something to remove before the real panel goes in.
     */
    private Fragment currentFragment = new Fragment();

    private HostoryTredFragment hostoryTredFragment;

    private AlarmMsgFragment alarmMsgFragment;

    private ShowInterceptParamsFragment showInterceptParamsFragment;

    private LogRunFragment logRunFragment;

    private String bsn = "";


    @Override
    public int getContentViewId() {
        return R.layout.fragment_intercept_show_data;
    }


    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        // Checked to match the parameters panel that initFragment shows first; the two must stay
        // in step or the selected tab will not match the visible panel.
        show_parm_rb.setChecked(true);
        initview();
        initFragment();
    }

    private void initview() {
        hostory_tred_rb.setOnClickListener(this);
        alarm_msg_rb.setOnClickListener(this);
        show_parm_rb.setOnClickListener(this);
        log_run_rb.setOnClickListener(this);
    }

    private void initFragment() {
        // Uses this fragment's child manager. The panels become nested fragments, and
        // R.id.content2_fl is resolved through this fragment's own view.
        fragmentManager = getChildFragmentManager();
        hostoryTredFragment = new HostoryTredFragment();
        alarmMsgFragment    = new AlarmMsgFragment();
        showInterceptParamsFragment = new ShowInterceptParamsFragment();

        // One Bundle is shared by the alarm and log panels, so both read the same keys;
        // LogRunFragment parses "bnm_type" with Integer.parseInt, so it must stay a whole number
        // such as "2".
        Bundle bundle = new Bundle();
        bundle.putString("bnm_fragment", "YQJL02");
        bundle.putString("bnm_type", "2");
        alarmMsgFragment.setArguments(bundle);

        logRunFragment = new LogRunFragment();
        logRunFragment.setArguments(bundle);
        showFragment(showInterceptParamsFragment);
    }

    @Override
    protected void initData() {
        // Assumes the host set arguments; with none, getArguments returns null and this line
        // throws, and a missing key leaves bsn null.
        bsn = getArguments().getString("intercept_bsn");
    }

    @Override
    protected void initNet() {

    }


    /**
     * 显示创建fragment对象
     */
    private void showFragment(Fragment fragment) {
        // Tapping the tab of the panel already shown does nothing.
        if (currentFragment != fragment) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The old panel is removed rather than hidden, which destroys its view; when its tab
            // is tapped again it is no longer added, so the next branch adds it back into
            // R.id.content2_fl and its view is built afresh.
            ft.remove(currentFragment);
            currentFragment = fragment;
            if (!fragment.isAdded()) {
                // commit only schedules the transaction, so the swap shows up after the current
                // main-thread work finishes.
                ft.add(R.id.content2_fl, fragment).show(fragment).commit();
            } else {
                ft.show(fragment).commit();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Any other view id matches no case and leaves the current panel in place.
        switch (v.getId()) {
            case R.id.hostory_tred_rb:
                showFragment(hostoryTredFragment);
                break;

            case R.id.alarm_msg_rb:
                showFragment(alarmMsgFragment);
                break;

            case R.id.show_parm_rb:
                showFragment(showInterceptParamsFragment);
                break;

            case R.id.log_run_rb:
                showFragment(logRunFragment);
                break;
        }
    }
}
