/*
 * Fetches pages of patrol tasks and accepts a task, both through SzHttp. The list reply is read as
 * a page whose total count is kept here, so getCount gives the count from the latest list reply,
 * and 0 before any reply arrives.
 */
package com.galdano.water.sz.mobilepatrol.model;

import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.mobilepatrol.contract.TaskContract;
import com.galdano.water.sz.mobilepatrol.entity.PatrolTaskInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /patorl/get_task_list (page, limit, name, status) → {count, data: [task]};
 * POST /patorl/receive_task (id).
 */
public class TaskModel implements TaskContract.Model {
    private int count;

    @Override
    public void getList(int page, int limit, String filterContent, int status, final Callback<List<PatrolTaskInfo>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        params.put("name", filterContent);
        params.put("status", status);
        SzHttp.get("/patorl/get_task_list", params, TaskPage.class, SzHttp.map(callback, (TaskPage reply) -> {
            // Set inside the mapper, so it changes only on a successful reply, and before the
            // callback sees the list.
            count = reply.count;
            return reply.data;
        }));
    }

    @Override
    public void getOrder(int id, Callback<String> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        // With a null type, the callback's success value is the reply's msg.
        SzHttp.post("/patorl/receive_task", params, null, callback);
    }

    @Override
    public int getCount() {
        return count;
    }

    private static class TaskPage {
        int count;
        List<PatrolTaskInfo> data;
    }
}
