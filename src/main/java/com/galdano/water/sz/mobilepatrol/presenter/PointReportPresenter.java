/*
 * Shared base of the point-report presenters. load asks for the point's devices and surroundings
 * and, for a reported point (status 3), its saved report, then calls the subclass's onLoaded. send
 * uploads every new photo in one sequence, maps each local path to its server name, builds the
 * device and surrounding rows as JSON and posts them; done runs only after that post succeeds.
 * Both steps show loading and rely on ViewRequest to toast failures and hide loading.
 */
package com.galdano.water.sz.mobilepatrol.presenter;

import android.util.SparseArray;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.mobilepatrol.entity.PointReport;
import com.galdano.water.sz.mobilepatrol.entity.ReportInfo;
import com.galdano.water.sz.mobilepatrol.entity.SurDeviceInfo;
import com.galdano.water.sz.mobilepatrol.model.SzHttp;
import com.galdano.water.sz.mobilepatrol.model.ViewRequest;
import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The report on one point of a patrol task: loads the point's devices and surroundings (with the
 * saved report of a reported point, status 3), and sends a report: the new photos are uploaded,
 * then POST /patorl/report_point takes, beside the given params, the rows of the devices and of the
 * surroundings, JSON arrays of {device_id or sur_id, id, situation, remark, pics} whose pics are
 * the saved photo names and then the new ones.
 */
abstract class PointReportPresenter<V extends BaseView> extends BasePresenter<V> {
    int pointID;
    int point_status;
    String task_id;
    /**
     * These start empty so their sizes are 0 before load, and they keep their value when the reply
     * lacks a list.
     */
    List<SurDeviceInfo.device> devices = new ArrayList<>();
    List<SurDeviceInfo.Surrounding> surroundings = new ArrayList<>();

    public void setPointID(int pointID) {
        this.pointID = pointID;
    }

    public int getPoint_status() {
        return point_status;
    }

    public void setPoint_status(int point_status) {
        this.point_status = point_status;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public List<SurDeviceInfo.device> getDevices() {
        return devices;
    }

    public List<SurDeviceInfo.Surrounding> getSurroundings() {
        return surroundings;
    }

    /** saved: the point's saved report, or null for a point not reported yet. */
    abstract void onLoaded(PointReport saved);

    void load() {
        if (!isViewAttached()) return;
        getView().showLoading();
        // Each ViewRequest toasts a failure and hides loading when its own request completes.
        SzHttp.get("/patorl/get_point_devices", params("point_id", pointID), SurDeviceInfo.class, new ViewRequest<SurDeviceInfo>(this) {
            @Override
            public void onSuccess(SurDeviceInfo info) {
                if (info.getDevicesInfoList() != null) {
                    devices = info.getDevicesInfoList();
                }
                if (info.getSurroundingInfoList() != null) {
                    surroundings = info.getSurroundingInfoList();
                }
                // Only a reported point has a saved report to fetch; other points go to onLoaded
                // at once with null.
                if (point_status != 3) {
                    onLoaded(null);
                    return;
                }
                // params returns a HashMap, so task_id can be added to it.
                Map<String, Object> params = params("point_id", pointID);
                params.put("task_id", task_id);
                SzHttp.get("/patorl/get_point_report", params, PointReport.class, new ViewRequest<PointReport>(PointReportPresenter.this) {
                    @Override
                    public void onSuccess(PointReport report) {
                        onLoaded(report);
                    }
                });
            }
        });
    }

    /** Sends the rows (by device and surrounding id) and their new photos' paths; then done. */
    void send(final Map<String, String> params, final SparseArray<ReportInfo> deviceReports, final SparseArray<List<String>> devicePaths,
              final SparseArray<ReportInfo> surReports, final SparseArray<List<String>> surPaths, final Runnable done) {
        if (!isViewAttached()) return;
        // These are added to the caller's map, which later also carries devices and surroundings.
        params.put("task_id", task_id);
        params.put("point_id", String.valueOf(pointID));
        final List<String> paths = new ArrayList<>();
        final List<File> files = new ArrayList<>();
        // Device paths come first, then surrounding paths, each in ascending id order of the
        // SparseArray; paths and files stay index-aligned with the names that upload returns.
        for (SparseArray<List<String>> photos : Arrays.asList(devicePaths, surPaths)) {
            for (int i = 0; i < photos.size(); i++) {
                for (String path : photos.valueAt(i)) {
                    paths.add(path);
                    files.add(new File(path));
                }
            }
        }
        getView().showLoading();
        // With no new photos, upload succeeds at once with an empty list, so the report is still
        // posted.
        SzHttp.upload(files, new ViewRequest<List<String>>(this) {
            @Override
            public void onSuccess(List<String> names) {
                Map<String, String> uploaded = new HashMap<>();
                for (int i = 0; i < paths.size(); i++) {
                    // A path listed twice is uploaded twice and keeps the later name.
                    uploaded.put(paths.get(i), names.get(i));
                }
                params.put("devices", rows("device_id", deviceReports, devicePaths, uploaded));
                params.put("surroundings", rows("sur_id", surReports, surPaths, uploaded));
                SzHttp.post("/patorl/report_point", params, null, new ViewRequest<String>(PointReportPresenter.this) {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.showToast("提交成功");
                        // done runs only on success; on failure the ViewRequest toasts the msg and
                        // done is skipped.
                        done.run();
                    }
                });
            }
        });
    }

    private static String rows(String idKey, SparseArray<ReportInfo> reports, SparseArray<List<String>> photos, Map<String, String> uploaded) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < reports.size(); i++) {
            ReportInfo info = reports.valueAt(i);
            List<String> pics = new ArrayList<>();
            // Saved names come first, then the new ones in path order; a path missing from
            // uploaded adds null.
            if (info.getPics() != null) {
                pics.addAll(info.getPics());
            }
            List<String> paths = photos.get(reports.keyAt(i));
            if (paths != null) {
                for (String path : paths) {
                    pics.add(uploaded.get(path));
                }
            }
            // LinkedHashMap keeps the key order in the JSON. Example: for device 7 with saved
            // [a.jpg] and one new photo uploaded as b.jpg, the row has device_id 7, then id,
            // situation and remark (empty for null), and pics as the JSON string of [a.jpg, b.jpg]
            // nested in the row.
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(idKey, reports.keyAt(i));
            row.put("id", info.getId());
            row.put("situation", info.getSituation());
            row.put("remark", info.getRemark() == null ? "" : info.getRemark());
            row.put("pics", new Gson().toJson(pics));
            rows.add(row);
        }
        return new Gson().toJson(rows);
    }

    /**
     * A mutable map, unlike Collections.singletonMap, so callers can add keys to it.
     */
    static Map<String, Object> params(String key, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        return params;
    }
}
