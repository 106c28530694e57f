/*
 * Unlike the list contracts, the order itself is passed to the view instead of being read back
 * from the presenter.
 */
package com.galdano.water.sz.river.contract;

import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.river.entity.RiverPatrolOrder;

/**
 * 河道巡查工单详情.
 */
public interface RiverPatrolDetailContract {
    interface View extends BaseView {
        void showOrder(RiverPatrolOrder order);
    }
}
