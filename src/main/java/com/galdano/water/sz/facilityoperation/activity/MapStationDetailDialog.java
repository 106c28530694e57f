/*
 * Dialog that renders one StationInfo record into eleven text labels when its map_station_dialog
 * layout is set up. setData must be called before initView runs, because initView dereferences the
 * stored record directly. The label ids do not describe what they show here; for example,
 * turbidity_tv holds the report date and NH4_tv the bind status.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.sz.facilityoperation.entity.StationInfo;

public class MapStationDetailDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.NH4_tv)
    TextView NH4_tv;
    @BindView(R.id.chargename_tv)
    TextView chargename_tv;
    @BindView(R.id.chargephone_tv)
    TextView chargephone_tv;
    @BindView(R.id.conductivity_tv)
    TextView conductivity_tv;
    @BindView(R.id.flow_tv)
    TextView flow_tv;
    @BindView(R.id.level_tv)
    TextView level_tv;
    @BindView(R.id.liquid_level_tv)
    TextView liquid_level_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.turbidity_tv)
    TextView turbidity_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    private Context context;
    /**
     * Held for the dialog's lifetime, since nothing here clears it.
     */
    private StationInfo dataBean;
    public void setData(Context context, StationInfo dataBean){
        this.context = context;
        this.dataBean = dataBean;
    }

    /**
     * Package-private constructor. The record is supplied separately through setData.
     */
    MapStationDetailDialog(Context context) {
        super(context);
    }


    @Override
    protected int setLayoutResouece() {
        return R.layout.map_station_dialog;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        name_tv.setText(dataBean.getName());
        level_tv.setText(dataBean.getAddr());
        turbidity_tv.setText(dataBean.getReport_date());
        status_tv.setText(""+dataBean.getStatus());
        liquid_level_tv.setText(dataBean.getReport_dept());
        // method, frequency and up_down_stream are concatenated into Strings like status, so
        // setText receives text and never a possible resource id.
        conductivity_tv.setText(""+dataBean.getMethod());
        chargename_tv.setText(""+dataBean.getFrequency());
        chargephone_tv.setText(""+dataBean.getUp_down_stream());
        NH4_tv.setText(dataBean.getBind_status());
        type_tv.setText(dataBean.getDescription());
        flow_tv.setText(dataBean.getRemark());
        }

    /**
     * Click handler with no effect.
     */
    @Override
    public void onClick(View v) {

    }
}
