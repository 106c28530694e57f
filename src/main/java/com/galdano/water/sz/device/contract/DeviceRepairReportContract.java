/*
 * report sends a repair report form together with its photo files; the view adds nothing beyond
 * BaseView's members.
 */
package com.galdano.water.sz.device.contract;

import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.device.entity.DeviceRepairReport;

import java.io.File;
import java.util.List;

public interface DeviceRepairReportContract {
    interface View extends BaseView {
    }

    interface Presenter {
        void report(List<File> photos, DeviceRepairReport report);
    }
}
