/*
 * Splits the task-detail screen into View, Presenter and Model, and each Model call takes a
 * Callback; the task reaches the view through loadTaskInfoSuccess, while showData and
 * submitSuccess carry nothing.
 */
package com.galdano.water.sz.mobilepatrol.contract;

import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.mobilepatrol.entity.PatrolPointInfo2;
import com.galdano.water.sz.mobilepatrol.entity.PatrolTaskInfo;

import java.util.List;

/**
 * 巡检任务详情: the task, its points, punching a point and submitting the task.
 */
public interface TaskDetailContract {
    interface View extends BaseView {
        void showData();

        void loadTaskInfoSuccess(PatrolTaskInfo info);

        void submitSuccess();
    }

    interface Presenter {
        void loadTaskInfo(int taskId);

        void loadData(int taskId);

        /**
         * submit and punchCard take their ids as String, while the loads take int ids.
         */
        void submit(String taskId, String pointId, String content);

        void punchCard(String taskId, String pointId);
    }

    interface Model {
        void loadTaskInfo(int taskId, Callback<PatrolTaskInfo> callback);

        void getPatrolPoint(int taskId, Callback<List<PatrolPointInfo2>> callback);

        void submit(String taskId, String pointId, String content, Callback<String> callback);

        void punchCard(String taskId, String pointId, Callback<String> callback);
    }
}
