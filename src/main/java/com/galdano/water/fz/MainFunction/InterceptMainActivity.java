/*
 * Runs the parent run-control page's setup, then performs a click on the InterceptWell radio
 * button, as a user tap would, so the page opens on the intercept-well list.
 */
package com.galdano.water.fz.MainFunction;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galdano.water.R;
import com.galdano.water.fz.runControl.activity.RunControlMainPageActivity;

/**
 * 截流井: the run-control lists, opened on the intercept wells.
 */
public class InterceptMainActivity extends RunControlMainPageActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.InterceptWell_rb).performClick();
    }
}
