/*
 * Backs the patrol task detail screen: it loads a task's header info, loads the task's patrol
 * points into `datas`, submits content for a point and records a punch-in with a location. Every
 * action returns at once when no view is attached; otherwise it shows the loading indicator, calls
 * the matching PatrolDetailModel method and hides the indicator in the callback's completion hook.
 * Failures show the model's message as a toast. The point list is refilled in place, so the view
 * reads it through getDatas after showData.
 */
package com.galdano.water.sz.mobilepatrol.presenter;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.mobilepatrol.contract.TaskDetailContract;
import com.galdano.water.sz.mobilepatrol.entity.PatrolPointInfo2;
import com.galdano.water.sz.mobilepatrol.entity.PatrolTaskInfo;
import com.galdano.water.sz.mobilepatrol.model.PatrolDetailModel;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡河任务详情
 */

public class TaskDetailPresenter extends BasePresenter<TaskDetailContract.View> implements TaskDetailContract.Presenter {
    private TaskDetailContract.Model model = new PatrolDetailModel();
    /**
     * Patrol points of the task, owned by the presenter and refilled by loadData; the view reads
     * it through getDatas.
     */
    private List<PatrolPointInfo2> datas = new ArrayList<>();
    private static String TAG = "TaskDetailPresenter";

    public List<PatrolPointInfo2> getDatas() {
        return datas;
    }


    @Override
    public void loadTaskInfo(int taskId) {
        if (!isViewAttached()) return;

        getView().showLoading();
        model.loadTaskInfo(taskId, new Callback<PatrolTaskInfo>() {
            @Override
            public void onSuccess(PatrolTaskInfo info) {
                // The task info is handed straight to the view and not kept in the presenter.
                getView().loadTaskInfoSuccess(info);
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onComplete() {
                getView().hideShowing();
            }
        });
    }

    @Override
    public void loadData(int taskId) {
        if (!isViewAttached()) return;

        getView().showLoading();
        model.getPatrolPoint(taskId, new Callback<List<PatrolPointInfo2>>() {
            @Override
            public void onSuccess(List<PatrolPointInfo2> list) {
                // Clearing first makes a reload replace the points instead of appending them.
                datas.clear();
                datas.addAll(list);
                getView().showData();
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onComplete() {
                getView().hideShowing();
            }
        });
    }

    @Override
    public void submit(String taskId, String pointId, String content) {
        if (!isViewAttached()) return;
        getView().showLoading();
        // Ids travel as strings here, while the load methods take an int task id.
        model.submit(taskId, pointId, content, new Callback<String>() {
            @Override
            public void onSuccess(String s) {
                getView().submitSuccess();
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onComplete() {
                getView().hideShowing();
            }
        });

    }

    @Override
    public void punchCard(String id, String location) {
        if (!isViewAttached()) return;
        getView().showLoading();
        model.punchCard(id, location, new Callback<String>() {
            @Override
            public void onSuccess(String s) {
                // On success the model's returned text is shown as a toast; the view gets no
                // callback, so it must refresh itself if it needs the new state.
                ToastUtils.showToast(s);
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onComplete() {
                getView().hideShowing();

            }
        });
    }
}
