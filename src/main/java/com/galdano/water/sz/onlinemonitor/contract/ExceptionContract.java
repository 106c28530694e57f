package com.galdano.water.sz.onlinemonitor.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * A list of exceptions (readings outside their limits), which can mark one handled.
 */
public interface ExceptionContract {
    interface View extends BaseView {
        void showData();

        void handleSuccess();
    }
}
