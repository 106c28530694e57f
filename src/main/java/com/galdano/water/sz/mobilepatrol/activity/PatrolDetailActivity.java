package com.galdano.water.sz.mobilepatrol.activity;

/**
 * A finished task's detail (started from the finished-task list): the same screen as
 * PatrolDetailActivity2, whose points open the reports in PatrolPointActivity.
 */
public class PatrolDetailActivity extends PatrolDetailActivity2 {

    @Override
    Class<?> pointActivity() {
        return PatrolPointActivity.class;
    }
}
