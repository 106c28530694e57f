/*
 * loadData fetches one fault statistics entry by question id for showData. deleteSeccess signals a
 * finished deletion, for which the presenter declares no method.
 */
package com.galdano.water.sz.device.contract;

import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.device.entity.FaultStaticsInfo;

public interface FaultStaticsDetailContract {
    interface View extends BaseView {
        void showData(FaultStaticsInfo info);

        void deleteSeccess();
    }

    interface Presenter {
        void loadData(String questionId);
    }
}
