/*
 * Hosts two tabs in R.id.content, a WaterFragment and a PumpFragment, switched by a RadioGroup.
 * selectTab adds a tab's fragment the first time it is shown and afterwards only hides and shows
 * it, so switching tabs does not rebuild either fragment. Lookups by tag let it reuse fragments
 * the FragmentManager has already restored.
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

/***
 * 水厂与泵站切换页
 *
 */
public class WaterPumpActivity extends BaseFragmentActivity implements View.OnClickListener {
    private static final String TAG = "WaterPumpActivity";
    private static final String TAG_WATER_FACTORY = "WaterFragment";
    private static final String TAG_PUMP = "PumpFragment";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rb)
    RadioGroup rb;
    /**
     * Each stays null until its tab is first chosen or a restored one is found by its tag, then it
     * is kept and reused.
     */
    private Fragment mWaterFactoryFragment, mPumpFragment;

    @Override
    public void initView() {
        back.setOnClickListener(this);
        rb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only factory_rb and pump_rb change tabs, and any other id is ignored.
                switch (checkedId) {
                    case R.id.factory_rb:
                        selectTab(0);
                        break;
                    case R.id.pump_rb:
                        selectTab(1);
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
        // After the activity is recreated, the fields start null while the FragmentManager may
        // already hold the fragments, so they are fetched by tag first. Without this, a second
        // copy would be added on top of the restored one.
        if (mWaterFactoryFragment == null) {
            mWaterFactoryFragment = fManager.findFragmentByTag(TAG_WATER_FACTORY);
        }
        if (mPumpFragment == null) {
            mPumpFragment = fManager.findFragmentByTag(TAG_PUMP);
        }
        // Both known fragments are hidden in the same transaction before the chosen one is shown,
        // so exactly one is visible after commit. An index other than 0 or 1 leaves both hidden.
        hideFragments(fTransaction);
        switch (index) {
            case 0:

                if (mWaterFactoryFragment == null) {
                    mWaterFactoryFragment = new WaterFragment();
                    // This tag is the one the lookup above searches for, so the two must match.
                    fTransaction.add(R.id.content, mWaterFactoryFragment, TAG_WATER_FACTORY);
                } else {
                    fTransaction.show(mWaterFactoryFragment);
                }
                break;
            case 1:
                if (mPumpFragment == null) {
                    mPumpFragment = new PumpFragment();
                    fTransaction.add(R.id.content, mPumpFragment, TAG_PUMP);
                } else {
                    fTransaction.show(mPumpFragment);
                }
                break;
        }
        // commit schedules the transaction rather than running it at once.
        fTransaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {

            if (mPumpFragment != null) {
                transaction.hide(mPumpFragment);
            }
            if (mWaterFactoryFragment != null) {
                transaction.hide(mWaterFactoryFragment);
            }


    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_water_factory;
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
