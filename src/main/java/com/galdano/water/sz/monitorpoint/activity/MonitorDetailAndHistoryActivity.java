/*
 * Hosts a monitoring point's detail and history views as two tabs, with a back button. initView
 * sets the back button to finish the activity and the radio group to call showFragment. It then
 * calls initFragment, which creates both tab fragments and shows the detail tab first.
 * showFragment is the only place that swaps content: it keeps currentFragment as the one tab in
 * the content container and removes the previous tab in the same transaction that adds or shows
 * the new one.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseFragmentActivity;

public class MonitorDetailAndHistoryActivity extends BaseFragmentActivity implements View.OnClickListener {
    @BindView(R.id.rb)
    RadioGroup rb;
    @BindView(R.id.back)
    ImageView back;

    private MonitorDetailFragment detailFragment;
    private MonitorHistoryFragment historyFragment;
    private FragmentManager fragmentManager = null;
    /**
     * Starts as a bare placeholder that is neither tab, so the first showFragment call always
     * passes its identity check; initFragment replaces it with a restored fragment when there is
     * one.
     */
    private Fragment currentFragment = new Fragment();

    private String monitorinfoId;

    @Override
    public int setLayoutResource() {
        return R.layout.activity_monitor_detail;
    }

    @Override
    public void initView() {
        monitorinfoId = getIntent().getStringExtra("monitorinfoId");
        back.setOnClickListener(this);
        rb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id falls through, so the tab on screen stays in place.
                switch (checkedId){
                    case R.id.detail:
                        showFragment(detailFragment);
                        break;
                    case R.id.history:
                        showFragment(historyFragment);
                        break;
                    default:
                        break;

                }
            }
        });
        initFragment();

    }

    @Override
    public void initData() {

    }

    private void initFragment(){
        fragmentManager = getSupportFragmentManager();
        // After recreation the manager restores the tab that was on screen; track it so it gets removed.
        Fragment restoredFragment = fragmentManager.findFragmentById(R.id.content);
        if (restoredFragment != null) {
            currentFragment = restoredFragment;
        }
        // Fresh instances are made on every call, so neither is the restored fragment, and showing
        // the detail tab below replaces whatever was restored.
        detailFragment = new MonitorDetailFragment();
        historyFragment = new MonitorHistoryFragment();
        showFragment(detailFragment);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    private void showFragment(Fragment mFragment) {

        // Reselecting the tab already shown does nothing, so no empty transaction is committed.
        if(currentFragment != mFragment) {

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The previous tab is removed rather than hidden, so the container holds one tab
            // instead of a stack of hidden ones.
            transaction.remove(currentFragment);
            currentFragment = mFragment;

            // The add branch puts a fragment the manager does not hold yet into R.id.content; the
            // else branch only makes an already added fragment visible.
            if(!mFragment.isAdded()) {
                transaction.add(R.id.content, mFragment).show(mFragment).commit();
            }else {
                transaction.show(mFragment).commit();
            }
        }
    }
}
