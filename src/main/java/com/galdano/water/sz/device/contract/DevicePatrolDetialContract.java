/*
 * getOrder fetches one patrol order by id and hands the parsed DevicePatrolOrder to the view's
 * loadDataSuccess.
 */
package com.galdano.water.sz.device.contract;

import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.device.entity.DevicePatrolOrder;

public interface DevicePatrolDetialContract {
    interface View extends BaseView {
        void loadDataSuccess(DevicePatrolOrder order);
    }

    interface Presenter {
        void getOrder(String orderId);
    }
}
