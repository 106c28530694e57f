package com.galdano.water.sz.device.model;

import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.mobilepatrol.model.SzHttp;
import com.galdano.water.sz.device.contract.RepairContract;
import com.galdano.water.sz.device.entity.RepairInfo;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Repair records on the suzhou server. RepairFragment fills the first four filters with the device
 * number, device name, repairer and person in charge; the last two always stay empty.
 */
public class RepairModel implements RepairContract.Model {

    @Override
    public void getMaintain(String deviceID, String deviceName, String fixMan, String charge,
                            String unused1, String unused2, Callback<List<RepairInfo>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceID", deviceID);
        params.put("deviceName", deviceName);
        params.put("fixMan", fixMan);
        params.put("charge", charge);
        SzHttp.get("/device/get_fix", params, new TypeToken<List<RepairInfo>>() {
        }.getType(), callback);
    }

    @Override
    public void getMaintainById(String fixId, Callback<RepairInfo> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("id", fixId);
        SzHttp.get("/device/get_fix_by_id", params, RepairInfo.class, callback);
    }
}
