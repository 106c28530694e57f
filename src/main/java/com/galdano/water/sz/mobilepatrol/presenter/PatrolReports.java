package com.galdano.water.sz.mobilepatrol.presenter;

import android.util.SparseArray;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.mobilepatrol.entity.ReportInfo;
import com.galdano.water.sz.mobilepatrol.model.SzHttp;
import com.galdano.water.sz.mobilepatrol.model.ViewRequest;
import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends a point report: uploads the new photos, then POST /patorl/report_point with the given
 * params and the rows of the devices and surroundings, each a JSON array of {device_id or sur_id,
 * id, situation, remark, pics} whose pics are the saved photo names and then the new ones.
 */
class PatrolReports {

    static void send(final BasePresenter<? extends BaseView> presenter, final Map<String, String> params,
                     final SparseArray<ReportInfo> deviceReports, final SparseArray<List<String>> devicePaths,
                     final SparseArray<ReportInfo> surReports, final SparseArray<List<String>> surPaths,
                     final Runnable done) {
        final List<String> paths = new ArrayList<>();
        final List<File> files = new ArrayList<>();
        for (SparseArray<List<String>> photos : java.util.Arrays.asList(devicePaths, surPaths)) {
            for (int i = 0; i < photos.size(); i++) {
                for (String path : photos.valueAt(i)) {
                    paths.add(path);
                    files.add(new File(path));
                }
            }
        }
        presenter.getView().showLoading();
        SzHttp.upload(files, new ViewRequest<List<String>>(presenter) {
            @Override
            public void onSuccess(List<String> names) {
                Map<String, String> uploaded = new HashMap<>();
                for (int i = 0; i < paths.size(); i++) {
                    uploaded.put(paths.get(i), names.get(i));
                }
                params.put("devices", rows("device_id", deviceReports, devicePaths, uploaded));
                params.put("surroundings", rows("sur_id", surReports, surPaths, uploaded));
                SzHttp.post("/patorl/report_point", params, null, new ViewRequest<String>(presenter) {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.showToast("提交成功");
                        done.run();
                    }
                });
            }
        });
    }

    private static String rows(String idKey, SparseArray<ReportInfo> reports, SparseArray<List<String>> photos, Map<String, String> uploaded) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < reports.size(); i++) {
            int itemId = reports.keyAt(i);
            ReportInfo info = reports.valueAt(i);
            List<String> pics = new ArrayList<>();
            if (info.getPics() != null) {
                pics.addAll(info.getPics());
            }
            List<String> paths = photos.get(itemId);
            if (paths != null) {
                for (String path : paths) {
                    pics.add(uploaded.get(path));
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(idKey, itemId);
            row.put("id", info.getId());
            row.put("situation", info.getSituation());
            row.put("remark", info.getRemark() == null ? "" : info.getRemark());
            row.put("pics", new Gson().toJson(pics));
            rows.add(row);
        }
        return new Gson().toJson(rows);
    }
}
