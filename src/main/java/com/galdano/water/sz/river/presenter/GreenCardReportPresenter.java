/*
 * Sends a greening solution and its photo files as one multipart post to a path fixed at
 * construction, then shows a toast on success.
 */
package com.galdano.water.sz.river.presenter;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.sz.mobilepatrol.model.SzHttp;
import com.galdano.water.sz.mobilepatrol.model.ViewRequest;
import com.galdano.water.sz.river.contract.GreenCardReportContract;
import com.galdano.water.sz.river.entity.GreenSolution;
import com.galdano.water.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 工单反馈: posts the solution with its photos (multipart) to the given path, by default
 * /patorl/add_green_solution.
 */
public class GreenCardReportPresenter extends BasePresenter<GreenCardReportContract.View> {
    private final List<File> files = new ArrayList<>();
    /**
     * The no-argument constructor sets the default path; the other constructor lets a caller use
     * the same upload for another endpoint.
     */
    private final String path;

    public GreenCardReportPresenter() {
        this("/patorl/add_green_solution");
    }

    public GreenCardReportPresenter(String path) {
        this.path = path;
    }

    public List<File> getFiles() {
        return files;
    }

    public void report(List<File> files, GreenSolution solution) {
        if (!isViewAttached()) return;
        getView().showLoading();
        // Sends the files passed in, not the files field, so a caller that collects photos through
        // getFiles must pass that list here.
        SzHttp.post(path, SzHttp.params(solution), files, null, new ViewRequest<String>(this) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showToast("上报成功");
            }
        });
    }
}
