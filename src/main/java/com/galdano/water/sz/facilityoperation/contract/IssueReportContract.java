package com.galdano.water.sz.facilityoperation.contract;

import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.facilityoperation.entity.IssueReport;

import java.io.File;
import java.util.List;

/**
 * The presenter takes the report first, then uploads it with photos; the view learns the upload
 * finished through reportSuccess.
 */
public interface IssueReportContract {
    interface View extends BaseView {
        void reportSuccess();
    }

    interface Presenter {
        void setReport(IssueReport report);

        void reportPic(List<File> files);
    }
}
