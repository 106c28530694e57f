/*
 * loadData fetches one repair record by id, and the view shows the resulting RepairInfo through
 * showData.
 */
package com.galdano.water.sz.device.contract;

import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.device.entity.RepairInfo;

public interface RepairDetailContract {
    interface View extends BaseView {
        void showData(RepairInfo info);
    }

    interface Presenter {
        void loadData(String id);
    }
}
