/*
 * Hosts a four-tab device screen: a group of radio-button tabs swaps fragments inside the content
 * frame, and an add button opens a full-screen form dialog for the checked tab. initView routes
 * every click to onClick and then calls initFragment, which creates one instance of each tab
 * fragment and opens the install tab. showFragment is the only place that changes the fragment in
 * the content frame, and it keeps currentFragment in step with what is on screen.
 */
package com.galdano.water.sz.device.activity;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseFragmentActivity;
import com.galdano.water.sz.dialog.CheckDialog;
import com.galdano.water.sz.dialog.InstallDialog;
import com.galdano.water.sz.dialog.MaintainDialog;

import java.util.Objects;

public class DeviceActivity extends BaseFragmentActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.content)
    FrameLayout content_fl;
    @BindView(R.id.device_install)
    RadioButton device_install;
    @BindView(R.id.device_acceptance)
    RadioButton device_acceptance;
    @BindView(R.id.device_repair)
    RadioButton device_repair;
    @BindView(R.id.fault_statics)
    RadioButton fault_statics;
    @BindView(R.id.bottom_rg)
    RadioGroup bottom_rg;
    @BindView(R.id.add)
    TextView add;

    private AcceptanceFragment checkMaintainFragment;
    private FaultStaticsFragment faultStaticsMaintainFragment;
    private InstallFragment installMaintainFragment;
    private RepairFragment maintainForFragment;
    private FragmentManager fragmentManager = null;
    /**
     * Starts as a bare Fragment that was never added, so the first showFragment call sees a
     * different fragment and goes on to add the requested tab.
     */
    private Fragment currentFragment = new Fragment();

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        device_install.setOnClickListener(this);
        device_acceptance.setOnClickListener(this);
        device_repair.setOnClickListener(this);
        fault_statics.setOnClickListener(this);
        add.setOnClickListener(this);
        back.setOnClickListener(this);
        initFragment();
    }

    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        // After recreation the manager restores the tab that was on screen; track it so it gets removed.
        Fragment restoredFragment = fragmentManager.findFragmentById(R.id.content);
        if (restoredFragment != null) {
            currentFragment = restoredFragment;
        }
        checkMaintainFragment = new AcceptanceFragment();
        faultStaticsMaintainFragment = new FaultStaticsFragment();
        installMaintainFragment = new InstallFragment();
        maintainForFragment = new RepairFragment();
        // setChecked does not fire the click listener, so the install tab is checked here by hand
        // and showFragment is called directly to show the matching fragment.
        device_install.setChecked(true);
        showFragment(installMaintainFragment);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.device_install:
                // Each tab re-reads its checked state before switching; tapping the tab already on
                // screen passes the current fragment, and showFragment then does nothing.
                if (device_install.isChecked()) {
                    showFragment(installMaintainFragment);
                }
                break;
            case R.id.device_acceptance:
                if (device_acceptance.isChecked()) {
                    showFragment(checkMaintainFragment);
                }
                break;
            case R.id.device_repair:
                if (device_repair.isChecked()) {
                    showFragment(maintainForFragment);
                }
                break;
            case R.id.fault_statics:
                if (fault_statics.isChecked()) {
                    showFragment(faultStaticsMaintainFragment);
                }
                break;
            // Each of the install, acceptance and repair tabs, when checked, opens its own dialog;
            // the fault-statistics tab has no dialog, so add does nothing while it is checked.
            case R.id.add:
                if (device_install.isChecked()) {
                    InstallDialog installDialog = new InstallDialog(getContext());
                    installDialog.show();
                    // setData and the resize both run after show(), and every dialog gets the same
                    // "1" argument and this activity's context.
                    installDialog.setData("1", getContext());
                    setDialogSize(installDialog);
                }
                if (device_acceptance.isChecked()) {
                    CheckDialog checkDialog = new CheckDialog(getContext());
                    checkDialog.show();
                    checkDialog.setData("1", getContext());
                    setDialogSize(checkDialog);
                }
                if (device_repair.isChecked()) {
                    MaintainDialog maintainDialog = new MaintainDialog(getContext());
                    maintainDialog.show();
                    maintainDialog.setData("1", getContext());
                    setDialogSize(maintainDialog);
                }

                break;
        }
    }

    /**
     * Removes the previous fragment instead of hiding it, so only one tab fragment is attached at
     * a time; a tab shown again is re-added and its view rebuilt. Passing the current fragment is
     * a no-op.
     */
    private void showFragment(Fragment fragment) {
        if (currentFragment != fragment) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(currentFragment);
            // currentFragment moves to the new tab before the commit, so the next call removes
            // this one.
            currentFragment = fragment;
            if (!fragment.isAdded()) {
                ft.add(R.id.content, fragment).show(fragment).commit();
            } else {
                ft.show(fragment).commit();
            }
        }
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_device;
    }

    /**
     * Stretches the dialog window to the full pixel width and height of the default display; on a
     * 1080 by 1920 display the window params become 1080 and 1920. requireNonNull throws
     * NullPointerException if the dialog has no window.
     */
    private void setDialogSize(Dialog dialog) {
        //设置dialog的大小为屏幕大小
        Display d = getWindowManager().getDefaultDisplay();
        Window window = Objects.requireNonNull(dialog.getWindow());
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = d.getWidth();
        params.height = d.getHeight();
        dialog.getWindow().setAttributes(params);
    }
}
