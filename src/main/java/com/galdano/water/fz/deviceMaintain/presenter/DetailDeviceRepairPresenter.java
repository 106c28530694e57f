/*
 * Loads a work card with the shared load and passes the view only its first card.
 */
package com.galdano.water.fz.deviceMaintain.presenter;

import com.galdano.water.fz.deviceMaintain.contract.DetailDeviceRepairContract;
import com.galdano.water.fz.deviceMaintain.entity.BaseFragmentWorkcardInfo;
import com.galdano.water.fz.mvp.base.BasePresenter;

/**
 * 读取工单，把其中的那一条交给页面。
 */
public class DetailDeviceRepairPresenter extends BasePresenter<DetailDeviceRepairContract.View> implements DetailDeviceRepairContract.Presenter {

    @Override
    public void getDeviceRepair(String id) {
        BaseDeviceRepairPresenter.load(this, id, new BaseDeviceRepairPresenter.Delivery() {
            @Override
            public void deliver(BaseFragmentWorkcardInfo info) {
                // get(0) cannot fail here because the model calls onSuccess only when data.data is
                // non-empty.
                getView().onSuccess(info.getData().getData().get(0));
            }
        });
    }
}
