/*
 * Shows the current user's work orders of one status and leaves a tapped row to the subclass.
 * Subclasses supply status, the value sent to the server; title, for the header; and open, for a
 * tapped row. initView sets the title and builds an adapter over orders whose row tap calls open.
 * start asks /order/get_orders for the saved user id and status and replaces the list's contents
 * with the reply.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.device.activity.RequestActivity;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.sz.facilityoperation.entity.OrderDesc;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's work orders of one state ("todo" or "done"), newest first; a row is handled by the
 * subclass.
 */
public abstract class WorkOrderActivity extends RequestActivity {
    //1巡检设备 2在线监测设备 3设备上报 4巡检周边 5河长制 6周边上报
    private static final String[] SOURCES = {"", "巡检设备", "在线监测设备", "设备上报", "巡检周边", "河长制", "周边上报"};
    /**
     * Package-visible and final: subclasses read it, and start refills this same list that the
     * adapter shows.
     */
    final List<OrderDesc> orders = new ArrayList<>();
    private BaseRecyclerViewAdapter<OrderDesc> adapter;
    private View blank_img;

    abstract String status();

    abstract String title();

    abstract void open(OrderDesc order);

    @Override
    public int setLayoutResource() {
        return R.layout.activity_work_order;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText(title());
        findViewById(R.id.back).setOnClickListener(v -> finish());
        blank_img = findViewById(R.id.blank_img);
        adapter = new BaseRecyclerViewAdapter<OrderDesc>(this, orders, R.layout.item_work_order) {
            @Override
            public void bindView(ViewHolder holder, OrderDesc order) {
                holder.setTextView(R.id.name_tv, order.getName());
                holder.setTextView(R.id.code_tv, "运维编号:" + order.getCode());
                int type = order.getSituation_type_id();
                // The id indexes SOURCES, and values outside 1 to 6 show an empty source: e.g. 3
                // gives "设备上报" and 7 gives "".
                holder.setTextView(R.id.task_type_tv, "任务来源:" + (type > 0 && type < SOURCES.length ? SOURCES[type] : ""));
                holder.setTextView(R.id.time_tv, order.getCreatetime());
                // Progress 2 labels the row 接单, 3 labels it 处理, and any other value labels it 详情.
                holder.setTextView(R.id.status_tv, order.getProgress() == 2 ? "接单" : order.getProgress() == 3 ? "处理" : "详情");
            }
        };
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes orders, the list the adapter draws from.
                open(orders.get(position));
            }

            @Override
            public void onItemLongClick(int position) {
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void start() {
        Map<String, String> params = new HashMap<>();
        // The user id is read from the SZ shared preferences.
        params.put("userid", ConfigManager.getInstance().getSzSpUtils().getStringFromSP("userid"));
        params.put("status", status());
        mPresenter.get("/order/get_orders", params, new TypeToken<List<OrderDesc>>() {
        }.getType(), (List<OrderDesc> list) -> {
            orders.clear();
            orders.addAll(list);
            // An empty reply shows the blank image; otherwise the image is hidden.
            blank_img.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }
}
