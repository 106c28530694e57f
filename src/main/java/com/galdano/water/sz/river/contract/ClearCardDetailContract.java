/*
 * Tells the detail view to read ClearCardDetailPresenter.getData after loading.
 */
package com.galdano.water.sz.river.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * 保洁工单详情.
 */
public interface ClearCardDetailContract {
    interface View extends BaseView {
        void showData();
    }
}
