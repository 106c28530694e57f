/*
 * Same task detail flow as the first detail presenter, plus loading the devices and surroundings
 * recorded for one patrol point. The caller has to store the point id and point status through the
 * setters before loadSurDeviceList, because that request reads `pointID` and the result handling
 * reads `point_status`. Loaded devices and surroundings are kept in fields for the view to read
 * through getters, and `status` becomes 1 and is pushed to the view when data arrives for a point
 * whose status is not 3. Unlike the other methods, loadSurDeviceList rechecks that the view is
 * attached before each view call inside its callback.
 */
package com.galdano.water.sz.mobilepatrol.presenter;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.mobilepatrol.contract.TaskDetailContract2;
import com.galdano.water.sz.mobilepatrol.entity.PatrolPointInfo2;
import com.galdano.water.sz.mobilepatrol.entity.PatrolTaskInfo;
import com.galdano.water.sz.mobilepatrol.entity.SurDeviceInfo;
import com.galdano.water.sz.mobilepatrol.model.PatrolDetailModel2;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡河任务详情
 */

public class TaskDetailPresenter2 extends BasePresenter<TaskDetailContract2.View> implements TaskDetailContract2.Presenter {
    private TaskDetailContract2.Model model = new PatrolDetailModel2();
    private List<PatrolPointInfo2> datas = new ArrayList<>();
    private static String TAG = "TaskDetailPresenter";
    /**
     * Point id sent by loadSurDeviceList; stays 0 until setPointID is called.
     */
    private int pointID;

    /**
     * Null until loadSurDeviceList receives a non-null response; then it holds the list returned
     * by the response object rather than a copy.
     */
    private List<SurDeviceInfo.device> devices;
    private List<SurDeviceInfo.Surrounding> surroundings;

    /**
     * Compared with 3 in loadSurDeviceList to decide whether `status` is set to 1.
     */
    private int point_status;

    /**
     * Only loadSurDeviceList and setStatus change it here; the loader only ever writes 1.
     */
    public int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    /**
     * Kept for callers through the getter and setter; no method in this class reads it.
     */
    private String task_id;

    public int getPointID() {
        return pointID;
    }

    public void setPointID(int pointID) {
        this.pointID = pointID;
    }

    public int getPoint_status() {
        return point_status;
    }

    public void setPoint_status(int point_status) {
        this.point_status = point_status;
    }

    public List<SurDeviceInfo.device> getDevices() {
        return devices;
    }

    public void setDevices(List<SurDeviceInfo.device> devices) {
        this.devices = devices;
    }

    public List<SurDeviceInfo.Surrounding> getSurroundings() {
        return surroundings;
    }

    public void setSurroundings(List<SurDeviceInfo.Surrounding> surroundings) {
        this.surroundings = surroundings;
    }

    public List<PatrolPointInfo2> getDatas() {
        return datas;
    }

    @Override
    public void loadSurDeviceList() {
        if (!isViewAttached()) return;
        getView().showLoading();
        model.getSurDevice(pointID, new Callback<SurDeviceInfo>() {

            @Override
            public void onSuccess(SurDeviceInfo surDeviceInfo) {
                // A null response logs, hides the indicator and still asks the view to show device
                // info, with `devices` and `surroundings` keeping their earlier values.
                if (surDeviceInfo != null) {
                    devices = surDeviceInfo.getDevicesInfoList();
                    surroundings = surDeviceInfo.getSurroundingInfoList();
                    // Example: point_status 2 sets status to 1, tells the view, and hides the
                    // indicator; point_status 3 leaves status unchanged and the indicator is
                    // hidden by the completion hook.
                    if (point_status != 3) {
                        status = 1;
                        if (isViewAttached()) {
                            getView().setStatus(1);
                            getView().hideShowing();
                        }
                    }

                } else {
                    LogUtils.debug(TAG, "data == null");
                    if (isViewAttached()) {
                        getView().hideShowing();
                    }
                }
                // Runs for both null and non-null responses, after the fields are updated.
                if (isViewAttached()) {
                    getView().showDeviceAndSurInfo();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onComplete() {
                // The attachment check keeps a late response from touching a view that has gone
                // away.
                if (isViewAttached()) {
                    getView().hideShowing();
                }
            }
        });
    }

    @Override
    public void loadTaskInfo(int taskId) {
        if (!isViewAttached()) return;

        getView().showLoading();
        model.loadTaskInfo(taskId, new Callback<PatrolTaskInfo>() {
            @Override
            public void onSuccess(PatrolTaskInfo info) {
                // The task info goes straight to the view and is not stored here.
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
                // Clear then add so a reload replaces the point list in place.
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
        model.submit(taskId, pointId, content, new Callback<String>() {
            @Override
            public void onSuccess(String s) {
                // Only the view is notified; the point list is not reloaded here.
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
                // The model's success text is shown as a toast, and the view gets no callback.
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
