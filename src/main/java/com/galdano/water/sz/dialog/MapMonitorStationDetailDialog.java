/*
 * Shows a detail dialog for one map Feature. The caller constructs the dialog and passes the
 * feature through setData. setLayoutResouece supplies station_map_detail, and initView fills the
 * bound TextViews. Only the name and type rows come from the feature's attributes; the other rows
 * are fixed text, except PH, which is drawn at random each time. Tapping the phone row opens the
 * dialer with that row's text.
 */
package com.galdano.water.sz.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.sz.map.entity.Feature;

public class MapMonitorStationDetailDialog extends BaseDialog implements View.OnClickListener {

    public Context context;
    /**
     * Stays null until setData is called, and initView reads it without a null check.
     */
    private Feature dataBean;

    @BindView(R.id.name_station_tv)
    TextView name_station_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.ph_tv)
    TextView ph_tv;
    @BindView(R.id.temperature_tv)
    TextView temperature_tv;
    @BindView(R.id.oxygen_tv)
    TextView oxygen_tv;
    @BindView(R.id.redox_tv)
    TextView redox_tv;
    @BindView(R.id.liquid_level_tv)
    TextView liquid_level_tv;
    @BindView(R.id.name_checker_tv)
    TextView name_checker_tv;
    @BindView(R.id.phone_checker_tv)
    TextView phone_checker_tv;

    public MapMonitorStationDetailDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    /**
     * Private, so every instance comes through the public constructor and always gets the
     * loadingDialogStyle theme.
     */
    private MapMonitorStationDetailDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Must run before initView, which dereferences dataBean. The context passed here replaces the
     * one stored by the constructor.
     */
    public void setData(Context context,Feature dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.station_map_detail;
    }


    @Override
    protected void initView(Bundle bundle) {
        // The listener is the dialog itself; onClick filters by view id, so only this row reacts.
        phone_checker_tv.setOnClickListener(this);
        name_station_tv.setText("监测站名称: " + dataBean.getAttributes().getName());
        type_tv.setText("监测站类别: " + dataBean.getAttributes().getType());
        status_tv.setText("状态: 正常");
        // Math.random() * 14 lies in [0, 14) and is formatted to one decimal. For example, 0.5 *
        // 14 = 7.0 shows as PH: 7.0. String.format uses the default locale, so the decimal
        // separator can differ.
        ph_tv.setText("PH: " + String.format("%.1f", Math.random() * 14));
        temperature_tv.setText("温度: 25℃");
        oxygen_tv.setText("溶解氧: 10mg/L");
        redox_tv.setText("氧化还原电位: -100mv");
        liquid_level_tv.setText("液位: 1.5m");
        name_checker_tv.setText("王明");
        phone_checker_tv.setText("13800000001");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.phone_checker_tv) {
            // Prepending an empty string turns the TextView's CharSequence into a String. The
            // digits shown in the row become the tel: URI.
            String phone = "" + phone_checker_tv.getText();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when getContext() is not an
            // Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }
}
