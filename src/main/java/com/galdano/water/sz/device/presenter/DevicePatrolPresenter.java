/*
 * getDevicePatrolOrders requests the orders for one user id. On a result it replaces the contents
 * of orders before calling success, which carries no data.
 */
package com.galdano.water.sz.device.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.device.contract.DevicePatrolContract;
import com.galdano.water.sz.device.entity.DevicePatrolOrder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The user's device patrol orders, in one list that keeps its identity.
 */
public class DevicePatrolPresenter extends SzRequestPresenter<DevicePatrolContract.View> implements DevicePatrolContract.Presenter {
    /**
     * Final and returned by getOrders, so a caller holding this list sees each refill without
     * asking again.
     */
    private final List<DevicePatrolOrder> orders = new ArrayList<>();

    public List<DevicePatrolOrder> getOrders() {
        return orders;
    }

    @Override
    public void getDevicePatrolOrders(String userId) {
        get("/device/get_patrol_orders", Collections.singletonMap("userid", userId),
                new TypeToken<List<DevicePatrolOrder>>() {
                }.getType(), (List<DevicePatrolOrder> list) -> {
                    orders.clear();
                    orders.addAll(list);
                    // Called after the refill so the view reads the new orders; an empty result
                    // still clears the list and signals success.
                    getView().success();
                });
    }
}
