/*
 * Shows one green-card record picked on the list screen. initData() takes the record id from the
 * "green_card" intent extra, and start() asks the presenter to load that record. showData() then
 * copies the presenter's GreenCardInfo into the text views. The report button opens
 * GreenCardReportActivity.
 */
package com.galdano.water.sz.river.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.river.contract.GreenCardDetailContract;
import com.galdano.water.sz.river.entity.GreenCardInfo;
import com.galdano.water.sz.river.presenter.GreenCardDetailPresenter;

public class GreenCardDetailActivity extends BaseActivity<GreenCardDetailPresenter> implements GreenCardDetailContract.View, View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.completecontent_tv)
    TextView completecontent_tv;
    @BindView(R.id.completetime_tv)
    TextView completetime_tv;
    @BindView(R.id.createtime_tv)
    TextView createtime_tv;
    @BindView(R.id.description_tv)
    TextView description_tv;
    @BindView(R.id.endtime_tv)
    TextView endtime_tv;
    @BindView(R.id.greename_tv)
    TextView greename_tv;
    @BindView(R.id.greenchargename_tv)
    TextView greenchargename_tv;
    @BindView(R.id.greencycle_tv)
    TextView greencycle_tv;
    @BindView(R.id.greenimg_tv)
    TextView greenimg_tv;
    @BindView(R.id.greentel_tv)
    TextView greentel_tv;
    @BindView(R.id.greenvideo_tv)
    TextView greenvideo_tv;
    @BindView(R.id.place_tv)
    TextView place_tv;
    @BindView(R.id.remark_tv)
    TextView remark_tv;
    @BindView(R.id.create_time)
    TextView starttime_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.username_tv)
    TextView username_tv;
    @BindView(R.id.report)
    TextView report;
    @BindView(R.id.isbroken_tv)
    TextView isbroken_tv;

    /**
     * Starts empty, but initData() overwrites it; getStringExtra returns null when the extra is
     * absent, so the presenter may receive null.
     */
    private String id ="";

    @Override
    protected void initPresenter() {
        mPresenter = new GreenCardDetailPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
            id = getIntent().getStringExtra("green_card");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        report.setOnClickListener(this);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_green_card_detail;
    }

    @Override
    protected void start() {
        // Loads by the id read in initData(); before that runs, the id is still the empty default.
        mPresenter.loadData(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.report:
                // The report screen is started with a plain intent, so it receives no record id
                // from this screen.
                startActivity(new Intent(this,GreenCardReportActivity.class));
                break;
        }
    }

    @Override
    public void showData() {
        // Reads whatever the presenter last stored; when that is null, every view keeps the text
        // it already has.
        GreenCardInfo info = mPresenter.getData();
        if (info != null) {
            completecontent_tv.setText(info.getCompletecontent());
            completetime_tv.setText(info.getCompletetime());
            description_tv.setText(info.getDescription());
            endtime_tv.setText(info.getEndtime());
            greename_tv.setText(info.getGreename());
            greenchargename_tv.setText(info.getGreenchargename());
            greencycle_tv.setText(info.getGreencycle());
            greenimg_tv.setText(info.getGreenimg());
            greentel_tv.setText(info.getGreentel());
            greenvideo_tv.setText(info.getGreenvideo());
            place_tv.setText(info.getPlace());
            remark_tv.setText(info.getRemark());
            // starttime_tv is the field bound to the create_time id, and it receives the start
            // time value; createtime_tv and report are not filled by this method.
            starttime_tv.setText(info.getStarttime());
            status_tv.setText(info.getStatus());
            username_tv.setText(info.getUsername());
            isbroken_tv.setText(info.getIsbroken());
        }
    }
}
