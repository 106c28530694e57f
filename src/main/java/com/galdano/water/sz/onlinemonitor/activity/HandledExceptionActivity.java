package com.galdano.water.sz.onlinemonitor.activity;

/**
 * 已处理异常: the exceptions that were handled, with the time each was.
 */
public class HandledExceptionActivity extends PendingExceptionActivity {

    @Override
    protected String status() {
        return "1";
    }

    @Override
    protected String title() {
        return "已处理异常";
    }
}
