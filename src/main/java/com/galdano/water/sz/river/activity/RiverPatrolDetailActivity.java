/*
 * Shows one patrol work order's fields and links to a report screen and a route map. initData
 * reads the order id from the "orderid" intent extra, start asks the presenter to load that order,
 * and the presenter calls back showOrder to fill the text views. The report and path buttons both
 * read the order held by the presenter, so they depend on that load having finished. Report passes
 * the whole order as a Parcelable inside a Bundle under "bundle"; path passes only the order's
 * content id string under "content_ids".
 */
package com.galdano.water.sz.river.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.river.contract.RiverPatrolDetailContract;
import com.galdano.water.sz.river.entity.RiverPatrolOrder;
import com.galdano.water.sz.river.presenter.RiverPatrolDetailPresenter;

/**
 * 工单详情
 */
public class RiverPatrolDetailActivity extends BaseActivity<RiverPatrolDetailPresenter> implements View.OnClickListener, RiverPatrolDetailContract.View {

    /**
     * Id of the order to load, taken from the launching intent; it stays null if the extra is
     * absent and is handed to the presenter as is.
     */
    private String orderid;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.report)
    TextView report;
    @BindView(R.id.path)
    RelativeLayout path;
    @BindView(R.id.patrol_order_id)
    TextView patrol_order_id;
    @BindView(R.id.patrol_order_name)
    TextView patrol_order_name;
    @BindView(R.id.patrol_order_type)
    TextView patrol_order_type;
    @BindView(R.id.patrol_order_subtype)
    TextView patrol_order_subtype;
    @BindView(R.id.create_time)
    TextView create_time;
    @BindView(R.id.endtime)
    TextView endtime;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.publish_time)
    TextView publish_time;
    @BindView(R.id.patrol_order_interval)
    TextView patrol_order_interval;

    @Override
    protected void initPresenter() {
        // The presenter is attached to this view before start runs, so its later call to showOrder
        // has a target.
        mPresenter = new RiverPatrolDetailPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        orderid = getIntent().getStringExtra("orderid");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        report.setOnClickListener(this);
        path.setOnClickListener(this);
    }

    @Override
    protected void start() {
        mPresenter.getRiverPatrolOrder(orderid);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_river_patrol_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.report:
                // The order travels nested, as a Bundle under key "bundle" that holds the order
                // under key "order", which is the shape RiverPatrolReportActivity.initData
                // unpacks.
                Intent intent_catalog = new Intent(RiverPatrolDetailActivity.this, RiverPatrolReportActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("order", mPresenter.getOrder());
                intent_catalog.putExtra("bundle", bundle);
                startActivity(intent_catalog);
                break;
            case R.id.path:
                Intent intent_path = new Intent(RiverPatrolDetailActivity.this, RiverPatrolMapActivity.class);
                // Only the order's content ids string is passed on; RiverPatrolMapActivity reads
                // it back from the "content_ids" extra and gives it to its own presenter.
                intent_path.putExtra("content_ids", mPresenter.getOrder().getPatrol_order_contentids());
                startActivity(intent_path);
                break;
            default:break;
        }
    }

    @Override
    public void showOrder(RiverPatrolOrder order) {
        // The id and interval go through String.valueOf so setText receives text; a bare int would
        // select the setText overload that looks up a string resource.
        patrol_order_id.setText(String.valueOf(order.getPatrol_order_id()));
        patrol_order_name.setText(order.getPatrol_order_name());
        patrol_order_type.setText(order.getPatrol_order_type());
        patrol_order_subtype.setText(order.getPatrol_order_subtype());
        create_time.setText(order.getCreate_time());
        endtime.setText(order.getEndtime());
        remark.setText(order.getRemark());
        status.setText(order.getStatus());
        publish_time.setText(order.getPublish_time());
        patrol_order_interval.setText(String.valueOf(order.getPatrol_order_interval()));
    }
}
