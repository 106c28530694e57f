/*
 * Shows report statistics for one water body over a date range: a completion-rate gauge, three
 * counts, two breakdown charts and a short task list, all read back from a
 * ReportStatisticsPresenter after it calls one of the show methods. start asks the presenter for
 * all rivers. showRiver takes the first river's id and requests both the summary and the task
 * list, and the filter popup later repeats those two requests with the user's choice. The chosen
 * water_id, start_time and end_time are kept in fields so the more button can pass the same filter
 * to the detail screen.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.querystatistics.contract.ReportStatisticsContract;
import com.galdano.water.sz.querystatistics.entity.ReportStatisticsInfo;
import com.galdano.water.sz.querystatistics.entity.RiverInfo;
import com.galdano.water.sz.querystatistics.entity.TaskInfo;
import com.galdano.water.sz.querystatistics.presenter.ReportStatisticsPresenter;
import com.galdano.water.util.ScreenUtils;
import com.galdano.water.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: results arrive through the show callbacks, and each callback pulls
 * its data from the presenter instead of receiving it as an argument.
 */
public class ReportStatisticsActivity extends BaseActivity<ReportStatisticsPresenter>
        implements View.OnClickListener, ReportStatisticsContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.select_tv)
    ImageView select_tv;
    @BindView(R.id.count1_tv)
    TextView count1_tv;
    @BindView(R.id.count2_tv)
    TextView count2_tv;
    @BindView(R.id.count3_tv)
    TextView count3_tv;

    @BindView(R.id.more_tv)
    TextView more_tv;
    @BindView(R.id.blank_data)
    ImageView blank_data;

    @BindView(R.id.report1_psv)
    PatrolStatisticsView report1_psv;

    @BindView(R.id.patrolreport_rv)
    RecyclerView recyclerView;
    @BindView(R.id.report1_view)
    ReportStatisticsView report1;
    @BindView(R.id.report2_view)
    ReportStatisticsView2 report2;
    private PatrolReportAdapter adapter;
    private ReportSelectPopupWindow popupWindow;


    /**
     * Id of the water body the statistics are filtered by; it stays 0 until showRiver or the popup
     * sets it, so a click on more before that passes 0.
     */
    private int water_id;
    /**
     * Both times start as empty strings until the popup supplies a range, and they are sent as
     * they are to the presenter and to the detail screen.
     */
    private String start_time = "";
    private String end_time = "";

    /**
     * Holds the list last shown; showData replaces it as a whole instead of appending to it.
     */
    List<TaskInfo> infos = new ArrayList<>();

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
        return R.layout.activity_report_statistics;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        select_tv.setOnClickListener(this);
        more_tv.setOnClickListener(this);
        // Placeholder gauge values that stay on screen until showReportInfo overwrites them with
        // the loaded completion rate.
        report1_psv.setColor(R.color.turquoise);
        report1_psv.setProgress(0.65f);
        report1_psv.setTarget("完好率");
        report1.setTitle("来源统计");
        report2.setTitle("问题统计");
        // The adapter must exist before initRecyclerView attaches it to the list.
        initAdapter();
        initRecyclerView();
        initPopWindow();


    }

    private void initAdapter() {
        adapter = new PatrolReportAdapter(getContext());
        adapter.setOnClickListener(new PatrolReportAdapter.OnClickListener() {
            @Override
            public void clickListener(int position) {
                Intent intent=new Intent(ReportStatisticsActivity.this,ReportStatisticsInfoActivity.class);
                // Reads the presenter's current list at click time, so the position refers to the
                // list last handed to the adapter; the element must implement Parcelable for the
                // cast to succeed.
                intent.putExtra("data",(Parcelable) mPresenter.getDatas().get(position));
                startActivity(intent);
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void initPopWindow() {
        popupWindow = new ReportSelectPopupWindow(this);
        // With these two settings, outside taps and the back key can close the popup, and each
        // close runs the dismiss listener below.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the half-opacity dimming applied in showPopupWindow, however the popup
                // was closed.
                ScreenUtils.backgroundAlpha(1f, ReportStatisticsActivity.this);
            }
        });
        popupWindow.setListener(new ReportSelectPopupWindow.OkClickListener() {
            @Override
            public void ok(int waterId, String start, String end) {
                // Dismissing first restores the window alpha through the dismiss listener before
                // the reload starts.
                popupWindow.dismiss();
                water_id = waterId;
                start_time = start;
                end_time = end;
                // The summary and the list both reload with the new filter; the list request
                // passes the same -1 and 3 as showRiver.
                mPresenter.loadReportData(water_id,start_time,end_time);
                mPresenter.loadData(water_id,start_time,end_time,-1,3);
            }
        });
    }

    //显示PopWindow
    private void showPopupWindow() {
        // Anchors the popup to the filter icon and dims the rest of the window to 0.5 alpha until
        // it is dismissed.
        popupWindow.show(select_tv);
        ScreenUtils.backgroundAlpha(0.5f, this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.select_tv:
                showPopupWindow();
                break;
            case R.id.more_tv:
                // Passes the current filter so the detail screen loads the same river and dates;
                // before any river is loaded this is id 0 with empty strings.
                Intent intent=new Intent(this,ReportStatisticsDetailActivity.class);
                intent.putExtra("water_id",water_id);
                intent.putExtra("start_time",start_time);
                intent.putExtra("end_time",end_time);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void start() {
        // Only the river list is requested here; the summary and the task list follow in
        // showRiver.
        mPresenter.loadAllRiver();
    }

    @Override
    public void showRiver() {
        // Defaults the filter to the first river in the presenter's list, so that list must be
        // non-empty; the element is cast to RiverInfo to read its id.
        water_id = ((RiverInfo) ((ReportStatisticsPresenter)mPresenter).getRiverInfos().get(0)).getId();
        mPresenter.loadReportData(water_id,start_time,end_time);
        mPresenter.loadData(water_id,start_time, end_time,-1,3);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public  void showReportInfo(){
        // Every value shown below comes from this one summary object.
        ReportStatisticsInfo info = mPresenter.getReportInfo();
        report1_psv.setColor(R.color.turquoise);
        report1_psv.setProgress(info.getCompleted_rate());
        // Appending "" turns each count into its decimal text, for example 12 becomes "12",
        // because setText with an int would treat the number as a string resource id.
        count1_tv.setText(info.getMessage_count()+"");
        count2_tv.setText(info.getHandled_count()+"");
        count3_tv.setText(info.getReplied_count()+"");
        // The source and type breakdowns go to the two chart views titled in initView.
        report1.setInfo(info.getReport_way_count_list());
        report2.setInfo(info.getReport_type_count_list());
    }


    @Override
    public void showData() {
        // The adapter receives the same list reference and is fully redrawn; the empty placeholder
        // shows when the list is null or has no elements.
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
