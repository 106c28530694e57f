/*
 * Makes the river-patrol calls through SzHttp, which unwraps {ret, msg, data} and reports a
 * failure by its msg. The river list comes one level deeper, so it is read as a page and unwrapped
 * before the callback sees it.
 */
package com.galdano.water.sz.mobilepatrol.model;

import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.mobilepatrol.contract.RiverAdminPatrolContract;
import com.galdano.water.sz.mobilepatrol.entity.PatrolRiverInfo;
import com.galdano.water.sz.mobilepatrol.entity.RiverInfo;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /patorl/get_all_watername → {data: [river]}; GET /patorl/get_patrol_info (id) → the patrols in
 * progress; POST /patorl/add_patrol_info (waterid, pointid).
 */
public class RiverAdminPatrolModel implements RiverAdminPatrolContract.Model {

    @Override
    public void getAllRiver(Callback<List<RiverInfo>> callback) {
        // SzHttp.map hands on only page.data; failure and onComplete pass straight through to the
        // callback.
        SzHttp.get("/patorl/get_all_watername", null, RiverPage.class, SzHttp.map(callback, (RiverPage page) -> page.data));
    }

    @Override
    public void getPatrolInfo(int id, Callback<List<PatrolRiverInfo>> callback) {
        SzHttp.get("/patorl/get_patrol_info", Collections.singletonMap("id", id), new TypeToken<List<PatrolRiverInfo>>() {
        }.getType(), callback);
    }

    @Override
    public void addPatrolInfo(int id, int pointId, Callback<String> callback) {
        Map<String, String> params = new HashMap<>();
        // post takes only string params, so both ids are turned to text; the null type makes the
        // callback receive the reply's msg.
        params.put("waterid", String.valueOf(id));
        params.put("pointid", String.valueOf(pointId));
        SzHttp.post("/patorl/add_patrol_info", params, null, callback);
    }

    private static class RiverPage {
        List<RiverInfo> data;
    }
}
