/*
 * Loads one repair record for a detail screen. loadData shows a loading indicator, asks a
 * RepairModel for the record by its log id, and on success passes it to the view's showData. A
 * failure message appears as a toast. The indicator is hidden after a successful showData and
 * again in onComplete.
 */
package com.galdano.water.sz.device.presenter;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.device.contract.RepairContract;
import com.galdano.water.sz.device.contract.RepairDetailContract;
import com.galdano.water.sz.device.entity.RepairInfo;
import com.galdano.water.sz.device.model.RepairModel;
import com.galdano.water.util.ToastUtils;

public class RepairDetailPresenter extends BasePresenter<RepairDetailContract.View> implements RepairDetailContract.Presenter {

    private RepairContract.Model model = new RepairModel();

    @Override
    public void loadData(String logid) {

        // With no view attached there is nothing to show results on, so no request is made and the
        // indicator is never shown.
        if(!isViewAttached()) {
            return;
        }

        getView().showLoading();

        model.getMaintainById(logid, new Callback<RepairInfo>() {
            @Override
            public void onSuccess(RepairInfo repairInfo) {

                // showData runs before hideShowing, so the record is on screen before the
                // indicator goes; onComplete hides it a second time.
                getView().showData(repairInfo);
                getView().hideShowing();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onComplete() {
                getView().hideShowing();
            }
        });
    }
}
