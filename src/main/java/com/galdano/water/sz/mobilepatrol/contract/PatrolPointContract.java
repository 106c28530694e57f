/*
 * Declares only the view side: the view supplies the current tab's report through
 * getCurrentPageInfo and receives a page's report with its local photo files to show.
 */
package com.galdano.water.sz.mobilepatrol.contract;

import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.mobilepatrol.entity.ReportInfo2;

import java.io.File;
import java.util.List;

/**
 * 巡检点上报 (a tab per device or surrounding item).
 */
public interface PatrolPointContract {
    interface View extends BaseView {
        ReportInfo2 getCurrentPageInfo();

        void showPageData(ReportInfo2 reportInfo, List<File> photoList);

        void reportSuccess();

        void setEditable(boolean enable);

        void showTabData();
    }
}
