/*
 * Shows one device patrol order and lets the user go on to report on it. initData reads the order
 * id from the launching intent, and start asks the presenter to load that order. loadDataSuccess
 * stores the result on the presenter and fills the text views. The report button hands the order
 * held by the presenter to DevicePatrolReportActivity.
 */
package com.galdano.water.sz.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.device.contract.DevicePatrolDetialContract;
import com.galdano.water.sz.device.entity.DevicePatrolOrder;
import com.galdano.water.sz.device.presenter.DevicePatrolDetialPresenter;

public class DevicePatrolDetailActivity extends BaseActivity implements View.OnClickListener, DevicePatrolDetialContract.View {

    @BindView(R.id.back) ImageView back;
    @BindView(R.id.report) TextView report;
    @BindView(R.id.PlanName) TextView PlanName;
    @BindView(R.id.Ciycle) TextView Ciycle;
    @BindView(R.id.TaskKind) TextView TaskKind;
    @BindView(R.id.PatrolType) TextView PatrolType;
    @BindView(R.id.ParolMan) TextView ParolMan;
    @BindView(R.id.PatrolTel) TextView PatrolTel;
    @BindView(R.id.StartTime) TextView StartTime;
    @BindView(R.id.EndTime) TextView EndTime;
    @BindView(R.id.DeviceName) TextView DeviceName;
    @BindView(R.id.Road) TextView Road;

private DevicePatrolDetialPresenter presenter;
private int orderid;
    @Override
    public void initData() {
        // Falls back to 0 when the intent carries no "orderid" int extra.
        orderid = getIntent().getIntExtra("orderid",0);
    }

    @Override
    protected void initPresenter() {
        presenter = new DevicePatrolDetialPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        report.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    protected void start() {
        // The presenter takes the id as a string, so an id of 42 is sent as "42".
        presenter.getOrder(orderid+"");
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_device_patrol_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.report:
                Intent intent = new Intent(this, DevicePatrolReportActivity.class);
                Bundle bundle = new Bundle();
                // The order travels as a Parcelable inside a nested bundle stored under "bundle",
                // so the report screen reads that bundle first and then its "order" entry; the
                // order sent is whatever the presenter holds at the moment of the tap.
                bundle.putParcelable("order",presenter.getOrder());
                intent.putExtra("bundle",bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void loadDataSuccess(DevicePatrolOrder result) {
        // Keeps the loaded order on the presenter so the report button can pass it on later.
        presenter.setOrder(result);
        ParolMan.setText(result.getParolMan());
        Ciycle.setText(result.getCiycle());
        DeviceName.setText(result.getDeviceName());
        EndTime.setText(result.getEndTime());
        PatrolType.setText(result.getPatrolType());
        PatrolTel.setText(result.getPatrolTel());
        StartTime.setText(result.getStartTime());
        TaskKind.setText(result.getTaskKind());
        Road.setText(result.getRoad());
        PlanName.setText(result.getPlanName());
    }
}
