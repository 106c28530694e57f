package com.galdano.water.fz.citizen.contract;

import com.galdano.water.fz.mvp.base.BaseView;

public interface ReportContract {
    interface View extends BaseView {
        /** The server's ret of the submitted report as text: "1" when it was taken. */
        void success(String result);
    }
}
