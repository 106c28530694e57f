/*
 * Contract for a view that receives just the single WorkCardInfo from the detail reply; no Model
 * is declared here.
 */
package com.galdano.water.fz.deviceMaintain.contract;

import com.galdano.water.fz.deviceMaintain.entity.WorkCardInfo;
import com.galdano.water.fz.mvp.base.BaseView;

public interface DetailDeviceRepairContract {
    interface View extends BaseView {
        void onSuccess(WorkCardInfo info);
    }

    interface Presenter {
        void getDeviceRepair(String id);
    }
}
