/*
 * The view gets each route's OrderContent directly, with its way as a JSON string to parse.
 */
package com.galdano.water.sz.river.contract;

import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.river.entity.OrderContent;

/**
 * 巡河路径地图: one call per 工单内容.
 */
public interface RiverPatrolMapContract {
    interface View extends BaseView {
        void showData(OrderContent content);
    }
}
