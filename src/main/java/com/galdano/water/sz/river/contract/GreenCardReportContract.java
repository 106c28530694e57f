/*
 * Adds nothing to BaseView, so only BaseView's methods apply.
 */
package com.galdano.water.sz.river.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * 工单反馈.
 */
public interface GreenCardReportContract {
    interface View extends BaseView {
    }
}
