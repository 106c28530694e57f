/*
 * Reuses the repair report screen, retitles it, and fills the device name, road and patrol person
 * from a DevicePatrolOrder parcelled inside the "bundle" extra. If the bundle or the order is
 * missing, those fields keep whatever the parent set.
 */
package com.galdano.water.sz.device.activity;

import android.os.Bundle;

import com.galdano.water.sz.device.entity.DevicePatrolOrder;

/**
 * 设备巡检上报: a repair report of the patrolled device, filled in from the patrol order.
 */
public class DevicePatrolReportActivity extends DeviceRepairReportActivity {

    @Override
    public void initView() {
        // Runs first so the parent's setup is complete before this screen overwrites the title and
        // the fields.
        super.initView();
        title.setText("设备巡检上报");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        DevicePatrolOrder order = bundle == null ? null : bundle.<DevicePatrolOrder>getParcelable("order");
        if (order != null) {
            DeviceName.setText(order.getDeviceName());
            Address.setText(order.getRoad());
            DeviceMan.setText(order.getParolMan());
        }
    }
}
