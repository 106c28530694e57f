/*
 * Single callback telling the detail view that its data has loaded.
 */
package com.galdano.water.sz.river.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * 绿化工单详情.
 */
public interface GreenCardDetailContract {
    interface View extends BaseView {
        void showData();
    }
}
