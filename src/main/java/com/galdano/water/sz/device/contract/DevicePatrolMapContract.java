/*
 * getOrderContentList takes the ids of several order contents, and the view receives each
 * OrderContent through its own showOrderContent call.
 */
package com.galdano.water.sz.device.contract;

import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.river.entity.OrderContent;

public interface DevicePatrolMapContract {
    interface View extends BaseView {
        void showOrderContent(OrderContent orderContent);
    }

    interface Presenter {
        void getOrderContentList(String ids);
    }
}
