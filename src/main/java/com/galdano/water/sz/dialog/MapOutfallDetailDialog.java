/*
 * Shows a detail dialog for one OutfallFeature. The caller supplies the feature through setData.
 * setLayoutResouece names outfall_map_dialog as the layout, and initView writes the rows into the
 * bound TextViews. Name and type come from the feature's attributes; level, volume, status and
 * contact rows are fixed strings. Tapping the phone row opens the system dialer on the number
 * displayed there.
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
import com.galdano.water.sz.map.entity.OutfallFeature;

public class MapOutfallDetailDialog extends BaseDialog implements View.OnClickListener {

    public Context context;
    /**
     * Null until setData; initView dereferences it directly, so the order setData-then-initView is
     * required.
     */
    private OutfallFeature dataBean;

    @BindView(R.id.name_outfall_tv)
    TextView name_outfall_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.level_tv)
    TextView level_tv;
    @BindView(R.id.number_tv)
    TextView number_tv;
    @BindView(R.id.name_checker_tv)
    TextView name_checker_tv;
    @BindView(R.id.phone_checker_tv)
    TextView phone_checker_tv;

    public MapOutfallDetailDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    /**
     * Private, so callers reach it only through the one-argument constructor, which always passes
     * loadingDialogStyle.
     */
    private MapOutfallDetailDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Also overwrites the constructor's context with the one given here.
     */
    public void setData(Context context,OutfallFeature dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.outfall_map_dialog;
    }


    @Override
    protected void initView(Bundle bundle) {
        // Registers the dialog as the click handler; onClick acts only when the clicked view's id
        // is phone_checker_tv.
        phone_checker_tv.setOnClickListener(this);
        name_outfall_tv.setText("排水口名称: " + dataBean.getAttributes().getName());
        type_tv.setText("排水口类型: " + dataBean.getAttributes().getType());
        level_tv.setText("排水口等级: 1级");
        number_tv.setText("排水量: 100");
        status_tv.setText("状态: 正常");
        name_checker_tv.setText("赵强");
        phone_checker_tv.setText("13800000001");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.phone_checker_tv) {
            // The empty-string prefix converts the displayed CharSequence to a String for the tel:
            // URI.
            String phone = "" + phone_checker_tv.getText();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            // Lets the dial activity start even when the dialog's context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }
}
