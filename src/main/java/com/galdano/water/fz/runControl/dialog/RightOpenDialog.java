/*
 * Fills a list with the names of all pump stations once the dialog loads its data, and turns a tap
 * on a name into a broadcast before closing. The presenter is attached only while the dialog runs,
 * so replies are dropped after it stops.
 */
package com.galdano.water.fz.runControl.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.galdano.water.R;
import com.galdano.water.fz.dialog.BaseDialog;
import com.galdano.water.fz.mvp.contract.MapContract;
import com.galdano.water.fz.mvp.entity.DeviceInfo;
import com.galdano.water.fz.mvp.entity.GateInfo;
import com.galdano.water.fz.mvp.entity.PoiResult;
import com.galdano.water.fz.mvp.entity.PumpDeviceInfo;
import com.galdano.water.fz.mvp.entity.SearchDeviceMapInfo;
import com.galdano.water.fz.mvp.entity.StorageInfo;
import com.galdano.water.fz.mvp.presenter.MapPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选: a panel on the right listing the pump stations. Picking one sends "Refresh_Data" with the
 * station's name as "data", by which the intercept-well list (BaseWithDataFragment.initNet) keeps
 * the wells that drain to it.
 */
public class RightOpenDialog extends BaseDialog implements MapContract.View {
    /**
     * Attached in doNet and detached in onStop; ServerPresenter checks isViewAttached, so a reply
     * that arrives after the dialog stops touches neither the list nor the toasts.
     */
    private final MapPresenter presenter = new MapPresenter();
    /**
     * The ArrayAdapter reads this list directly, so it is changed in place and never replaced; a
     * new list object would not show after notifyDataSetChanged.
     */
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public RightOpenDialog(Context context) {
        super(context, R.style.RightDialogStyle);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_right_open;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ListView listView = findViewById(R.id.station_lv);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes names, the same list the adapter shows, so the broadcast
                // carries the name of the row that was tapped.
                getContext().sendBroadcast(new Intent("Refresh_Data").putExtra("data", names.get(position)));
                dismiss();
            }
        });
    }

    @Override
    protected void doNet() {
        presenter.attachView(this);
        // Empty id, name and address filters match every pump station, so the panel lists them
        // all.
        presenter.getAllPump("", "", "");
    }

    @Override
    protected void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void successGetAllPump(List<PumpDeviceInfo> infos) {
        // Clearing first makes a second load replace the rows instead of adding to them; a null
        // reply leaves the panel empty.
        names.clear();
        if (infos != null) {
            for (PumpDeviceInfo info : infos) {
                names.add(info.getName());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideShowing() {
    }

    /**
     * ServerPresenter calls this when a reply cannot be parsed; the generic API error text is
     * shown.
     */
    @Override
    public void showError() {
        showToast(getContext().getString(R.string.api_error_msg));
    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the pump-station list is requested, so the other MapContract callbacks are never
     * reached from here and stay empty.
     */
    @Override
    public void successGetAllIntercept(List<DeviceInfo> infos) {
    }

    @Override
    public void successGetAllGate(List<GateInfo> infos) {
    }

    @Override
    public void successGetAllStorage(List<StorageInfo> infos) {
    }

    @Override
    public void successGetDevice(SearchDeviceMapInfo info) {
    }

    @Override
    public void success(List<PoiResult> poiList) {
    }
}
