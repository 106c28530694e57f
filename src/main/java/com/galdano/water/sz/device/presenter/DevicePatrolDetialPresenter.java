/*
 * getOrder(String) requests one patrol order by id from /device/get_patrol_order and passes the
 * parsed result straight to the view's loadDataSuccess. The order field is a separate holder: it
 * changes only through setOrder and is not updated by that request.
 */
package com.galdano.water.sz.device.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.device.contract.DevicePatrolDetialContract;
import com.galdano.water.sz.device.entity.DevicePatrolOrder;

import java.util.Collections;

public class DevicePatrolDetialPresenter extends SzRequestPresenter<DevicePatrolDetialContract.View> implements DevicePatrolDetialContract.Presenter {
    private DevicePatrolOrder order;

    public DevicePatrolOrder getOrder() {
        return order;
    }

    public void setOrder(DevicePatrolOrder order) {
        this.order = order;
    }

    @Override
    public void getOrder(String orderId) {
        get("/device/get_patrol_order", Collections.singletonMap("id", orderId), DevicePatrolOrder.class,
                (DevicePatrolOrder result) -> getView().loadDataSuccess(result));
    }
}
