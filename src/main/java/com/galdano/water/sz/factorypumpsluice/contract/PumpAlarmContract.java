/*
 * Alarm list screens need only ListContract's showData; this type names that view for
 * PumpAlarmPresenter.
 */
package com.galdano.water.sz.factorypumpsluice.contract;

public interface PumpAlarmContract {
    interface View extends ListContract.View {
    }
}
