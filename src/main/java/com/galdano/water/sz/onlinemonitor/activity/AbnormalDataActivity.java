package com.galdano.water.sz.onlinemonitor.activity;

/**
 * 异常数据: every reading outside its target's limits, pending or handled (a pending one can be
 * handled here too).
 */
public class AbnormalDataActivity extends PendingExceptionActivity {

    @Override
    protected String status() {
        return "";
    }

    @Override
    protected String title() {
        return "异常数据";
    }
}
