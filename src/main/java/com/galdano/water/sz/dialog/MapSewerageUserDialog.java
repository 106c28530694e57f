/*
 * Shows a detail dialog for one SewerageUserFeature. setData must hand over the feature before
 * initView runs. setLayoutResouece picks sewerageuser_map_dialog, and initView writes the rows
 * into the bound TextViews. Name and type come from the feature's attributes; the licence, level
 * and contact rows are fixed text. A tap on the phone row opens the dialer with that number.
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
import com.galdano.water.sz.map.entity.SewerageUserFeature;

public class MapSewerageUserDialog extends BaseDialog implements View.OnClickListener {

    public Context context;
    /**
     * Remains null until setData runs; initView reads its attributes with no null check.
     */
    private SewerageUserFeature dataBean;

    @BindView(R.id.name_sewerageuser_tv)
    TextView name_sewerageuser_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    /**
     * The field is called license while its view id is license_tv; the binding pairs them by id,
     * so renaming either side must be matched in the binding class.
     */
    @BindView(R.id.license_tv)
    TextView license;
    @BindView(R.id.numberLevel_tv)
    TextView numberLevel_tv;
    @BindView(R.id.pollutLevel_tv)
    TextView pollutLevel_tv;
    @BindView(R.id.name_checker_tv)
    TextView name_checker_tv;
    @BindView(R.id.phone_checker_tv)
    TextView phone_checker_tv;

    public MapSewerageUserDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    /**
     * Private, so construction always goes through the public constructor and the
     * loadingDialogStyle theme.
     */
    private MapSewerageUserDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Replaces the constructor's context as well as setting the feature.
     */
    public void setData(Context context,SewerageUserFeature dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.sewerageuser_map_dialog;
    }


    @Override
    protected void initView(Bundle bundle) {
        phone_checker_tv.setOnClickListener(this);
        // If getName or getType returns null, string concatenation shows the text null instead of
        // throwing.
        name_sewerageuser_tv.setText("排水户名称: " + dataBean.getAttributes().getName());
        type_tv.setText("排水户类型: " + dataBean.getAttributes().getType());
        license.setText("许可证号: SL-281");
        numberLevel_tv.setText("排污量等级: 2级");
        pollutLevel_tv.setText("污染源等级: 1级");
        name_checker_tv.setText("陈华");
        phone_checker_tv.setText("13800000002");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.phone_checker_tv) {
            // The empty-string prefix turns the TextView text into a String, which becomes the
            // tel: URI.
            String phone = "" + phone_checker_tv.getText();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            // Needed so startActivity works when the dialog's context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }
}
