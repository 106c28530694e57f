/*
 * Backs a repair list screen and fetches single repair records. getMaintain passes the six filter
 * strings to a RepairModel and copies the returned records into the presenter-owned datas list. It
 * then tells the view to redraw, and the view reads the rows back through getDatas.
 * getMaintainById fetches one record by log id and hands it to the view directly. Both calls show
 * the loading indicator first, report failures as toasts and hide the indicator in onComplete.
 */
package com.galdano.water.sz.device.presenter;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.device.contract.RepairContract;
import com.galdano.water.sz.device.entity.RepairInfo;
import com.galdano.water.sz.device.model.RepairModel;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RepairPresenter extends BasePresenter<RepairContract.View> implements RepairContract.Presenter {

    private RepairContract.Model model = new RepairModel();
    /**
     * The list the view renders from. It is created once and changed only in place, so a reference
     * taken through getDatas stays valid across reloads.
     */
    private List<RepairInfo> datas = new ArrayList<>();

    public List<RepairInfo> getDatas() {
        return datas;
    }

    @Override
    public void getMaintain(String keywords, String startTime, String endTime,
                            String status, String build, String device) {

        // No view means no loading indicator and no request, so a detached screen triggers no
        // network work.
        if(!isViewAttached()) {
            return;
        }

        getView().showLoading();

        model.getMaintain(keywords, startTime, endTime, status, build, device, new Callback<List<RepairInfo>>() {
            @Override
            public void onSuccess(List<RepairInfo> repairInfoList) {

                // Clearing before addAll replaces the rows instead of appending. A reload that
                // returns 3 records after an earlier 10 leaves exactly 3; an empty result leaves
                // the list empty.
                datas.clear();
                datas.addAll(repairInfoList);
                // showData takes no argument; the view pulls the refreshed rows from getDatas.
                getView().showData();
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

    /**
     * Fetches one record and hands it to onSuccessGetMaintainById. onFailure shows the message as
     * a toast, and only onComplete hides the loading indicator.
     */
    @Override
    public void getMaintainById(String logid) {

        if(!isViewAttached()) {
            return;
        }

        getView().showLoading();

        model.getMaintainById(logid, new Callback<RepairInfo>() {
            @Override
            public void onSuccess(RepairInfo repairInfo) {

                getView().onSuccessGetMaintainById(repairInfo);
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
