/*
 * Searches devices by the text in the search box and lists each match with its code, facility,
 * river and area. initView wires the back and search buttons and builds an adapter over the
 * devices list. start, run by the search button, sends the box's text to /device/query. When the
 * reply arrives, it replaces the list's contents, shows or hides the empty-state image and
 * notifies the adapter.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galdano.water.R;
import com.galdano.water.sz.device.activity.RequestActivity;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.sz.facilityoperation.entity.DeviceInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 设备查询: the devices whose name or code contains the text, with their facility, area and river.
 */
public class DeviceQueryActivity extends RequestActivity {
    /**
     * Final and handed to the adapter, so each reply refills this same list instead of replacing
     * it.
     */
    private final List<DeviceInfo> devices = new ArrayList<>();
    private BaseRecyclerViewAdapter<DeviceInfo> adapter;
    private EditText search_et;
    private View blank_img;

    @Override
    public int setLayoutResource() {
        return R.layout.activity_device_query_sz;
    }

    @Override
    public void initView() {
        search_et = findViewById(R.id.search_et);
        blank_img = findViewById(R.id.blank_img);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.search).setOnClickListener(v -> start());
        adapter = new BaseRecyclerViewAdapter<DeviceInfo>(this, devices, R.layout.item_purchase) {
            @Override
            public void bindView(ViewHolder holder, DeviceInfo device) {
                holder.setTextView(R.id.first_tv, "设备名称:" + device.getName());
                holder.setTextView(R.id.second_tv, "设备编号:" + device.getCode());
                holder.setTextView(R.id.thrid_tv, "所属设施:" + device.getFacility_name());
                // River and area share one line, separated by a space; a null name prints as
                // "null" through string concatenation.
                holder.setTextView(R.id.forth_tv, "所在河道:" + device.getWater_name() + " " + device.getArea_name());
            }
        };
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void start() {
        // The whole box text goes out under the "name" key, so an empty box sends an empty string.
        mPresenter.get("/device/query", Collections.singletonMap("name", search_et.getText().toString()),
                new TypeToken<List<DeviceInfo>>() {
                }.getType(), (List<DeviceInfo> list) -> {
                    devices.clear();
                    devices.addAll(list);
                    // The image shows only when the reply holds no devices and is hidden
                    // otherwise, so a later search that finds devices hides it again.
                    blank_img.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                });
    }
}
