/*
 * Lists the tasks for one water body and date range, narrowed by seven status tabs. initData reads
 * the filter from the intent extras. start selects the first tab, and each tab click highlights
 * that tab alone and asks the presenter for a new list, which arrives through showData. The
 * summary and river callbacks of the shared contract are left empty, since this screen requests
 * neither.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.querystatistics.contract.ReportStatisticsContract;
import com.galdano.water.sz.querystatistics.entity.TaskInfo;
import com.galdano.water.sz.querystatistics.presenter.ReportStatisticsPresenter;
import com.galdano.water.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportStatisticsDetailActivity extends BaseActivity<ReportStatisticsPresenter> implements View.OnClickListener, ReportStatisticsContract.View{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.blank_data)
    ImageView blank_data;
    @BindView(R.id.patrolreport_rv)
    RecyclerView recyclerView;
    @BindView(R.id.tab_whole)
    TextView tab_whole;
    @BindView(R.id.tab_refuse)
    TextView tab_refuse;
    @BindView(R.id.tab_nodeal)
    TextView tab_nodeal;
    @BindView(R.id.tab_deal)
    TextView tab_deal;
    @BindView(R.id.tab_order)
    TextView tab_order;
    @BindView(R.id.tab_dealing)
    TextView tab_dealing;
    @BindView(R.id.tab_dealed)
    TextView tab_dealed;

    /**
     * Uses the same adapter type as the overview screen, and its rows open the same info screen.
     */
    private PatrolReportAdapter adapter;
    /**
     * Filled once from the intent and reused by each tab request.
     */
    private int water_id;
    /**
     * Replaced as a whole by each showData call.
     */
    List<TaskInfo> infos = new ArrayList<>();

    private String start_time = "";
    private String end_time = "";
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ReportStatisticsPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_report_statistics_detail;
    }

    @Override
    public void initData() {
        // getIntExtra falls back to 0 when the id extra is missing, and getStringExtra returns
        // null for a missing time extra; those nulls are passed on unchanged to loadData.
        water_id = getIntent().getIntExtra("water_id",0);
        start_time = getIntent().getStringExtra("start_time");
        end_time = getIntent().getStringExtra("end_time");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        tab_whole.setOnClickListener(this);
        tab_refuse.setOnClickListener(this);
        tab_nodeal.setOnClickListener(this);
        tab_deal.setOnClickListener(this);
        tab_order.setOnClickListener(this);
        tab_dealing.setOnClickListener(this);
        tab_dealed.setOnClickListener(this);

        initAdapter();
        initRecyclerView();
    }

    private void initAdapter() {
        adapter = new PatrolReportAdapter(getContext());
        adapter.setOnClickListener(new PatrolReportAdapter.OnClickListener() {
            @Override
            public void clickListener(int position) {
                Intent intent=new Intent(ReportStatisticsDetailActivity.this,ReportStatisticsInfoActivity.class);
                // The element at the clicked position must implement Parcelable for the cast; it
                // is read from the presenter's list as it is at click time.
                intent.putExtra("data",(Parcelable) mPresenter.getDatas().get(position));
                startActivity(intent);
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Maps each tab's view id to the tab numbers 1 to 7 used by selectTab; ids not listed here
        // are ignored.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tab_whole:
                selectTab(1);
                break;
            case R.id.tab_refuse:
                selectTab(2);
                break;
            case R.id.tab_nodeal:
                selectTab(3);
                break;
            case R.id.tab_deal:
                selectTab(4);
                break;
            case R.id.tab_order:
                selectTab(5);
                break;
            case R.id.tab_dealing:
                selectTab(6);
                break;
            case R.id.tab_dealed:
                selectTab(7);
                break;
        }
    }

    /**
     * Each case marks exactly one tab selected and the other six unselected, then reloads with
     * that tab's status argument. Tab 1 passes -1, tab 2 passes 0, and tabs 3 to 7 pass 1 to 5, so
     * tab 5 sends 3. Any other number changes nothing.
     */
    private void selectTab(int item) {
        switch (item) {
            case 1:
                tab_whole.setSelected(true);
                tab_refuse.setSelected(false);
                tab_nodeal.setSelected(false);
                tab_deal.setSelected(false);
                tab_order.setSelected(false);
                tab_dealing.setSelected(false);
                tab_dealed.setSelected(false);
                // The fifth argument here is 1000000, against 3 on the overview screen.
                mPresenter.loadData(water_id,start_time, end_time, -1, 1000000);
                break;
            case 2:
                tab_whole.setSelected(false);
                tab_refuse.setSelected(true);
                tab_nodeal.setSelected(false);
                tab_deal.setSelected(false);
                tab_order.setSelected(false);
                tab_dealing.setSelected(false);
                tab_dealed.setSelected(false);
                // The second tab sends status 0.
                mPresenter.loadData(water_id,start_time, end_time, 0, 10000000);
                break;
            case 3:
                tab_whole.setSelected(false);
                tab_refuse.setSelected(false);
                tab_nodeal.setSelected(true);
                tab_deal.setSelected(false);
                tab_order.setSelected(false);
                tab_dealing.setSelected(false);
                tab_dealed.setSelected(false);
                mPresenter.loadData(water_id,start_time, end_time, 1, 1000000);
                break;
            case 4:
                tab_whole.setSelected(false);
                tab_refuse.setSelected(false);
                tab_nodeal.setSelected(false);
                tab_deal.setSelected(true);
                tab_order.setSelected(false);
                tab_dealing.setSelected(false);
                tab_dealed.setSelected(false);
                mPresenter.loadData(water_id,start_time, end_time, 2, 1000000);
                break;
            case 5:
                tab_whole.setSelected(false);
                tab_refuse.setSelected(false);
                tab_nodeal.setSelected(false);
                tab_deal.setSelected(false);
                tab_order.setSelected(true);
                tab_dealing.setSelected(false);
                tab_dealed.setSelected(false);
                mPresenter.loadData(water_id,start_time, end_time, 3, 1000000);
                break;
            case 6:
                tab_whole.setSelected(false);
                tab_refuse.setSelected(false);
                tab_nodeal.setSelected(false);
                tab_deal.setSelected(false);
                tab_order.setSelected(false);
                tab_dealing.setSelected(true);
                tab_dealed.setSelected(false);
                mPresenter.loadData(water_id,start_time, end_time, 4, 1000000);
                break;
            case 7:
                tab_whole.setSelected(false);
                tab_refuse.setSelected(false);
                tab_nodeal.setSelected(false);
                tab_deal.setSelected(false);
                tab_order.setSelected(false);
                tab_dealing.setSelected(false);
                tab_dealed.setSelected(true);
                mPresenter.loadData(water_id,start_time, end_time, 5, 1000000);
                break;
        }
    }

    /**
     * Left empty because this screen never calls loadAllRiver.
     */
    @Override
    public void showRiver() {

    }

    /**
     * Left empty because this screen never calls loadReportData.
     */
    @Override
    public void showReportInfo() {

    }

    @Override
    protected void start() {
        // Opening on the first tab both highlights it and performs the initial load.
        selectTab(1);
    }

    @Override
    public void showData() {
        // The adapter shares the presenter's list reference; the blank placeholder shows when the
        // list is null or empty and hides otherwise.
        infos = mPresenter.getDatas();
        adapter.setDatas(infos);
        adapter.notifyDataSetChanged();
        if (infos == null||infos.size()==0) {
            blank_data.setVisibility(View.VISIBLE);
        } else {
            blank_data.setVisibility(View.GONE);
        }
    }
}
