/*
 * Turns each task-detail call into one request to the suzhou server through SzHttp, which adds the
 * token and checks the reply's ret before the callback sees data. The GETs read typed data. The
 * POSTs pass a null type, so their callback gets the reply's msg as the success value.
 */
package com.galdano.water.sz.mobilepatrol.model;

import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.mobilepatrol.contract.TaskDetailContract;
import com.galdano.water.sz.mobilepatrol.entity.PatrolPointInfo2;
import com.galdano.water.sz.mobilepatrol.entity.PatrolTaskInfo;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /patorl/get_task_info (id), GET /patorl/get_task_points (task_id),
 * POST /patorl/punch_card (task_id, point_id), POST /patorl/submit_task (task_id, point_id, content).
 */
public class PatrolDetailModel implements TaskDetailContract.Model {

    @Override
    public void loadTaskInfo(int taskId, Callback<PatrolTaskInfo> callback) {
        SzHttp.get("/patorl/get_task_info", Collections.singletonMap("id", taskId), PatrolTaskInfo.class, callback);
    }

    @Override
    public void getPatrolPoint(int taskId, Callback<List<PatrolPointInfo2>> callback) {
        // The anonymous TypeToken subclass keeps the element type List<PatrolPointInfo2> that
        // erasure would drop, so Gson builds PatrolPointInfo2 objects rather than maps.
        SzHttp.get("/patorl/get_task_points", Collections.singletonMap("task_id", taskId), new TypeToken<List<PatrolPointInfo2>>() {
        }.getType(), callback);
    }

    @Override
    public void submit(String taskId, String pointId, String content, Callback<String> callback) {
        // The ids arrive as strings here because post takes only string params; content is sent as
        // given.
        Map<String, String> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("point_id", pointId);
        params.put("content", content);
        SzHttp.post("/patorl/submit_task", params, null, callback);
    }

    @Override
    public void punchCard(String taskId, String pointId, Callback<String> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("point_id", pointId);
        SzHttp.post("/patorl/punch_card", params, null, callback);
    }
}
