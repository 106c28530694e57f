/*
 * Shows one fault statistics record and lets it be deleted. initData reads the "fault_id" extra
 * into maintain_id. start() asks the presenter to load that id, and the presenter answers through
 * showData. Delete hands the same id to a confirmation dialog. deleteSeccess closes the screen.
 */
package com.galdano.water.sz.device.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.device.contract.FaultStaticsDetailContract;
import com.galdano.water.sz.device.entity.FaultStaticsInfo;
import com.galdano.water.sz.device.presenter.FaultStaticsDetailPresenter;
import com.galdano.water.sz.dialog.DeleteDeviceDialog;

/**
 * 故障统计详情页
 */

public class FaultStaticsDetailActivity extends BaseActivity<FaultStaticsDetailPresenter> implements FaultStaticsDetailContract.View, View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.delete)
    TextView delete;

    @BindView(R.id.questionId)
    TextView questionId;
    @BindView(R.id.deviceName)
    TextView deviceName;
    @BindView(R.id.supplyCorp)
    TextView supplyCorp;
    @BindView(R.id.supplyTel)
    TextView supplyTel;
    @BindView(R.id.repairCount)
    TextView repairCount;
    @BindView(R.id.repairRate)
    TextView repairRate;
    @BindView(R.id.charge)
    TextView charge;
    @BindView(R.id.chargeTel)
    TextView chargeTel;
    @BindView(R.id.createtime)
    TextView createtime;


    /**
     * Value of the "fault_id" extra. It is null if the extra is absent and is passed unchanged to
     * both loading and deletion.
     */
    private String maintain_id;

    @Override
    protected void initPresenter() {
        mPresenter = new FaultStaticsDetailPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Must be read before start() runs, since start() passes this value to the presenter.
        maintain_id = intent.getStringExtra("fault_id");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        delete.setOnClickListener(this);
    }

    @Override
    protected void start() {
        // Asks the presenter for the record. The result comes back through showData.
        mPresenter.loadData(maintain_id);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_fault_statics_detail;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.delete:
                // The dialog carries out the deletion. When it succeeds, it closes this screen.
                DeleteDeviceDialog dialog = new DeleteDeviceDialog(this);
                dialog.show();
                // Receives this activity and the record id. The 3 is passed as the dialog's third
                // argument as written.
                dialog.setData(this, maintain_id, 3);
                break;
        }
    }

    @Override
    public void showData(FaultStaticsInfo staticsInfo) {
        // A null record leaves every field with its layout text.
        if (staticsInfo != null) {
            // Formatting with "%s" turns any value, numbers included, into text, and a null getter
            // result shows as "null".
            questionId.setText(String.format("%s", staticsInfo.getQuestionId()));
            deviceName.setText(String.format("%s", staticsInfo.getDeviceName()));
            createtime.setText(String.format("%s", staticsInfo.getCreatetime()));
            supplyTel.setText(String.format("%s", staticsInfo.getSupplyTel()));
            supplyCorp.setText(String.format("%s", staticsInfo.getSupplyCorp()));
            repairRate.setText(String.format("%s", staticsInfo.getRepairRate()));
            charge.setText(String.format("%s", staticsInfo.getCharge()));
            chargeTel.setText(String.format("%s", staticsInfo.getChargeTel()));
            repairCount.setText(String.format("%s", staticsInfo.getRepairCount()));
        }
    }

    /**
     * Called once deletion succeeds. It simply closes this screen.
     */
    @Override
    public void deleteSeccess() {
        finish();
    }
}
