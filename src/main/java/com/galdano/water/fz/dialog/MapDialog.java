/*
 * Lists devices from a SearchDeviceMapInfo in a two-column grid. A tap on a cell turns that
 * device's X/Y coordinate strings into a LatLng, hands it to SelectDeviceListener and closes the
 * dialog. initView creates the adapter and layout manager, and setData later gives the adapter its
 * data and attaches it.
 */
package com.galdano.water.fz.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.galdano.water.R;
import com.galdano.water.fz.adapter.MapAdapter;
import com.galdano.water.fz.mvp.entity.SearchDeviceMapInfo;

public class MapDialog extends BaseDialog {
    private Context context;
    private MapAdapter adapter;
    @BindView(R.id.device_rv)
    RecyclerView deviceRv;
    private Intent intent = new Intent("Refresh_Data");
    private SearchDeviceMapInfo searchDeviceMapInfo;
    private SelectDeviceListener selectDeviceListener;
    private MapDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public MapDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    /**
     * adapter is created in initView, so calling this before initView would hit a null adapter.
     * The grid has no adapter, and so shows nothing, until this runs.
     */
    public void setData(Context context, SearchDeviceMapInfo searchDeviceMapInfo) {
        this.context = context;
        this.searchDeviceMapInfo = searchDeviceMapInfo;
        adapter.setDatas(context, searchDeviceMapInfo);
        deviceRv.setAdapter(adapter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new MapAdapter();
        adapter.setOnClickListener(new MapAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // position indexes the inner data list of the stored info. Both coordinate strings
                // must parse as numbers, or Double.valueOf throws.
                double X = Double.valueOf(searchDeviceMapInfo.getData().getData().get(position).getXCoor());
                double Y = Double.valueOf(searchDeviceMapInfo.getData().getData().get(position).getYCoor());
                // Y is passed first, as latitude, and X second, as longitude: XCoor "119.30" with
                // YCoor "26.08" gives LatLng(26.08, 119.30).
                LatLng gps = new LatLng(Y,X,false);
                // With no listener set, a tap only closes the dialog.
                if(selectDeviceListener !=null){
                    selectDeviceListener.DeviceListener(gps);
                }
                dismiss();
            }
        });
        deviceRv.setLayoutManager(new GridLayoutManager(context, 2));
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_map;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
    @Override
    protected void doNet() {
    }

    public interface SelectDeviceListener{
        void DeviceListener(LatLng latLng);
    }

    public void setSelectDeviceListener(SelectDeviceListener selectDeviceListener) {
        this.selectDeviceListener = selectDeviceListener;
    }
}
