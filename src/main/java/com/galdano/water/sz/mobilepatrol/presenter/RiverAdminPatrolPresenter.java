/*
 * Drives the river patrol screen: it fetches the patrol records for a river id and, when none come
 * back, falls back to loading the full river list; it can also add a patrol record for a river and
 * point pair. Results are copied into the presenter-owned lists `infos` and `datas`, which the
 * view reads through the getters after showData(). `isbegin` records whether existing patrol
 * records were found. Each request shows the loading indicator first and hides it in the
 * callback's completion hook, except when the river load is chained, which then hides the
 * indicator itself.
 */
package com.galdano.water.sz.mobilepatrol.presenter;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.mobilepatrol.contract.RiverAdminPatrolContract;
import com.galdano.water.sz.mobilepatrol.entity.PatrolRiverInfo;
import com.galdano.water.sz.mobilepatrol.entity.RiverInfo;
import com.galdano.water.sz.mobilepatrol.model.RiverAdminPatrolModel;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 河长制巡河管理
 */

public class RiverAdminPatrolPresenter extends BasePresenter<RiverAdminPatrolContract.View> implements RiverAdminPatrolContract.Presenter {
    private RiverAdminPatrolContract.Model model = new RiverAdminPatrolModel();
    /**
     * River list filled by loadRiver; the same list object is cleared and refilled, so a reference
     * taken through getDatas keeps seeing new data unless setDatas swaps the list.
     */
    private List<RiverInfo> datas = new ArrayList<>();

    public List<RiverInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<RiverInfo> datas) {
        this.datas = datas;
    }

    public List<PatrolRiverInfo> getInfos() {
        return infos;
    }

    public void setInfos(List<PatrolRiverInfo> infos) {
        this.infos = infos;
    }

    /**
     * Patrol records filled by loadPatrolInfo, refilled in place like `datas`.
     */
    private List<PatrolRiverInfo> infos = new ArrayList<>();

    @Override
    public void loadRiver() {
        // With no view attached the method returns silently: no indicator is shown and no request
        // is made.
        if (!isViewAttached()) return;
        getView().showLoading();
        model.getAllRiver(new Callback<List<RiverInfo>>() {
            @Override
            public void onSuccess(List<RiverInfo> list) {
                // Clearing before adding makes each load replace the list instead of appending
                // duplicates.
                datas.clear();
                datas.addAll(list);
                getView().showData();
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast( message);
            }

            @Override
            public void onComplete() {
                getView().hideShowing();
            }
        });
    }

    public boolean isIsbegin() {
        return isbegin;
    }

    /**
     * True after loadPatrolInfo received at least one record, false after it received none; false
     * by default until the first successful load.
     */
    private boolean isbegin;
    @Override
    public void loadPatrolInfo(int id) {
        if (!isViewAttached()) return;
        getView().showLoading();
        model.getPatrolInfo(id, new Callback<List<PatrolRiverInfo>>() {
            // Set when loadRiver is chained, so this callback's completion leaves the indicator on
            // for loadRiver's own completion to hide.
            private boolean riverLoading;

            @Override
            public void onSuccess(List<PatrolRiverInfo> list) {
                infos.clear();
                infos.addAll(list);
                // Example: zero records sets riverLoading, loads all rivers and leaves isbegin
                // false; two records set isbegin true and show them directly.
                if (infos==null||infos.size()==0){
                    riverLoading = true;
                    // loadRiver shows the loading indicator again and its request hides it when
                    // done.
                    loadRiver();
                    isbegin=false;
                }else {
                    isbegin=true;
                    getView().showData();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast( message);
            }

            @Override
            public void onComplete() {
                if (!riverLoading) {
                    getView().hideShowing();
                }
            }
        });
    }


    @Override
    public void addPatrolInfo(int id, int pointId) {
        if (!isViewAttached()) return;
        getView().showLoading();
        // Success only notifies the view; neither list is reloaded here.
        model.addPatrolInfo(id,pointId, new Callback<String>() {
            @Override
            public void onSuccess(String s) {
                getView().addSuccess();
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast( message);
            }

            @Override
            public void onComplete() {
                getView().hideShowing();
            }
        });
    }




    @Override
    public void report() {
        if (!isViewAttached()) return;
        getView().showLoading();
    }
}
