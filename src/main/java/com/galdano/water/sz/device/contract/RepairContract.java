/*
 * Declares a repair-record view, presenter and model. Both getMaintain methods take six strings,
 * but with different names. RepairModel reads them by position as deviceID, deviceName, fixMan and
 * charge, and sends neither of the last two.
 */
package com.galdano.water.sz.device.contract;

import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.device.entity.RepairInfo;

import java.util.List;

public interface RepairContract {
    interface View extends BaseView {
        void showData();

        void onSuccessGetMaintainById(RepairInfo data);
    }

    interface Presenter {
        void getMaintain(String keywords, String startTime, String endTime, String status, String build, String device);

        void getMaintainById(String logid);
    }

    interface Model {
        void getMaintain(String deviceID, String deviceName, String fixMan, String charge,
                         String unused1, String unused2, Callback<List<RepairInfo>> callback);

        void getMaintainById(String fixId, Callback<RepairInfo> callback);
    }
}
