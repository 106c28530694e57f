package com.galdano.water.aq.plan.patrol;

/**
 * One anqing patrol work order (Bundle extra "patrol", Parcelable "patrol"), field by field: the
 * galdano screen, which reads the same extras.
 */
public class PatrolActivity extends com.galdano.water.patrolMaintain.PatrolActivity {
}
