/*
 * Loads the work order a facility belongs to and posts one facility's patrol result through
 * DetailPatrolModel. Both requests go through ViewCallback, so the loading view opens at the call
 * and the view hears of the outcome only while it is attached.
 */
package com.galdano.water.fz.function.presenter;

import com.galdano.water.fz.function.contract.UpdateFaclityContract;
import com.galdano.water.fz.function.entity.DetailPatrolWorkInfo;
import com.galdano.water.fz.function.entity.UploadFaclityInfo;
import com.galdano.water.fz.function.model.DetailPatrolModel;
import com.galdano.water.fz.mvp.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 巡检设施上报：读取所在工单，提交一个设施的巡检结果、异常情况与结束时间。
 */
public class UpdateFaclityPresenter extends BasePresenter<UpdateFaclityContract.View> implements UpdateFaclityContract.Presenter {
    private final DetailPatrolModel model = new DetailPatrolModel();

    @Override
    public void getPatrolCard(String workId) {
        model.getPatrolCard(workId, new ViewCallback<DetailPatrolWorkInfo>(this) {
            @Override
            void done(DetailPatrolWorkInfo info) {
                getView().successGetPatrolCard(info);
            }
        });
    }

    @Override
    public void updateFaclity(UploadFaclityInfo info) {
        // The keys are the server's field names and must stay spelled exactly as they are. A
        // getter that returns null puts null into the map.
        Map<String, String> params = new HashMap<>();
        params.put("id", info.getId());
        params.put("work_id", info.getWork_id());
        // The boolean goes out as the text "true" or "false".
        params.put("patrol_status", String.valueOf(info.isPatrol_status()));
        params.put("excepytion", info.getExcepytion());
        params.put("end_time", info.getEnd_time());
        model.post("/device/patrol/facility/update/", params, new ViewCallback<String>(this) {
            @Override
            void done(String ret) {
                getView().success(ret);
            }
        });
    }
}
