/*
 * MVP contract for loading one work card by id: the presenter takes the id, the model answers
 * through a Callback, and the view receives the whole detail reply.
 */
package com.galdano.water.fz.deviceMaintain.contract;

import com.galdano.water.fz.deviceMaintain.entity.BaseFragmentWorkcardInfo;
import com.galdano.water.fz.mvp.base.BaseView;
import com.galdano.water.fz.mvp.base.Callback;

public interface BaseDeviceRepairContract {
    interface View extends BaseView {
        void onSuccess(BaseFragmentWorkcardInfo info);
    }

    interface Presenter {
        void getDeviceRepair(String id);
    }

    interface Model {
        void getDeviceRepair(String id, Callback<BaseFragmentWorkcardInfo> callback);
    }
}
