/*
 * Lists the user's work orders with status "done" through BaseListActivity's hooks. initNet sends
 * the query, name and value give each row's two texts, and onRow opens the detail for that order's
 * id.
 */
package com.galdano.water.sz.mine.activity;

import android.content.Intent;

import com.galdano.water.base.BaseListActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.sz.facilityoperation.entity.OrderDesc;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的关注: the user's completed work orders, newest first; a row opens its detail
 * (FocusFinishedActivity).
 */
public class FocusWorkActivity extends BaseListActivity<OrderDesc> {

    @Override
    protected String title() {
        return "我的关注";
    }

    @Override
    protected void initNet() {
        Map<String, String> params = new HashMap<>();
        // The user id is read from the suzhou shared preferences under "userid", and "done" limits
        // the list to completed orders.
        params.put("userid", ConfigManager.getInstance().getSzSpUtils().getStringFromSP("userid"));
        params.put("status", "done");
        load("/order/get_orders", params);
    }

    @Override
    protected String name(OrderDesc item) {
        return item.getName();
    }

    @Override
    protected String value(OrderDesc item) {
        // The code and creation time are joined by two spaces into one text.
        return item.getCode() + "  " + item.getCreatetime();
    }

    @Override
    protected void onRow(OrderDesc item) {
        startActivity(new Intent(this, FocusFinishedActivity.class).putExtra("id", item.getId()));
    }
}
