package com.galdano.water.sz.mobilepatrol.presenter;

import android.util.SparseArray;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.sz.mobilepatrol.contract.PatrolPointContract3;
import com.galdano.water.sz.mobilepatrol.entity.PointReport;
import com.galdano.water.sz.mobilepatrol.entity.ReportInfo;
import com.galdano.water.sz.mobilepatrol.entity.SurDeviceInfo;
import com.galdano.water.sz.mobilepatrol.model.SzHttp;
import com.galdano.water.sz.mobilepatrol.model.ViewRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡检点上报: loads the point's devices and surroundings (and, for a reported point, its saved
 * report), and reports every row with its new photos.
 */
public class PatrolPointPresenter3 extends BasePresenter<PatrolPointContract3.View> {
    private int pointID;
    private int point_status;
    private String task_id;
    /** 3 while the saved report is shown read-only; 1 or 2 while it is edited. */
    private int status;
    private List<SurDeviceInfo.device> devices = new ArrayList<>();
    private List<SurDeviceInfo.Surrounding> surroundings = new ArrayList<>();
    private PointReport reportInfo;
    /** The rows to report, by device id and by surrounding id. */
    private final SparseArray<ReportInfo> deviceReports = new SparseArray<>();
    private final SparseArray<ReportInfo> surReports = new SparseArray<>();
    /** Local paths of the photos taken for each device and surrounding id, uploaded on report. */
    private final SparseArray<List<String>> devicePhotoListArray = new SparseArray<>();
    private final SparseArray<List<String>> surPhotoListArray = new SparseArray<>();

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<SurDeviceInfo.device> getDevices() {
        return devices;
    }

    public List<SurDeviceInfo.Surrounding> getSurroundings() {
        return surroundings;
    }

    public PointReport getReportInfo() {
        return reportInfo;
    }

    public int getAllSize() {
        return devices.size() + surroundings.size();
    }

    public SparseArray<ReportInfo> getDeviceReports() {
        return deviceReports;
    }

    public SparseArray<ReportInfo> getSurReports() {
        return surReports;
    }

    public SparseArray<List<String>> getDevicePhotoListArray() {
        return devicePhotoListArray;
    }

    public SparseArray<List<String>> getSurPhotoListArray() {
        return surPhotoListArray;
    }

    public void loadData() {
        if (!isViewAttached()) return;
        getView().showLoading();
        SzHttp.get("/patorl/get_point_devices", singleton("point_id", pointID), SurDeviceInfo.class, new ViewRequest<SurDeviceInfo>(PatrolPointPresenter3.this) {
            @Override
            public void onSuccess(SurDeviceInfo info) {
                if (info.getDevicesInfoList() != null) {
                    devices = info.getDevicesInfoList();
                }
                if (info.getSurroundingInfoList() != null) {
                    surroundings = info.getSurroundingInfoList();
                }
                if (point_status == 3) {
                    loadReport();
                } else {
                    status = point_status;
                    getView().showData();
                }
            }
        });
    }

    private void loadReport() {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", task_id);
        params.put("point_id", pointID);
        SzHttp.get("/patorl/get_point_report", params, PointReport.class, new ViewRequest<PointReport>(PatrolPointPresenter3.this) {
            @Override
            public void onSuccess(PointReport report) {
                reportInfo = report;
                status = 3;
                getView().showData();
            }
        });
    }

    /** Uploads the new photos, then posts each row with its saved and new photo names. */
    public void report() {
        if (!isViewAttached()) return;
        Map<String, String> params = new HashMap<>();
        params.put("task_id", task_id);
        params.put("point_id", String.valueOf(pointID));
        PatrolReports.send(this, params, deviceReports, devicePhotoListArray, surReports, surPhotoListArray, new Runnable() {
            @Override
            public void run() {
                getView().reportSuccess();
            }
        });
    }

    private static Map<String, Object> singleton(String key, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        return params;
    }
}
