package com.galdano.water.fz.MainFunction;

import com.galdano.water.fz.runControl.activity.RunControlMainPageActivity;

/**
 * 泵站: the run-control lists, opened on the pump stations.
 */
public class PumpMainActivity extends RunControlMainPageActivity {
}
