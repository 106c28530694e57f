/*
 * Loads a work card through DeviceRepairModel and routes the outcome to the attached view: a
 * Delivery chooses what the view receives, failures become a toast and network errors call
 * showError.
 */
package com.galdano.water.fz.deviceMaintain.presenter;

import com.galdano.water.fz.deviceMaintain.contract.BaseDeviceRepairContract;
import com.galdano.water.fz.deviceMaintain.entity.BaseFragmentWorkcardInfo;
import com.galdano.water.fz.deviceMaintain.model.DeviceRepairModel;
import com.galdano.water.fz.mvp.base.BasePresenter;
import com.galdano.water.fz.mvp.base.BaseView;
import com.galdano.water.fz.mvp.base.Callback;

/**
 * 读取工单并交给页面：结果在主线程到达，页面已关闭时丢弃。
 */
public class BaseDeviceRepairPresenter extends BasePresenter<BaseDeviceRepairContract.View> implements BaseDeviceRepairContract.Presenter {
    @Override
    public void getDeviceRepair(String id) {
        // Hands the whole reply, datausers included, to the view.
        load(this, id, new Delivery() {
            @Override
            public void deliver(BaseFragmentWorkcardInfo info) {
                getView().onSuccess(info);
            }
        });
    }

    /**
     * Package-private so DetailDeviceRepairPresenter in the same package can pass its own delivery
     * to load.
     */
    interface Delivery {
        void deliver(BaseFragmentWorkcardInfo info);
    }

    /** Shared by both repair presenters: the view gets the result, a message or the error while it is attached. */
    static void load(final BasePresenter<? extends BaseView> presenter, String id, final Delivery delivery) {
        // A new model per call; requests are independent and nothing here cancels an earlier one.
        new DeviceRepairModel().getDeviceRepair(id, new Callback<BaseFragmentWorkcardInfo>() {
            @Override
            public void onSuccess(BaseFragmentWorkcardInfo info) {
                if (presenter.isViewAttached()) {
                    // getView inside deliver is only reached after this attached check.
                    delivery.deliver(info);
                }
            }

            @Override
            public void onFailure(String message) {
                if (presenter.isViewAttached()) {
                    presenter.getView().showToast(message);
                }
            }

            @Override
            public void onError() {
                if (presenter.isViewAttached()) {
                    presenter.getView().showError();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
