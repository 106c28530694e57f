package com.galdano.water.sz.mobilepatrol.presenter;

import android.util.SparseArray;

import com.galdano.water.sz.mobilepatrol.contract.PatrolPointContract3;
import com.galdano.water.sz.mobilepatrol.entity.PointReport;
import com.galdano.water.sz.mobilepatrol.entity.ReportInfo;

import java.util.HashMap;
import java.util.List;

/**
 * 巡检点上报, a row per device and per surrounding item: a reported point (3) shows its saved report
 * read-only until edited; report sends every row with its new photos.
 */
public class PatrolPointPresenter3 extends PointReportPresenter<PatrolPointContract3.View> {
    /** 3 while the saved report is shown read-only; 1 or 2 while it is edited. */
    private int status;
    private PointReport reportInfo;
    /** The rows to report, by device id and by surrounding id. */
    private final SparseArray<ReportInfo> deviceReports = new SparseArray<>();
    private final SparseArray<ReportInfo> surReports = new SparseArray<>();
    /** Local paths of the photos taken for each device and surrounding id, uploaded on report. */
    private final SparseArray<List<String>> devicePhotoListArray = new SparseArray<>();
    private final SparseArray<List<String>> surPhotoListArray = new SparseArray<>();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
        load();
    }

    @Override
    void onLoaded(PointReport saved) {
        reportInfo = saved;
        status = saved == null ? point_status : 3;
        if (isViewAttached()) getView().showData();
    }

    public void report() {
        send(new HashMap<String, String>(), deviceReports, devicePhotoListArray, surReports, surPhotoListArray, new Runnable() {
            @Override
            public void run() {
                if (isViewAttached()) getView().reportSuccess();
            }
        });
    }
}
