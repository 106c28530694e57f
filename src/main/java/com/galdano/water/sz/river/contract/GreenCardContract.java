/*
 * List view callback: the data is ready to be read.
 */
package com.galdano.water.sz.river.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * 绿化工单列表.
 */
public interface GreenCardContract {
    interface View extends BaseView {
        void initDataCompleted();
    }
}
