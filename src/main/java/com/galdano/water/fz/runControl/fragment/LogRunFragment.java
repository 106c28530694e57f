/*
 * Shows run-log entries for one device between a start and an end time, fetched through
 * WarnInfoPresenter.getWarnInfos. initData reads the device key and entry type from arguments and
 * works out the default window, now and thirty days before; initView puts those into the two time
 * labels, hooks up the date pickers and asks for the first load. Both that call and onRefresh send
 * the label texts with ":00" appended, and success hands the entries to LogRunAdapter along with
 * the parsed type.
 */
package com.galdano.water.fz.runControl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.base.BaseFragment;
import com.galdano.water.fz.runControl.adapter.LogRunAdapter;
import com.galdano.water.fz.runControl.contract.WarnInfoContract;
import com.galdano.water.fz.runControl.entity.WarmInfo;
import com.galdano.water.fz.runControl.presenter.WarnInfoPresenter;
import com.galdano.water.util.TimeUtils;
import com.galdano.water.widget.datepicker2.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 运行日志
 */
public class LogRunFragment extends BaseFragment<WarnInfoPresenter>
         implements WarnInfoContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.alarm_rv)
    RecyclerView alarm_rv;

    private LogRunAdapter adapter;

    @BindView(R.id.start_time_tv)
    TextView start_time_tv;
    @BindView(R.id.end_time_tv)
    TextView end_time_tv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Only bnm_type gets the empty default; bnm stays null unless arguments supply it.
     */
    private String bnm,bnm_type = "";

    /**
     * Minute-precision pattern used for both default times, the same form the labels and pickers
     * show.
     */
    private SimpleDateFormat sdf;
    /**
     * Window defaults fixed when initData runs: YesToday is thirty days back and currrentTime is
     * that moment, which also caps both pickers.
     */
    private String YesToday;
    private String currrentTime;
    @Override
    public int getContentViewId() {
        return R.layout.fragment_alarm_msg;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new WarnInfoPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        refresh.setOnRefreshListener(this);
        // Needs initData to have set the default times first, since the pickers fill empty labels
        // from them.
        setStartDatePicker(start_time_tv);
        setEndDatePicker(end_time_tv);
        alarm_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LogRunAdapter();
        // Labels hold minutes only, so ":00" supplies the seconds; a label ending 08:30 is sent
        // ending 08:30:00.
        mPresenter.getWarnInfos(bnm,kind(),start_time_tv.getText()+":00",end_time_tv.getText()+":00");
    }

    @Override
    protected void initData() {
        if(getArguments() != null){
            bnm = getArguments().getString("bnm_fragment");
            bnm_type = getArguments().getString("bnm_type");
        }
        //获取当前系统时间和一个月前的系统时间
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        //当前时间
        Date date = new Date();
        //一个月前日期
        Calendar calendar1 = new GregorianCalendar();
        calendar1.setTime(date);
        // Calendar.DATE with -30 steps back thirty calendar days, rolling over month and year
        // boundaries as needed.
        calendar1.add(Calendar.DATE, -30);//往前移动30天
        YesToday = sdf.format(calendar1.getTime());
        currrentTime = sdf.format(date);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void success(WarmInfo data) {
        // A null list leaves the old adapter contents in place but still stops the spinner.
        if(data.getData() != null) {
            // Integer.parseInt throws on an empty or non-numeric bnm_type, which is what it holds
            // when no arguments were given.
            adapter.setDatas(getContext(), data.getData(), Integer.parseInt(bnm_type));
            alarm_rv.setAdapter(adapter);
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    private void setEndDatePicker(final TextView tv_select_time) {
        tv_select_time.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picker ranges from a fixed earliest value to currrentTime, the moment
                // computed in initData rather than the time of the click, and opens at the current
                // clock time.
                CustomDatePicker customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) { // 回调接口，获得选中的时间
                        tv_select_time.setText(time);
                    }
                }, "2000-01-01 0:0", currrentTime);
                customDatePicker.showSpecificTime(true); // 显示时和分
                customDatePicker.setIsLoop(false); // 不允许循环滚动

                customDatePicker.show(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            }
        });
        // 初始化时间
        if(TextUtils.isEmpty(tv_select_time.getText().toString())){
            tv_select_time.setText(currrentTime);
        }
    }

    /**
     * 初始化日期控件
     */
    private void setStartDatePicker(final TextView tv_select_time) {
        tv_select_time.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CustomDatePicker customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) { // 回调接口，获得选中的时间
                        tv_select_time.setText( time);
                    }
                }, "2000-01-01 0:0", currrentTime);
                customDatePicker.showSpecificTime(true); // 显示时和分
                customDatePicker.setIsLoop(false); // 不允许循环滚动

                customDatePicker.show(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            }
        });
        // 初始化时间
        if(TextUtils.isEmpty(tv_select_time.getText().toString())){
            // The start label defaults to thirty days before the end label's default, giving a
            // one-month window.
            tv_select_time.setText(YesToday);
        }
    }

    /** The entries asked for: "1" the run log. */
    protected String kind() {
        return "1";
    }

    @Override
    public void onRefresh() {
        // Rereads both labels, so a refresh uses whatever times were picked since the first load.
        mPresenter.getWarnInfos(bnm,kind(),start_time_tv.getText()+":00",end_time_tv.getText()+":00");
    }
}
