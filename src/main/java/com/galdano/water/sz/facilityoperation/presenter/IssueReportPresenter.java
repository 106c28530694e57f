/*
 * Uploads an issue report with its photos in two calls. setReport stores the report; reportPic
 * then builds the form fields from it, uploads them with the files, and tells the view through
 * reportSuccess when the upload succeeds. setReport must come first, since reportPic reads the
 * report's fields without a null check.
 */
package com.galdano.water.sz.facilityoperation.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.sz.facilityoperation.contract.IssueReportContract;
import com.galdano.water.sz.facilityoperation.entity.IssueReport;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 问题上报: the report set first is sent with the photos; the server opens a work order for it.
 */
public class IssueReportPresenter extends SzRequestPresenter<IssueReportContract.View> implements IssueReportContract.Presenter {
    private IssueReport report;

    @Override
    public void setReport(IssueReport report) {
        this.report = report;
    }

    @Override
    public void reportPic(List<File> files) {
        Map<String, String> params = new HashMap<>();
        // The user id comes from the SZ shared preferences, as in the work-order list.
        params.put("userid", ConfigManager.getInstance().getSzSpUtils().getStringFromSP("userid"));
        params.put("code", report.getCode());
        // The int id is sent as decimal text, e.g. 12 as "12".
        params.put("id", String.valueOf(report.getId()));
        params.put("remark", report.getRemark());
        upload("/patorl/add_issue_report", params, files, String.class, (String orderCode) -> getView().reportSuccess());
    }
}
