/*
 * Shows one water-quality indicator for one monitor: the live value on a ranged gauge, and a
 * history line chart over a date range. initData reads the monitor code, the indicator name and
 * the ids from the launching intent, then asks the presenter for the live reading and a default
 * history window. showOnlineTarget and showHistoryTarget are the contract callbacks; they take no
 * arguments and read their results back from the presenter's getters. The select icon opens
 * TimeDialog, and a confirmed range is kept in start and end and used to reload the history. The
 * chart and the empty-data image are toggled so that exactly one of them is visible.
 */
package com.galdano.water.sz.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.mine.contract.TargetDetailContract2;
import com.galdano.water.sz.mine.presenter.TargetDetailPresenter2;
import com.galdano.water.sz.onlinemonitor.activity.HistoryTargetLineChart;
import com.galdano.water.sz.onlinemonitor.activity.ProgressView;
import com.galdano.water.sz.onlinemonitor.entity.HistoryInfo2;
import com.galdano.water.sz.onlinemonitor.entity.Indicator;
import com.galdano.water.sz.onlinemonitor.entity.TargetInfo;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.StatusBarUtil;
import com.galdano.water.util.TimeUtils;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:实时指标详情
 */

public class TargetDetailActivity2 extends BaseActivity<TargetDetailPresenter2> implements TargetDetailContract2.View, View.OnClickListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.target_pv)
    ProgressView target_pv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.target_ht)
    HistoryTargetLineChart target_ht;
    @BindView(R.id.select)
    ImageView select;
    @BindView(R.id.blank_data)
    ImageView blank_data;
    @BindView(R.id.point_tv)
    TextView point_tv;
    /**
     * Monitor code from the "monitor_code" extra, used only to request the live reading;
     * getStringExtra replaces the empty default with null when the extra is absent.
     */
    private String code ="";
    /**
     * Indicator name from the "index_name" extra; showHistoryTarget compares it case-sensitively
     * against PH, DO, ORP and the temperature label, and any other value, including null, leaves
     * the chart and the blank image as they were.
     */
    private String name="";
    /**
     * Monitor id for the history requests; it is 0 when the extra is missing, and that 0 is still
     * sent to the presenter.
     */
    private int monitor_id;
    /**
     * Compared with each live indicator's type id to choose which indicator the gauge shows; it
     * defaults to 0.
     */
    private int index_id;
    private static String TAG = "TargetDetailActivity2";
    /**
     * The last range accepted from TimeDialog, as full picker strings ending in ":00". Both stay
     * empty until the user confirms a range, and they are passed back into the dialog so it
     * reopens with the previous choice.
     */
    private String start = "";
    private String end = "";

    @Override
    public int setLayoutResource() {
        return R.layout.activity_target_detail2;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    /**
     * The presenter is created and attached here, and initData calls mPresenter directly, so it
     * must already be set when initData runs.
     */
    @Override
    protected void initPresenter() {
        mPresenter = new TargetDetailPresenter2();
        mPresenter.attachView(this);

    }

    @Override
    public void initData() {
        //获取控制器传递过来的数据
        code = getIntent().getStringExtra("monitor_code");
        name = getIntent().getStringExtra("index_name");
        monitor_id = getIntent().getIntExtra("monitor_id",0);
        index_id = getIntent().getIntExtra("index_id",0);
        // Both requests start together and neither depends on the other. The default history
        // bounds are day-precision "yyyy-MM-dd" strings, the same form that showTimeDialog
        // produces by cutting the first 10 characters.
        mPresenter.loadOnlineTarget(code);


        //默认是查询半个月内的监测指标数据
        mPresenter.loadHistoryTarget(monitor_id, TimeUtils.getBeforeTime(-15, "yyyy-MM-dd"), TimeUtils.getBeforeTime(0, "yyyy-MM-dd"));

    }

    /**
     * The empty-data image starts visible and the chart hidden, so an unknown indicator name or a
     * history that never arrives still shows the blank state.
     */
    @Override
    public void initView() {
        back.setOnClickListener(this);
        select.setOnClickListener(this);
        blank_data.setVisibility(View.VISIBLE);
        target_ht.setVisibility(View.GONE);

    }

    @Override
    protected void start() {

    }

    //实时数值显示
    @Override
    public void showOnlineTarget() {

       // The indicator list is read without a null check, so the presenter must supply a non-null
       // list here.
       List<Indicator> indicator_list = mPresenter.getOnlineInfo().getIndicators();
       // The river name acts as the gate for the whole header: when it is null, the station name
       // and the timestamp are not updated either.
       if(mPresenter.getOnlineInfo().getRiver()!=null) {
           name_tv.setText(mPresenter.getOnlineInfo().getRiver());//河流名称
           point_tv.setText(mPresenter.getOnlineInfo().getStationName());
           time_tv.setText(TimeUtils.format(mPresenter.getOnlineInfo().getTimeStamp(),"yyyy-MM-dd HH:mm:ss"));//实时数值的时间戳
       }
       // Every indicator whose type id equals index_id updates the gauge, so if several match, the
       // last one wins; if none matches, the gauge keeps its previous state.
       for(int i=0;i<indicator_list.size();i++){
           if(index_id==indicator_list.get(i).getIndicatorTypeId()) {
               target_pv.setTarget(indicator_list.get(i).getIndicatorName());//指标
               target_pv.setValue(indicator_list.get(i).getIndicatorValue());//指标值
               //设置上超标 下超标
               float indicator_up = indicator_list.get(i).getUpperLimit();
               float indicator_down = indicator_list.get(i).getLowerLimit();
               // The gauge range extends one band width beyond each limit. For example, with an
               // upper limit of 8.5 and a lower limit of 6.5 the band is 2, so the maximum is 10.5
               // and the minimum is 4.5, and the allowed band sits in the middle third.
               float  indicator_limit = indicator_up - indicator_down;//差值

               target_pv.setMaxValue(indicator_up+indicator_limit);//最大值
               target_pv.setMinValue(indicator_down-indicator_limit);//最小值

           }
       }

    }

    //历史指标显示
    @Override
    public void showHistoryTarget() {
        // The four branches below are identical except for the series getter, the axis labels and
        // the chart label. The names differ, so at most one branch runs per call.
        HistoryInfo2 historyInfo = mPresenter.getHistoryInfo();
        // The time list is indexed in parallel with each value list, so it must be at least as
        // long as the chosen series or get(i) throws.
        List<String> time_list = historyInfo.getTime();
        LogUtils.debug(TAG,name);
        if("PH".equals(name)) {

            List<Float> indicator_list = historyInfo.getPH();
            List<TargetInfo> info_list = new ArrayList<>();
            // A null series leaves info_list empty, which sends the flow to the blank-image state
            // further down.
            if (indicator_list == null) {
                //没有数据
                LogUtils.debug(TAG,"PH data null");

            } else {
                //有数据
                float max_ph = 0f;
                float min_ph = 0f;
                for (int i = 0; i < indicator_list.size(); i++) {
                    max_ph = Math.max(indicator_list.get(i),max_ph);
                    min_ph = Math.min(indicator_list.get(i),min_ph);
                    // A reading of exactly 0 is treated as a gap: it is logged and left off the
                    // chart. Each element is unboxed by this comparison, so a null element would
                    // throw.
                    if(indicator_list.get(i)==0||indicator_list.get(i)==0.0f ){

                        LogUtils.debug(TAG,"当前时间没有数据");
                    }else{
                        TargetInfo history_info = new TargetInfo();
                        history_info.setData(indicator_list.get(i));
                        // The kept point takes the timestamp at the same index, so skipping zero
                        // readings does not shift the times of the later points.
                        history_info.setTime(time_list.get(i));
                        info_list.add(history_info);
                    }
                }

            }
            // Fixed y-axis labels for pH, evenly spaced from 0 to 10; they do not depend on the
            // data, unlike the max and min tracked in the loop.
            List<String> max_min = new ArrayList<>();
            max_min.add("0");
            max_min.add("2");
            max_min.add("4");
            max_min.add("6");
            max_min.add("8");
            max_min.add("10");
            target_ht.SetInfo(max_min,info_list,"PH");
            // The chart is still given the empty list, but it is hidden and the blank image is
            // shown instead.
            if(info_list.size()==0){
                blank_data.setVisibility(View.VISIBLE);
                target_ht.setVisibility(View.GONE);
            }else{
                blank_data.setVisibility(View.GONE);
                target_ht.setVisibility(View.VISIBLE);
            }

        }
        // DO follows the same path as PH, with the same 0 to 10 axis labels.
        if("DO".equals(name)) {

            List<Float> indicator_list = historyInfo.getDO();
            List<TargetInfo> info_list = new ArrayList<>();
            if (indicator_list == null) {
                //没有数据
                LogUtils.debug(TAG,"DO data null");

            } else {
                //有数据
                float max_ph = 0f;
                float min_ph = 0f;
                for (int i = 0; i < indicator_list.size(); i++) {
                    max_ph = Math.max(indicator_list.get(i),max_ph);
                    min_ph = Math.min(indicator_list.get(i),min_ph);
                    if(indicator_list.get(i)==0||indicator_list.get(i)==0.0f){

                        LogUtils.debug(TAG,"当前时间没有数据");
                    }else{
                        TargetInfo history_info = new TargetInfo();
                        history_info.setData(indicator_list.get(i));
                        history_info.setTime(time_list.get(i));
                        info_list.add(history_info);
                    }
                }

            }
            List<String> max_min = new ArrayList<>();

            max_min.add("0");
            max_min.add("2");
            max_min.add("4");
            max_min.add("6");
            max_min.add("8");
            max_min.add("10");
            target_ht.SetInfo(max_min,info_list,"DO");
            if(info_list.size()==0){
                blank_data.setVisibility(View.VISIBLE);
                target_ht.setVisibility(View.GONE);
            }else{
                blank_data.setVisibility(View.GONE);
                target_ht.setVisibility(View.VISIBLE);
            }

        }
        // ORP uses the same filtering but a wider fixed axis, from 0 to 500 in steps of 100.
        if("ORP".equals(name)) {

            List<Float> indicator_list = historyInfo.getORP();
            List<TargetInfo> info_list = new ArrayList<>();
            if (indicator_list == null) {
                //没有数据
                LogUtils.debug(TAG,"ORP data null");

            } else {
                //有数据
                float max_ph = 0f;
                float min_ph = 0f;
                for (int i = 0; i < indicator_list.size(); i++) {
                    max_ph = Math.max(indicator_list.get(i),max_ph);
                    min_ph = Math.min(indicator_list.get(i),min_ph);
                    if(indicator_list.get(i)==0||indicator_list.get(i)==0.0f){

                        LogUtils.debug(TAG,"当前时间没有数据");
                    }else {
                        TargetInfo history_info = new TargetInfo();
                        history_info.setData(indicator_list.get(i));
                        history_info.setTime(time_list.get(i));
                        info_list.add(history_info);
                    }
                }

            }
            List<String> max_min = new ArrayList<>();

            max_min.add("0");
            max_min.add("100");
            max_min.add("200");
            max_min.add("300");
            max_min.add("400");
            max_min.add("500");
            target_ht.SetInfo(max_min,info_list,"ORP");
            if(info_list.size()==0){
                blank_data.setVisibility(View.VISIBLE);
                target_ht.setVisibility(View.GONE);
            }else{
                blank_data.setVisibility(View.GONE);
                target_ht.setVisibility(View.VISIBLE);
            }

        }
        //温度
        if("温度".equals(name)) {

            // Temperature uses the same filtering, with a fixed axis from 0 to 50 in steps of 10.
            List<Float> indicator_list = historyInfo.getTemperature();
            List<TargetInfo> info_list = new ArrayList<>();
            if (indicator_list == null) {
                //没有数据
                LogUtils.debug(TAG,"temperature data null");

            } else {
                //有数据
                float max_ph = 0f;
                float min_ph = 0f;
                for (int i = 0; i < indicator_list.size(); i++) {
                    max_ph = Math.max(indicator_list.get(i),max_ph);
                    min_ph = Math.min(indicator_list.get(i),min_ph);
                    if(indicator_list.get(i)==0||indicator_list.get(i)==0.0f){

                        LogUtils.debug(TAG,"当前时间没有数据");
                    }else {
                        TargetInfo history_info = new TargetInfo();
                        history_info.setData(indicator_list.get(i));
                        history_info.setTime(time_list.get(i));
                        info_list.add(history_info);
                    }
                }

            }
            List<String> max_min = new ArrayList<>();

            max_min.add("0");
            max_min.add("10");
            max_min.add("20");
            max_min.add("30");
            max_min.add("40");
            max_min.add("50");
            target_ht.SetInfo(max_min,info_list,"温度");
            if(info_list.size()==0){
                blank_data.setVisibility(View.VISIBLE);
                target_ht.setVisibility(View.GONE);
            }else{
                blank_data.setVisibility(View.GONE);
                target_ht.setVisibility(View.VISIBLE);
            }

        }



    }


    /**
     * Back finishes the activity; select opens the range dialog. Any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.select:
                showTimeDialog();
                break;
        }
    }


    //选择时间
    private void showTimeDialog() {

        // The dialog is seeded with the previous range, or with empty strings on first use.
        TimeDialog timeDialog = new TimeDialog(TargetDetailActivity2.this, start, end);
        timeDialog.show();
        timeDialog.setOkClickListener(new TimeDialog.OkClickListener() {
            @Override
            public void okClick(String start_t, String end_t) {
                // The dialog fields stay empty until a picker result is set, so confirming without
                // choosing both ends only shows a toast, and the stored range is not changed.
                if("".equals(start_t)||"".equals(end_t)){
                    ToastUtils.showToast("请选择时间");
                }else{
                    // The full strings are kept for the next dialog, but the request uses only the
                    // first 10 characters. From a "yyyy-MM-dd HH:mm:00" picker value that leaves
                    // "yyyy-MM-dd", which drops the chosen hour and minute.
                    start = start_t;
                    end = end_t;
                    //根据时间的选择,重新请求数据
                    mPresenter.loadHistoryTarget(monitor_id,start_t.substring(0,10), end_t.substring(0,10));
                }

            }
        });
    }


}
