/*
 * Shows one repair record and offers to delete it through a confirmation dialog. initData stores
 * the "maintain_id" intent extra, start passes it to the presenter's loadData, and the presenter
 * returns the record through showData, which fills the title and text views. The delete control
 * opens DeleteDeviceDialog, which receives this activity and the same id.
 */
package com.galdano.water.sz.device.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.device.contract.RepairDetailContract;
import com.galdano.water.sz.device.entity.RepairInfo;
import com.galdano.water.sz.device.presenter.RepairDetailPresenter;
import com.galdano.water.sz.dialog.DeleteDeviceDialog;

public class RepairDetailActivity extends BaseActivity<RepairDetailPresenter> implements RepairDetailContract.View, View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.fixId_tv)
    TextView fixId_tv;
    @BindView(R.id.deviceID_tv)
    TextView deviceID_tv;
    @BindView(R.id.deviceName_tv)
    TextView deviceName_tv;
    @BindView(R.id.fixMan_tv)
    TextView fixMan_tv;
    @BindView(R.id.fixTel_tv)
    TextView fixTel_tv;
    @BindView(R.id.charge_tv)
    TextView charge_tv;
    @BindView(R.id.chargeTel_tv)
    TextView chargeTel_tv;
    @BindView(R.id.fixTime_tv)
    TextView fixTime_tv;
    @BindView(R.id.groupid_tv)
    TextView groupid_tv;
    @BindView(R.id.userid_tv)
    TextView userid_tv;
    /**
     * Repair record id taken from the intent; null if the extra is absent.
     */
    private String maintain_id;

    @Override
    public int setLayoutResource() {
        return R.layout.activity_repair_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RepairDetailPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void start() {
        // Loads the record by the id stored in initData, so initData must run before start.
        mPresenter.loadData(maintain_id);
    }

    @Override
    public void initData() {
        maintain_id = getIntent().getStringExtra("maintain_id");

    }

    @Override
    public void initView() {

        back.setOnClickListener(this);
        delete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.delete:
                //删除提示框
                DeleteDeviceDialog deleteDeviceDialog = new DeleteDeviceDialog(this);
                deleteDeviceDialog.show();
                deleteDeviceDialog.setData(this, maintain_id, 3);
                break;
        }

    }

    @Override
    public void showData(RepairInfo info) {
        if (info != null) {
            // Appending "" turns each getter result into a String, so a null value appears as
            // "null". The title shows the device name, which also appears in its own field.
            title.setText(info.getDeviceName() + "");
            fixId_tv.setText(info.getFixId() + "");
            deviceID_tv.setText(info.getDeviceID() + "");
            deviceName_tv.setText(info.getDeviceName() + "");
            fixMan_tv.setText(info.getFixMan() + "");
            fixTel_tv.setText(info.getFixTel() + "");
            charge_tv.setText(info.getCharge() + "");
            chargeTel_tv.setText(info.getChargeTel() + "");
            fixTime_tv.setText(info.getFixTime() + "");
            groupid_tv.setText(info.getGroupid() + "");
            userid_tv.setText(info.getUserid() + "");
        }
    }
}
