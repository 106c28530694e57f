/*
 * Shows one of four child fragments in the content2_fl container, switched by four radio buttons.
 * initView checks the parameter tab and shows its fragment first. Later taps on a radio button
 * swap in the matching child through showFragment, which tracks the visible child in
 * currentFragment. The alarm and run-log children receive the same argument Bundle, and initData
 * reads a pump_bsn argument into bsn.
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

public class GateShowDataFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.hostory_tred_rb)
    RadioButton hostory_tred_rb;//历史趋势
    @BindView(R.id.alarm_msg_rb)
    RadioButton alarm_msg_rb;//报警信息
    @BindView(R.id.show_parm_rb)
    RadioButton show_parm_rb;//显示参数
    @BindView(R.id.log_run_rb)
    RadioButton log_run_rb;//运行日志

    private FragmentManager fragmentManager = null;//管理fragment
    /**
     * Starts as a blank Fragment that is never added, so the first showFragment call always sees a
     * different fragment and goes ahead.
     */
    private Fragment currentFragment = new Fragment();
    private HostoryTredFragment hostoryTredFragment;
    private AlarmMsgFragment alarmMsgFragment;
    private ShowPumpParamsFragment showPumpParamsFragment;
    private LogRunFragment logRunFragment;
    private String bsn = ""; // 泵的BSN

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        // Checked here to match showPumpParamsFragment, which initFragment shows first.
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
        // This is the child manager, so the tab fragments go into this fragment's content2_fl
        // container.
        fragmentManager = getChildFragmentManager();
        hostoryTredFragment = new HostoryTredFragment();
        alarmMsgFragment = new AlarmMsgFragment();

        // One Bundle object becomes the arguments of both alarmMsgFragment and logRunFragment.
        // Both therefore read the same bnm_fragment and bnm_type values, and a change made for one
        // also reaches the other.
        Bundle bundle = new Bundle();
        bundle.putString("bnm_fragment", "MZZBZ");
        bundle.putString("bnm_type", "1");
        alarmMsgFragment.setArguments(bundle);

        logRunFragment = new LogRunFragment();
        logRunFragment.setArguments(bundle);
        showPumpParamsFragment = new ShowPumpParamsFragment();
        showFragment(showPumpParamsFragment);

    }

    @Override
    protected void initData() {
        // Requires arguments to have been set on this fragment. Without them getArguments()
        // returns null and this call throws NullPointerException.
        bsn = getArguments().getString("pump_bsn");
    }

    @Override
    protected void initNet() {
    }

    /**
     * A repeat tap on the current tab does nothing. Otherwise one transaction removes the previous
     * child (it does not merely hide it). It then adds the new child into content2_fl, or only
     * shows it if it is still added. currentFragment is updated before the commit, so the next
     * call compares against the new child.
     */
    private void showFragment(Fragment fragment) {
        if (currentFragment != fragment) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(currentFragment);

            currentFragment = fragment;
            if (!fragment.isAdded()) {
                ft.add(R.id.content2_fl, fragment).show(fragment).commit();
            } else {
                ft.show(fragment).commit();
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_intercept_show_data;
    }

    /**
     * Each radio id maps to exactly one child; any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hostory_tred_rb:
                showFragment(hostoryTredFragment);
                break;
            case R.id.alarm_msg_rb:
                showFragment(alarmMsgFragment);
                break;
            case R.id.show_parm_rb:
                showFragment(showPumpParamsFragment);
                break;
            case R.id.log_run_rb:
                showFragment(logRunFragment);
                break;
            default:
                break;
        }
    }
}
