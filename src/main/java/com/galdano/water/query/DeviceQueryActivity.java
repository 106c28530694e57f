package com.galdano.water.query;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.galdano.water.R;
import com.galdano.water.base.BaseListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备查询: finds the devices whose number or name holds the keyword (all of them for none), with
 * the stage their records have reached.
 */
public class DeviceQueryActivity extends BaseListActivity<Device> {

    @Override
    protected int setLayoutResource() {
        return R.layout.activity_device_query;
    }

    @Override
    protected String title() {
        return "设备查询";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        action("查询", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initNet();
            }
        });
    }

    @Override
    protected void initNet() {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", ((EditText) findViewById(R.id.keyword)).getText().toString().trim());
        load("/device/list", params);
    }

    @Override
    protected String name(Device item) {
        return item.getDeviceName() + " (" + item.getDeviceID() + ")";
    }

    @Override
    protected String value(Device item) {
        return "状态: " + item.getStage();
    }
}
