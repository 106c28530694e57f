/*
 * Shows the details of one equipment purchase record and lets the user delete it. The record id
 * arrives as the "purchase_id" intent extra in initData, and initView uses it to ask the presenter
 * for the record, so initData has to run before initView. The presenter answers through
 * OnSuccessGetPurchaseById, which fills the labelled text views, and through
 * OnSuccessDeleteByIdPurchase, which closes the screen. The back and delete images are both routed
 * through the single onClick handler.
 */
package com.galdano.water.sz.device.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.factorypumpsluice.contract.PurchaseContract;
import com.galdano.water.sz.factorypumpsluice.presenter.PurchasePresenter;
import com.galdano.water.sz.river.entity.PurchaseInfo;
import com.galdano.water.util.ToastUtils;

import java.util.List;

public class PurchaseActivity extends BaseActivity<PurchasePresenter> implements PurchaseContract.View, View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.purchaseId_tv)
    TextView purchaseId_tv;
    @BindView(R.id.deviceID_tv)
    TextView deviceID_tv;
    @BindView(R.id.deviceName_tv)
    TextView deviceName_tv;
    @BindView(R.id.supplyCorp_tv)
    TextView supplyCorp_tv;
    @BindView(R.id.supplyMan_tv)
    TextView supplyMan_tv;
    @BindView(R.id.supplyTel_tv)
    TextView supplyTel_tv;
    @BindView(R.id.purchaseDepart_tv)
    TextView purchaseDepart_tv;
    @BindView(R.id.purchaseMan_tv)
    TextView purchaseMan_tv;
    @BindView(R.id.purchaseTel_tv)
    TextView purchaseTel_tv;
    @BindView(R.id.purchaseTime_tv)
    TextView purchaseTime_tv;
    @BindView(R.id.groupid_tv)
    TextView groupid_tv;
    @BindView(R.id.userid_tv)
    TextView userid_tv;
    @BindView(R.id.delete)
    ImageView delete;
    /**
     * Record id from the launching intent; it stays null when the extra was not supplied.
     */
    private String PurchaseId;
    @Override
    public int setLayoutResource() {
        return R.layout.activity_purchase;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PurchasePresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void start() {


    }

    @Override
    public void initData() {
        // getStringExtra returns null when the intent carries no "purchase_id" entry.
        PurchaseId = getIntent().getStringExtra("purchase_id");

    }

    @Override
    public void initView() {

        title.setText("设备采购详情");
        // With a null or empty id no request is made, and the text views keep whatever the layout
        // gives them.
        if(!TextUtils.isEmpty(PurchaseId)){
            mPresenter.getPurchaseById(PurchaseId);
        }
        back.setOnClickListener(this);
        delete.setOnClickListener(this);
    }

    @Override
    public void onSuccess(List<PurchaseInfo> data) {

    }

    @Override
    public void OnSuccessGetPurchaseById(PurchaseInfo data) {
        // A null record leaves every field untouched rather than clearing it.
        if(data!=null){

            // Each line joins a fixed label with the value through %s. A null getter result
            // therefore shows as the text "null", for example "设备编号 :null".
            purchaseId_tv.setText(String.format("设备采购 :%s", data.getPurchaseId() ));
            deviceID_tv.setText(String.format("设备编号 :%s", data.getDeviceID()));
            deviceName_tv.setText(String.format("设备名称 :%s", data.getDeviceName()));
            supplyCorp_tv.setText(String.format("供货商名称 :%s", data.getSupplyCorp()));
            supplyMan_tv.setText(String.format("供货人 :%s", data.getSupplyMan()));
            supplyTel_tv.setText(String.format("供货商电话 :%s", data.getSupplyTel()));
            purchaseDepart_tv.setText(String.format("部门 :%s", data.getPurchaseDepart()));
            purchaseMan_tv.setText(String.format("采购人 :%s", data.getPurchaseMan()));
            purchaseTel_tv.setText(String.format("采购电话 :%s", data.getPurchaseTel()));
            purchaseTime_tv.setText(String.format("采购时间 :%s", data.getPurchaseTime()));
            groupid_tv.setText(String.format("用户组id :%s", data.getGroupid()));
            userid_tv.setText(String.format("用户id :%s", data.getUserid()));
        }
    }

    @Override
    public void OnSuccessDeleteByIdPurchase(String s) {
        // Only the exact reply "1" counts as a successful delete. Any other reply leaves the
        // screen open and shows no message.
        if(s.equals("1")){
            ToastUtils.showToast("删除成功");
            // Closing the activity returns the user to the previous screen once the record is
            // gone.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            // The stored id is sent as it is, without asking for confirmation first.
            case R.id.delete:
                mPresenter.deletePurchaseById(PurchaseId);
                break;
        }

    }
}
