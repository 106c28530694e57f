/*
 * Supplies acceptance records to RecordListFragment. The three search conditions are passed by
 * position to CheckPresenter.getChecks, the results come back through showChecks and go to show,
 * and bind fills four text lines for each row. initPresenter creates the presenter and attaches
 * this view, which must happen before load can call it.
 */
package com.galdano.water.sz.device.activity;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.sz.device.contract.CheckContract;
import com.galdano.water.sz.device.entity.CheckInfo;
import com.galdano.water.sz.device.presenter.CheckPresenter;
import com.galdano.water.sz.dialog.DeleteDeviceDialog;

import java.util.List;

/**
 * 验收: the acceptance records; a row asks whether to delete it.
 */
public class AcceptanceFragment extends RecordListFragment<CheckInfo, CheckPresenter> implements CheckContract.View {

    @Override
    protected void initPresenter() {
        mPresenter = new CheckPresenter();
        mPresenter.attachView(this);
    }

    @Override
    String[] conditions() {
        return new String[]{"设备编号", "设备名称", "验收人"};
    }

    @Override
    void load(String[] keywords) {
        // keywords follow the order of conditions(): index 0 is the device number, 1 the device
        // name and 2 the accepter, so the two methods must be reordered together.
        mPresenter.getChecks(keywords[0], keywords[1], keywords[2]);
    }

    @Override
    void bind(BaseRecyclerViewAdapter.ViewHolder holder, CheckInfo info) {
        holder.setTextView(R.id.first_tv, "设备名称:" + info.getDeviceName());
        holder.setTextView(R.id.second_tv, "设备编号:" + info.getDeviceID());
        holder.setTextView(R.id.thrid_tv, "验收人:" + info.getAccepter());
        holder.setTextView(R.id.forth_tv, "验收电话:" + info.getAccepterTel());
    }

    /** The dialog's broadcast reloads this list; it is sent through the application, not a screen to close. */
    @Override
    void open(CheckInfo info) {
        DeleteDeviceDialog dialog = new DeleteDeviceDialog(getContext());
        dialog.show();
        // Uses the application context rather than the fragment's context, so the dialog's later
        // work is not tied to this screen.
        dialog.setData(getContext().getApplicationContext(), info.getCheckId(), 2);
    }

    @Override
    public void showChecks(List<CheckInfo> checks) {
        // The presenter's result is passed straight to the base list for display.
        show(checks);
    }
}
