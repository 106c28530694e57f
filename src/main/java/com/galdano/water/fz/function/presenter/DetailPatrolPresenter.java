/*
 * Connects the patrol work-order screen to DetailPatrolModel: one request loads the order, and
 * three actions each post only the order id to their own path. Each request passes a ViewCallback
 * built from this presenter, so the loading view opens when the call is made and the view gets the
 * outcome only while it is attached.
 */
package com.galdano.water.fz.function.presenter;

import com.galdano.water.fz.function.contract.DetailPatrolContract;
import com.galdano.water.fz.function.entity.DetailPatrolWorkInfo;
import com.galdano.water.fz.function.model.DetailPatrolModel;
import com.galdano.water.fz.mvp.base.BasePresenter;

/**
 * 巡检工单详情：读取工单，接单（2→3）、提交审核（3→4）、收藏。
 */
public class DetailPatrolPresenter extends BasePresenter<DetailPatrolContract.View> implements DetailPatrolContract.Presenter {
    /**
     * The model has no fields, so one instance serves every request without carrying anything from
     * one call to the next.
     */
    private final DetailPatrolModel model = new DetailPatrolModel();

    @Override
    public void getPatrolCard(String id) {
        model.getPatrolCard(id, new ViewCallback<DetailPatrolWorkInfo>(this) {
            @Override
            void done(DetailPatrolWorkInfo info) {
                getView().success(info);
            }
        });
    }

    @Override
    public void postPatrol(String id) {
        model.post("/device/patrol/work/submit/", DetailPatrolModel.idParams(id), new ViewCallback<String>(this) {
            @Override
            void done(String ret) {
                // ret is always "1" here, because post() reports nothing else on success.
                getView().postPatrolSuccess(ret);
            }
        });
    }

    @Override
    public void acceptPatrol(String id) {
        model.post("/device/patrol/work/accept/", DetailPatrolModel.idParams(id), new ViewCallback<String>(this) {
            @Override
            void done(String ret) {
                getView().acceptPatrolSuccess(ret);
            }
        });
    }

    @Override
    public void setCollect(String id) {
        model.post("/device/patrol/work/collect/", DetailPatrolModel.idParams(id), new ViewCallback<String>(this) {
            @Override
            void done(String ret) {
                getView().setCollectSuccess(ret);
            }
        });
    }
}
