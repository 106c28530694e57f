/*
 * Runs the parent run-control page's setup, then performs a click on the Gate radio button, as a
 * user tap would, so the page opens on the gate list.
 */
package com.galdano.water.fz.MainFunction;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galdano.water.R;
import com.galdano.water.fz.runControl.activity.RunControlMainPageActivity;

/**
 * 泵闸: the run-control lists, opened on the pump gates.
 */
public class GateMainActivity extends RunControlMainPageActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.Gate_rb).performClick();
    }
}
