/*
 * Adds to PatrolDetailModel the lookup of one point's devices and surroundings; Gson reads the
 * reply's data straight into SurDeviceInfo.
 */
package com.galdano.water.sz.mobilepatrol.model;

import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.mobilepatrol.contract.TaskDetailContract2;
import com.galdano.water.sz.mobilepatrol.entity.SurDeviceInfo;

import java.util.Collections;

/**
 * PatrolDetailModel with GET /patorl/get_point_devices (point_id) → {devicesInfoList, surroundingInfoList}.
 */
public class PatrolDetailModel2 extends PatrolDetailModel implements TaskDetailContract2.Model {

    @Override
    public void getSurDevice(int pointId, Callback<SurDeviceInfo> callback) {
        // A list missing from the reply reaches the callback as a null field.
        SzHttp.get("/patorl/get_point_devices", Collections.singletonMap("point_id", pointId), SurDeviceInfo.class, callback);
    }
}
