/*
 * Shows one cleaning work order. initData reads the order id from the "clear_card" intent extra,
 * and start passes it to the presenter's loadData. The presenter calls back showData, which reads
 * the loaded ClearCardInfo and fills the labels. The report button opens ClearCardReportActivity
 * without passing any extras.
 */
package com.galdano.water.sz.river.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.river.contract.ClearCardDetailContract;
import com.galdano.water.sz.river.contract.ClearCardDetailPresenter;
import com.galdano.water.sz.river.entity.ClearCardInfo;

/**
 * 描述：保洁工单详情
 */
public class ClearCardDetailActivity extends BaseActivity<ClearCardDetailPresenter> implements ClearCardDetailContract.View, View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    /**
     * The start-time label is bound to the R.id.create_time view, not to a view with a matching
     * name.
     */
    @BindView(R.id.create_time)
    TextView starttime_tv;
    @BindView(R.id.endtime_tv)
    TextView endtime_tv;
    @BindView(R.id.chargename_tv)
    TextView chargename_tv;

    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.cycle_tv)
    TextView cycle_tv;
    @BindView(R.id.tel_tv)
    TextView tel_tv;
    @BindView(R.id.place_tv)
    TextView place_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.description_tv)
    TextView description_tv;
    @BindView(R.id.createtime_tv)
    TextView createtime_tv;
    @BindView(R.id.report)
    TextView report;

    /**
     * The empty default is replaced in initData. getStringExtra returns null when the "clear_card"
     * extra is absent.
     */
    private String id = "";

    @Override
    protected void initPresenter() {
        mPresenter = new ClearCardDetailPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("clear_card");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        report.setOnClickListener(this);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_clear_card_detail;
    }

    @Override
    protected void start() {
        mPresenter.loadData(id);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.report:
                startActivity(new Intent(this, ClearCardReportActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showData() {
        ClearCardInfo clearCardInfo = mPresenter.getData();
        // If the presenter has no data, the labels keep the text from the layout.
        if (clearCardInfo != null) {
            title_user_dialog.setText(clearCardInfo.getName());
            chargename_tv.setText(clearCardInfo.getChargename());
            endtime_tv.setText(clearCardInfo.getEndtime());
            name_tv.setText(clearCardInfo.getName());
            chargename_tv.setText(clearCardInfo.getChargename());
            cycle_tv.setText(clearCardInfo.getCycle());
            tel_tv.setText(clearCardInfo.getTel());
            starttime_tv.setText(clearCardInfo.getStarttime());
            place_tv.setText(clearCardInfo.getPlace());
        }

    }

}
