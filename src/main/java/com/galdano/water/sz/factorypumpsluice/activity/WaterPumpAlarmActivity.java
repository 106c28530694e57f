/*
 * Switches between a WaterAlarmFragment and a PumpAlarmFragment in R.id.content, adding each once
 * and afterwards only hiding and showing it. The RadioGroup maps water_rb to index 0 and pump_rb
 * to index 1, and index 0 is shown when the view is set up. Both fragments are looked up by tag
 * first, so ones the FragmentManager restored are reused.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseFragmentActivity;
import com.galdano.water.util.LogUtils;

/**
 * 报警
 */
public class WaterPumpAlarmActivity extends BaseFragmentActivity implements View.OnClickListener {
    private static final String TAG = "WaterPumpActivity";
    private static final String TAG_WATER_ALARM = "WaterAlarmFragment";
    private static final String TAG_PUMP_ALARM = "PumpAlarmFragment";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rb)
    RadioGroup rb;
    /**
     * Each stays null until its tab is first chosen or a restored copy is found by tag, then it is
     * kept and reused.
     */
    private Fragment mWaterAlarmFragment, mPumpAlarmFragment;

    @Override
    public void initView() {
        back.setOnClickListener(this);
        rb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.pump_rb:
                        selectTab(1);
                        break;
                    case R.id.water_rb:
                        selectTab(0);
                        break;
                    default:
                        break;
                }
            }
        });
        //默认显示第一个fragment
        selectTab(0);
    }

    private void selectTab(int index) {
        LogUtils.debug(TAG,"selectTab:"+index);
        FragmentManager fManager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fManager.beginTransaction();
        // Fetching by tag after recreation keeps a second fragment from being added over the
        // restored one.
        if (mWaterAlarmFragment == null) {
            mWaterAlarmFragment = fManager.findFragmentByTag(TAG_WATER_ALARM);
        }
        if (mPumpAlarmFragment == null) {
            mPumpAlarmFragment = fManager.findFragmentByTag(TAG_PUMP_ALARM);
        }
        // Hiding both before showing one leaves exactly one visible after commit. Any index but 0
        // or 1 leaves both hidden.
        hideFragments(fTransaction);
        switch (index) {
            case 0:

                if (mWaterAlarmFragment == null) {
                    mWaterAlarmFragment = new WaterAlarmFragment();
                    // This tag must match the one searched by findFragmentByTag above, or the
                    // fragment would not be found after recreation.
                    fTransaction.add(R.id.content, mWaterAlarmFragment, TAG_WATER_ALARM);
                } else {
                    fTransaction.show(mWaterAlarmFragment);
                }
                break;
            case 1:
                if (mPumpAlarmFragment == null) {
                    mPumpAlarmFragment = new PumpAlarmFragment();
                    fTransaction.add(R.id.content, mPumpAlarmFragment, TAG_PUMP_ALARM);
                } else {
                    fTransaction.show(mPumpAlarmFragment);
                }
                break;
        }
        // commit schedules the change rather than applying it immediately.
        fTransaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {

            if (mPumpAlarmFragment != null) {
                transaction.hide(mPumpAlarmFragment);
            }
            if (mWaterAlarmFragment != null) {
                transaction.hide(mWaterAlarmFragment);
            }


    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_water_pump_alarm;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                this.finish();
                break;
        }
    }
}
