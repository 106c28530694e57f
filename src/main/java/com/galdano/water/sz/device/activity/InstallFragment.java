/*
 * Fills the shared record list with purchase records. load forwards three keywords to
 * PurchasePresenter.getPurchase, onSuccess hands the result to show, and a row tap starts
 * PurchaseActivity with the record's id. The presenter's single-record and delete callbacks stay
 * empty here.
 */
package com.galdano.water.sz.device.activity;

import android.content.Intent;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.sz.factorypumpsluice.contract.PurchaseContract;
import com.galdano.water.sz.factorypumpsluice.presenter.PurchasePresenter;
import com.galdano.water.sz.river.entity.PurchaseInfo;

import java.util.List;

/**
 * 安装: the installed (purchased) devices; a row opens PurchaseActivity, where it can be deleted.
 */
public class InstallFragment extends RecordListFragment<PurchaseInfo, PurchasePresenter> implements PurchaseContract.View {

    @Override
    protected void initPresenter() {
        mPresenter = new PurchasePresenter();
        mPresenter.attachView(this);
    }

    @Override
    String[] conditions() {
        // Order matters: keyword i becomes argument i of getPurchase, so 设备编号, 设备名称 and 供货商 map to
        // keywords[0], [1] and [2].
        return new String[]{"设备编号", "设备名称", "供货商"};
    }

    @Override
    void load(String[] keywords) {
        // Example: searching 供货商 for "abc" calls getPurchase("", "", "abc"), while the first load
        // passes three empty strings.
        mPresenter.getPurchase(keywords[0], keywords[1], keywords[2]);
    }

    @Override
    void bind(BaseRecyclerViewAdapter.ViewHolder holder, PurchaseInfo info) {
        holder.setTextView(R.id.first_tv, "设备名称:" + info.getDeviceName());
        holder.setTextView(R.id.second_tv, "设备编号:" + info.getDeviceID());
        holder.setTextView(R.id.thrid_tv, "供货商:" + info.getSupplyCorp());
        holder.setTextView(R.id.forth_tv, "采购时间:" + info.getPurchaseTime());
    }

    @Override
    void open(PurchaseInfo info) {
        Intent intent = new Intent(getActivity(), PurchaseActivity.class);
        // Only the id travels; the record itself is not put into the Intent.
        intent.putExtra("purchase_id", info.getPurchaseId());
        startActivity(intent);
    }

    @Override
    public void onSuccess(List<PurchaseInfo> data) {
        show(data);
    }

    @Override
    public void OnSuccessGetPurchaseById(PurchaseInfo data) {
    }

    @Override
    public void OnSuccessDeleteByIdPurchase(String ret) {
    }
}
