/*
 * The list view is told its data is ready, then reads it from ClearCardPresenter.getDatas.
 */
package com.galdano.water.sz.river.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * 保洁工单列表.
 */
public interface ClearCardContract {
    interface View extends BaseView {
        void initDataCompleted();
    }
}
