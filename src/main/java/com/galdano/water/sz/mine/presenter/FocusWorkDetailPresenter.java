/*
 * loadData sends the order id as a string to get_order_by_id and hands the parsed OrderInfo
 * straight to showData. Subclasses add the actions on that order.
 */
package com.galdano.water.sz.mine.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.mine.contract.FocusWorkDetailContract;
import com.galdano.water.sz.mine.entity.OrderInfo;

/**
 * Loads one work order with its description and detail.
 */
public class FocusWorkDetailPresenter extends SzRequestPresenter<FocusWorkDetailContract.View> {

    public void loadData(int orderId) {
        get("/order/get_order_by_id", params("id", String.valueOf(orderId)), OrderInfo.class,
                (OrderInfo info) -> getView().showData(info));
    }
}
