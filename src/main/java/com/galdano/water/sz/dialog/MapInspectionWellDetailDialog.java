/*
 * Displays the attributes of one inspection-well map feature as labeled text, plus checker contact
 * fields whose phone entry opens the dialer when tapped. setData must supply the feature before
 * initView runs, since every label reads from it without a null check.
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
import com.galdano.water.sz.map.entity.InspectionWellFeature;

public class MapInspectionWellDetailDialog extends BaseDialog implements View.OnClickListener {

    //设备信息
    @BindView(R.id.name_well_tv)
    TextView name_well_tv;               // 检查井名称
    @BindView(R.id.natual_tv)
    TextView natual_tv;                 //自然地面标高
    @BindView(R.id.design_tv)
    TextView design_tv;                 //设计地面标高
    @BindView(R.id.number_tv)
    TextView number_tv;                //管道桩号
    @BindView(R.id.type_tv)
    TextView type_tv;                  //井类别
    @BindView(R.id.high_tv)
    TextView high_tv;                  //井底高程
    //检查人信息
    @BindView(R.id.name_checker_tv)
    TextView name_checker_tv;                 //单位负责人姓名
    @BindView(R.id.phone_checker_tv)
    TextView phone_checker_tv;                //点击可拨打电话
    private InspectionWellFeature dataBean;
    /**
     * Stored by both the constructor and setData; the dial action uses getContext() instead.
     */
    public Context context;

    public MapInspectionWellDetailDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private MapInspectionWellDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    public void setData(Context context, InspectionWellFeature data) {
        this.context=context;
        dataBean=data;

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        phone_checker_tv.setOnClickListener(this);

        // Each label is a fixed caption joined to the attribute value, so a null attribute shows
        // as the text null.
        name_well_tv.setText("检查井名称: "+dataBean.getAttributes().getName());
        natual_tv.setText("自然地面标高: "+dataBean.getAttributes().getNatual());
        design_tv.setText("设计地面标高: "+dataBean.getAttributes().getDesign());
        number_tv.setText("管道桩号: "+dataBean.getAttributes().getNumber());
        type_tv.setText("井类别: "+dataBean.getAttributes().getType());
        high_tv.setText("井底高程: "+dataBean.getAttributes().getHigh());

        // These two fields get fixed literal text, not values from dataBean, so every well shows
        // the same checker and number.
        name_checker_tv.setText("张三");
        phone_checker_tv.setText("13800000000");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.phone_checker_tv:
                // Reads the number back from the view, so whatever text it holds becomes the tel:
                // URI.
                String telTV = "" + phone_checker_tv.getText();
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telTV));
                // NEW_TASK lets the activity start when the dialog's context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                break;
        }
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.well_map_dialog;
    }
}
