/*
 * Widens each of TaskDetailContract's three roles by one or two members, so an implementation must
 * also provide all the base methods.
 */
package com.galdano.water.sz.mobilepatrol.contract;

import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.mobilepatrol.entity.SurDeviceInfo;

/**
 * TaskDetailContract with the devices and surroundings of a point.
 */
public interface TaskDetailContract2 {
    interface View extends TaskDetailContract.View {
        void setStatus(int status);

        void showDeviceAndSurInfo();
    }

    interface Presenter extends TaskDetailContract.Presenter {
        /**
         * Takes no point id, unlike the Model's getSurDevice.
         */
        void loadSurDeviceList();
    }

    interface Model extends TaskDetailContract.Model {
        void getSurDevice(int pointId, Callback<SurDeviceInfo> callback);
    }
}
