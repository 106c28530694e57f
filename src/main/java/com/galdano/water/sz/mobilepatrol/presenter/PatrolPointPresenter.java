/*
 * Drives a point report shown as tabs, with the point's devices first and its surroundings after
 * them. Each tab's answer is kept in infos and its new local photos in photos, both keyed by tab
 * index; tabChange and report2 first copy the visible page into infos through keepPage. onLoaded
 * turns a saved report into answers, and report2 turns every tab into a row keyed by item id and
 * hands the rows to send with the position.
 */
package com.galdano.water.sz.mobilepatrol.presenter;

import android.text.TextUtils;
import android.util.SparseArray;

import com.galdano.water.sz.mobilepatrol.contract.PatrolPointContract;
import com.galdano.water.sz.mobilepatrol.entity.ItemReportInfo;
import com.galdano.water.sz.mobilepatrol.entity.PointReport;
import com.galdano.water.sz.mobilepatrol.entity.ReportInfo;
import com.galdano.water.sz.mobilepatrol.entity.ReportInfo2;
import com.galdano.water.util.StringUtil;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡检点上报, a tab per device and then per surrounding item: keeps each tab's answer and photos,
 * and reports them all with the device's position.
 */
public class PatrolPointPresenter extends PointReportPresenter<PatrolPointContract.View> {
    private double longitude;
    private double latitude;
    /**
     * Index of the visible tab; it stays 0 until tabChange.
     */
    private int currentIndex;
    /** By tab: the answer and the local photos. */
    private final SparseArray<ReportInfo2> infos = new SparseArray<>();
    private final SparseArray<List<File>> photos = new SparseArray<>();

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public List<File> getPhotoList(int tab) {
        // Created and stored on first use, so photos added through the returned list stay with the
        // tab.
        List<File> list = photos.get(tab);
        if (list == null) {
            list = new ArrayList<>();
            photos.put(tab, list);
        }
        return list;
    }

    public void saveCurrentPhoto(File file) {
        getPhotoList(currentIndex).add(file);
    }

    public ReportInfo2 getCurrentReportInfo() {
        ReportInfo2 info = infos.get(currentIndex);
        if (info == null) {
            info = new ReportInfo2();
            infos.put(currentIndex, info);
        }
        return info;
    }

    /** Keeps what the old tab shows, then shows the new one. */
    public void tabChange(int oldTab, int newTab) {
        keepPage(oldTab);
        currentIndex = newTab;
        // infos may hold nothing for a tab that was never visited or loaded, so the view can get
        // null here.
        getView().showPageData(infos.get(newTab), getPhotoList(newTab));
    }

    private void keepPage(int tab) {
        ReportInfo2 page = getView().getCurrentPageInfo();
        ReportInfo2 saved = infos.get(tab);
        // The view's page replaces the stored answer but takes over the stored pics string, which
        // holds the names of photos already on the server; when nothing is stored, pics becomes
        // null.
        page.setPics(saved == null ? null : saved.getPics());
        infos.put(tab, page);
    }

    public void loadSurDeviceList() {
        load();
    }

    @Override
    void onLoaded(PointReport saved) {
        // Runs only with a saved report. Tabs below devices.size() look in the saved devices and
        // later tabs in the surroundings, matching by item id.
        for (int tab = 0; saved != null && tab < devices.size() + surroundings.size(); tab++) {
            List<? extends ItemReportInfo> items = tab < devices.size() ? saved.getDevices() : saved.getSurroundings();
            for (ItemReportInfo item : items) {
                if (item.getItemId() == tabItemId(tab)) {
                    ReportInfo2 info = new ReportInfo2();
                    info.setSituation(item.getSituation());
                    info.setRemark(item.getRemark());
                    // The saved pics are a JSON array of names, re-wrapped as a bracketed list
                    // joined by StringUtil.listToString with a comma, the form report2 splits
                    // again.
                    info.setPics("[" + StringUtil.listToString(names(item.getPics()), ',') + "]");
                    infos.put(tab, info);
                }
            }
        }
        showTabs();
    }

    private void showTabs() {
        if (!isViewAttached()) return;
        getView().showTabData();
        getView().showPageData(infos.get(currentIndex), getPhotoList(currentIndex));
    }

    /** Uploads every tab's new photos, then reports every tab with the device's position. */
    public void report2() {
        if (!isViewAttached()) return;
        // Copies the visible page first, so edits not yet kept on it are reported too.
        keepPage(currentIndex);
        SparseArray<ReportInfo> deviceReports = new SparseArray<>();
        SparseArray<ReportInfo> surReports = new SparseArray<>();
        SparseArray<List<String>> devicePaths = new SparseArray<>();
        SparseArray<List<String>> surPaths = new SparseArray<>();
        for (int tab = 0; tab < devices.size() + surroundings.size(); tab++) {
            ReportInfo2 page = infos.get(tab) == null ? new ReportInfo2() : infos.get(tab);
            ReportInfo row = new ReportInfo();
            row.setSituation(page.getSituation());
            row.setRemark(page.getRemark());
            String pics = page.getPics();
            // Undoes the bracketed form: [a.jpg,b.jpg] loses its first and last characters and
            // splits into [a.jpg, b.jpg]. Empty or [] gives null, so rows then adds only the new
            // photos.
            row.setPics(TextUtils.isEmpty(pics) || pics.equals("[]") ? null
                    : Arrays.asList(pics.substring(1, pics.length() - 1).split(",")));
            List<String> tabPaths = new ArrayList<>();
            for (File file : getPhotoList(tab)) {
                tabPaths.add(file.getPath());
            }
            // Rows and paths are keyed by item id, so a later tab with the same id replaces the
            // earlier entry.
            boolean device = tab < devices.size();
            (device ? deviceReports : surReports).put(tabItemId(tab), row);
            (device ? devicePaths : surPaths).put(tabItemId(tab), tabPaths);
        }
        Map<String, String> params = new HashMap<>();
        params.put("longitude", String.valueOf(longitude));
        params.put("latitude", String.valueOf(latitude));
        send(params, deviceReports, devicePaths, surReports, surPaths, new Runnable() {
            @Override
            public void run() {
                if (isViewAttached()) getView().reportSuccess();
            }
        });
    }

    private int tabItemId(int tab) {
        // Tabs 0 to devices.size()-1 map to devices and later tabs to surroundings; with 2
        // devices, for example, tab 3 is surroundings[1].
        return tab < devices.size() ? devices.get(tab).getId() : surroundings.get(tab - devices.size()).getId();
    }

    private static List<String> names(String pics) {
        return TextUtils.isEmpty(pics) ? new ArrayList<String>() : Arrays.asList(new Gson().fromJson(pics, String[].class));
    }
}
