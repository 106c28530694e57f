package com.galdano.water.fz.runControl.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.galdano.water.fz.runControl.fragment.InterceptShowDataFragment;

/**
 * 截流井控制: the pump-station control screen, whose data tab shows the intercept well's panels.
 */
public class InterceptWellControlActivity extends PumpControlActivity {

    @Override
    protected Fragment showDataFragment(String bsn) {
        InterceptShowDataFragment fragment = new InterceptShowDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intercept_bsn", bsn);
        fragment.setArguments(bundle);
        return fragment;
    }
}
