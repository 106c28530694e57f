package com.galdano.water.aq.base;

import com.galdano.water.fz.mvp.base.BaseSimapleActivity;

/**
 * anqing screens have the same contract as fz BaseSimapleActivity.
 */
public abstract class BaseActivity extends BaseSimapleActivity {
}
