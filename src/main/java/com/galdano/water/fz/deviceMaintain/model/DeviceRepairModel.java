/*
 * Fetches one repair order by ID with the stored token, parses it with Gson and reports to a
 * Callback: onComplete first, then onSuccess, onFailure or onError.
 */
package com.galdano.water.fz.deviceMaintain.model;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.deviceMaintain.contract.BaseDeviceRepairContract;
import com.galdano.water.fz.deviceMaintain.entity.BaseFragmentWorkcardInfo;
import com.galdano.water.fz.mvp.base.Callback;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.Map;

/**
 * 读取一张维修工单：GET /device/PumpRepair2/detail/ {ID}，回复 {ret, data: {data: [工单], datausers}}。
 */
public class DeviceRepairModel implements BaseDeviceRepairContract.Model {

    @Override
    public void getDeviceRepair(String id, final Callback<BaseFragmentWorkcardInfo> callback) {
        String url = ConfigManager.getInstance().getFzServer() + "/device/PumpRepair2/detail/";
        String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
        Map<String, String> params = new HashMap<>();
        params.put("ID", id);
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String body) {
                // onComplete runs before parsing on both paths, so it always precedes the outcome
                // callback.
                callback.onComplete();
                try {
                    BaseFragmentWorkcardInfo info = new Gson().fromJson(body, BaseFragmentWorkcardInfo.class);
                    // A reply whose data or data.data is absent throws NullPointerException here,
                    // which is caught and reported like an empty list.
                    if (info.getRet() == 1 && !info.getData().getData().isEmpty()) {
                        callback.onSuccess(info);
                    } else {
                        callback.onFailure("工单不存在");
                    }
                } catch (JsonParseException | NullPointerException e) {
                    // Parse errors and absent parts give the same message as a card that does not
                    // exist, so the caller cannot tell them apart.
                    callback.onFailure("工单不存在");
                }
            }

            @Override
            public void failure(String msg) {
                callback.onComplete();
                callback.onError();
            }
        }, url, token, params);
    }
}
