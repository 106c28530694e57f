/*
 * Shows a detail dialog for one SluiceGateFeature. The caller passes the feature through setData.
 * setLayoutResouece returns sluicegate_map_detail, and initView fills the bound TextViews. Name,
 * high, width and the getX value all come from the feature's attributes; the contact rows are
 * fixed text. Tapping the phone row hands that number to the dialer.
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
import com.galdano.water.sz.map.entity.SluiceGateFeature;

public class MapSluiceGateDetailDialog extends BaseDialog implements View.OnClickListener {

    public Context context;
    /**
     * Null until setData runs; initView dereferences it, so setData must come first.
     */
    private SluiceGateFeature dataBean;

    @BindView(R.id.name_sluicegate_tv)
    TextView name_sluicegate_tv;
    @BindView(R.id.high_tv)
    TextView high_tv;
    @BindView(R.id.width_tv)
    TextView width_tv;
    @BindView(R.id.number_tv)
    TextView number_tv;
    @BindView(R.id.name_checker_tv)
    TextView name_checker_tv;
    @BindView(R.id.phone_checker_tv)
    TextView phone_checker_tv;

    public MapSluiceGateDetailDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    /**
     * Private; the public constructor is the only path in, and it fixes the theme to
     * loadingDialogStyle.
     */
    private MapSluiceGateDetailDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Also replaces the context stored by the constructor.
     */
    public void setData(Context context,SluiceGateFeature dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.sluicegate_map_detail;
    }


    @Override
    protected void initView(Bundle bundle) {
        phone_checker_tv.setOnClickListener(this);
        name_sluicegate_tv.setText("闸门名称: " + dataBean.getAttributes().getName());
        // Attribute values are concatenated as they are, so a null from a getter prints as null;
        // no units or formatting are added.
        high_tv.setText("闸门底高程: " + dataBean.getAttributes().getHigh());
        width_tv.setText("闸门宽度: " + dataBean.getAttributes().getWidth());
        number_tv.setText("闸孔数: " + dataBean.getAttributes().getX());
        name_checker_tv.setText("王明");
        phone_checker_tv.setText("13800000001");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.phone_checker_tv) {
            // The empty-string prefix converts the CharSequence to a String for the tel: URI.
            String phone = "" + phone_checker_tv.getText();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            // Allows startActivity from a context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }
}
