package com.galdano.water.sz.mine.contract;

import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.mine.entity.OrderInfo;

/**
 * One work order in detail; reportSuccess follows a completion sent for it.
 */
public interface FocusWorkDetailContract {
    interface View extends BaseView {
        void showData(OrderInfo info);

        void reportSuccess();
    }
}
