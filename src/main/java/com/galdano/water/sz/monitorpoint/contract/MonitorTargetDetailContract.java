package com.galdano.water.sz.monitorpoint.contract;

import com.galdano.water.sz.monitorpoint.entity.MonitorTargetInfo;
import com.galdano.water.base.mvp.BaseView;

/**
 * A monitor target's detail, which can delete it.
 */
public interface MonitorTargetDetailContract {
    interface View extends BaseView {
        void showData(MonitorTargetInfo info);

        void deleteSuccess();
    }
}
