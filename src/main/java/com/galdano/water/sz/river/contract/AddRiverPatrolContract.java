/*
 * Single callback telling the view that adding the order has finished.
 */
package com.galdano.water.sz.river.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * 新建河道巡查工单.
 */
public interface AddRiverPatrolContract {
    interface View extends BaseView {
        void addCompleted();
    }
}
