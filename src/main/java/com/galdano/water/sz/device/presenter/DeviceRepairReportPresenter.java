/*
 * Builds a form from the repair report and the logged-in user's id, and uploads it with the photo
 * files to /device/add_repair_report. The server's string reply is not used. A success only shows
 * a toast, and the view is not called back.
 */
package com.galdano.water.sz.device.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.sz.device.contract.DeviceRepairReportContract;
import com.galdano.water.sz.device.entity.DeviceRepairReport;
import com.galdano.water.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends the repair report with its photos in one multipart request; the server files it as a
 * repair order.
 */
public class DeviceRepairReportPresenter extends SzRequestPresenter<DeviceRepairReportContract.View> implements DeviceRepairReportContract.Presenter {

    @Override
    public void report(List<File> photos, DeviceRepairReport report) {
        Map<String, String> params = new HashMap<>();
        // The user id comes from the shared preferences under "userid". It is read at send time,
        // so it belongs to whoever is logged in at that moment.
        params.put("userid", ConfigManager.getInstance().getSzSpUtils().getStringFromSP("userid"));
        params.put("deviceName", report.getDeviceName());
        params.put("deviceType", report.getDeviceType());
        params.put("deviceDesc", report.getDeviceDesc());
        params.put("address", report.getAddress());
        params.put("deviceWay", report.getDeviceWay());
        params.put("deviceReason", report.getDeviceReason());
        params.put("deviceMan", report.getDeviceMan());
        // The lambda ignores its fixId argument. A successful upload only shows the "上报成功" toast.
        upload("/device/add_repair_report", params, photos, String.class, (String fixId) -> ToastUtils.showToast("上报成功"));
    }
}
