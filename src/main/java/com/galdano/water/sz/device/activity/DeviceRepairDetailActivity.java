/*
 * Shows a single repair order. initData reads its id from the "fix_id" extra, and start requests
 * /device/get_repair_order with that id through mPresenter, then copies nine fields of the
 * returned DeviceRepairOrder into the bound text views. The back image closes the screen, and the
 * report text opens DeviceRepairReportActivity with no extras.
 */
package com.galdano.water.sz.device.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.sz.device.entity.DeviceRepairOrder;

import java.util.Collections;

/**
 * 维修单详情: the repair order named by the "fix_id" extra; 上报 opens the repair report.
 */
public class DeviceRepairDetailActivity extends RequestActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.report)
    TextView report;
    @BindView(R.id.fix_id)
    TextView fix_id;
    @BindView(R.id.fixName)
    TextView fixName;
    @BindView(R.id.equipName)
    TextView equipName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.fixContent)
    TextView fixContent;
    @BindView(R.id.troubleType)
    TextView troubleType;
    @BindView(R.id.scanTime)
    TextView scanTime;
    @BindView(R.id.publishTime)
    TextView publishTime;
    @BindView(R.id.status)
    TextView status;
    /**
     * Null if the extra is absent; Collections.singletonMap accepts a null value, so building the
     * request map does not fail on it.
     */
    private String fixId;

    @Override
    public int setLayoutResource() {
        return R.layout.activity_device_repair_detail;
    }

    @Override
    public void initData() {
        fixId = getIntent().getStringExtra("fix_id");
    }

    @Override
    public void initView() {
        // Both clicks go to onClick, which chooses the action by view id.
        back.setOnClickListener(this);
        report.setOnClickListener(this);
    }

    @Override
    protected void start() {
        // Sends one parameter, id, and the response is parsed as DeviceRepairOrder before the
        // lambda copies each field into its view.
        mPresenter.get("/device/get_repair_order", Collections.singletonMap("id", fixId), DeviceRepairOrder.class,
                (DeviceRepairOrder order) -> {
                    fix_id.setText(order.getFix_id());
                    fixName.setText(order.getFixName());
                    equipName.setText(order.getEquipName());
                    address.setText(order.getAddress());
                    fixContent.setText(order.getFixContent());
                    troubleType.setText(order.getTroubleType());
                    scanTime.setText(order.getScanTime());
                    publishTime.setText(order.getPublishTime());
                    status.setText(order.getStatus());
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.report:
                // No order data is passed here, unlike the patrol report screen, which reads its
                // order from the "bundle" extra.
                startActivity(new Intent(this, DeviceRepairReportActivity.class));
                break;
        }
    }
}
