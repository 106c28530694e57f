/*
 * Shows one emergency record as four tabs: a detail page and three report pages. Radio buttons
 * switch between the tabs, and only one tab sits in the R.id.content container at a time. initData
 * reads the record id from the launching Intent. initView attaches the click listener and then
 * calls initFragment, which copies that id into the arguments of every tab, so initData has to
 * have run before initView. showFragment swaps tabs in one transaction and uses currentFragment to
 * know which fragment to take out.
 */
package com.galdano.water.sz.emergency.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseFragmentActivity;

public class EmergencyDisposalActivity extends BaseFragmentActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.detail)
    RadioButton detail;
    @BindView(R.id.first_report)
    RadioButton first_report;
    @BindView(R.id.next_report)
    RadioButton next_report;
    @BindView(R.id.final_report)
    RadioButton final_report_rb;
    private FragmentManager fragmentManager;
    /**
     * Placeholder that was never added, so currentFragment is never null. Because it is a fresh
     * instance, it differs from every real tab, so the first showFragment call always goes ahead.
     */
    private Fragment currentFragment=new Fragment();

    private EmergencyDetailFragment detailFragment;
    private FirstReportFragment firstReportFragment;
    private NextReportFragment nextReportFragment;
    private FinalReportFragment finalReportFragment;
    /**
     * Id of the emergency record. getStringExtra returns null when the launching Intent lacks the
     * "emergency_id" extra, and that null then reaches every tab.
     */
    private String emergency_id;
    @Override
    public int setLayoutResource() {
        return R.layout.activity_emergency_disposal;
    }

    @Override
    public void initData() {
        emergency_id=getIntent().getStringExtra("emergency_id");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        detail.setOnClickListener(this);
        first_report.setOnClickListener(this);
        next_report.setOnClickListener(this);
        final_report_rb.setOnClickListener(this);
        initFragment();
    }

    /**
     * Builds all four tabs up front and opens the detail tab. Any tab restored by the manager is
     * only recorded so that the first swap removes it.
     */
    private void initFragment() {
        fragmentManager=getSupportFragmentManager();
        // After recreation the manager restores the tab that was on screen; track it so it gets removed.
        Fragment restoredFragment=fragmentManager.findFragmentById(R.id.content);
        if(restoredFragment!=null){
            currentFragment=restoredFragment;
        }
        // The same Bundle object is handed to all four fragments, so they all read the same
        // emergency_id.
        Bundle bundle=new Bundle();
        //Add：Pass parameters to the generated Fragment instance
        bundle.putString("emergency_id",emergency_id);
        //Create an instance of the Fragment
        detailFragment=new EmergencyDetailFragment();
        firstReportFragment=new FirstReportFragment();
        nextReportFragment=new NextReportFragment();
        finalReportFragment=new FinalReportFragment();
        //Pass parameter to Fragment instance
        detailFragment.setArguments(bundle);
        firstReportFragment.setArguments(bundle);
        nextReportFragment.setArguments(bundle);
        finalReportFragment.setArguments(bundle);

        // currentFragment is either the placeholder or a restored instance, never this new
        // detailFragment, so this call always adds the detail tab.
        showFragment(detailFragment);
    }


    @Override
    public void onClick(View view) {
        // Each tab case swaps only when its button is checked after the click. Clicking the tab
        // already on screen reaches showFragment with the current fragment and changes nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.detail:
                if(detail.isChecked()){
                    showFragment(detailFragment);
                }

                break;
            case R.id.first_report:
                if(first_report.isChecked()){
                    showFragment(firstReportFragment);
                }

                break;
            case R.id.next_report:
                if(next_report.isChecked()){
                    showFragment(nextReportFragment);
                }

                break;
            case R.id.final_report:
                if(final_report_rb.isChecked()){
                    showFragment(finalReportFragment);
                }
                break;
        }
    }
    /**
     * The old tab is removed, not hidden, so returning to it adds it again. Example: detail to
     * first report removes detail and adds firstReportFragment; going back removes first report,
     * and detailFragment, no longer added, is added again.
     */
    private void showFragment(Fragment fragment) {
        if(currentFragment!=fragment){
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(currentFragment);
            // Updated before the commit, so the next call compares against the newly chosen tab.
            currentFragment = fragment;
            if (!fragment.isAdded()) {
                // Judging whether the Fragment is added, if it is not added, the add is called
                transaction.add(R.id.content, fragment).show(fragment).commit(); // Adding Fragment
            } else {
                transaction.show(fragment).commit(); // If the addition has been made, the display
            }
        }
    }

}
