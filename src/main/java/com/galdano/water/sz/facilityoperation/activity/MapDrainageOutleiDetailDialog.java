/*
 * Dialog that shows one DrainageOutletInfo record as text, filling eleven labels from the record's
 * getters when initView runs. setData must be called before then, or dataBean is still null when
 * the labels are filled. The labels are bound by annotation, so their ids must exist in the layout
 * returned by setLayoutResouece. Several labels show fields unrelated to their ids; for example,
 * level_tv shows the address and NH4_tv the pipe material.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.sz.facilityoperation.entity.DrainageOutletInfo;

public class MapDrainageOutleiDetailDialog extends BaseDialog implements View.OnClickListener {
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
     * Set only through setData. initView reads it without a null check.
     */
    private DrainageOutletInfo dataBean;
    public void setData(Context context, DrainageOutletInfo dataBean){
        this.context = context;
        this.dataBean = dataBean;
    }

    /**
     * Package-private, so only classes in this package can create the dialog.
     */
    MapDrainageOutleiDetailDialog(Context context) {
        super(context);
    }


    @Override
    protected int setLayoutResouece() {
        return R.layout.activity_map_drainage_outlei_detail_dialog;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        name_tv.setText(dataBean.getName());
        level_tv.setText(dataBean.getAddr());
        turbidity_tv.setText(dataBean.getDataSource());
        // Concatenation turns the value into a String, so setText never gets a bare int, which it
        // would treat as a string resource id.
        status_tv.setText(""+dataBean.getStatus());
        liquid_level_tv.setText(dataBean.getFlap());
        conductivity_tv.setText(dataBean.getBotEle());
        chargename_tv.setText(dataBean.getNormalLevel());
        chargephone_tv.setText(dataBean.getPipe_section());
        NH4_tv.setText(dataBean.getPipe_meterial());
        type_tv.setText(""+dataBean.getType());
        flow_tv.setText(dataBean.getOutfallType());
        }

    /**
     * Does nothing on any click.
     */
    @Override
    public void onClick(View v) {

    }
}
