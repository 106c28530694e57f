/*
 * Shows one measuring point's history as four line charts: PH, DO, ORP and temperature. The select
 * button opens a popup and dims the window. When the popup reports a point name, id and time
 * range, the activity asks the presenter to load that history and then calls showData. showData
 * rebuilds the shared SparseArray from the presenter's HistoryInfo2 and hands it to the adapter.
 * The adapter receives the same SparseArray instance when it is built, and each refresh refills
 * that instance in place.
 */
package com.galdano.water.sz.onlinemonitor.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.onlinemonitor.contract.HistoryTargetContract2;
import com.galdano.water.sz.onlinemonitor.entity.HistoryInfo2;
import com.galdano.water.sz.onlinemonitor.entity.HistoryTargetDetailInfo2;
import com.galdano.water.sz.onlinemonitor.entity.TargetInfo;
import com.galdano.water.sz.onlinemonitor.presenter.HistoryTargetPresenter2;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ScreenUtils;
import com.galdano.water.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史数据指标界面
 */

public class HistoryTargetActivity2 extends BaseActivity<HistoryTargetPresenter2> implements View.OnClickListener,
        HistoryTargetContract2.View{

    private static final String TAG = "HistoryTargetActivity2";

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.select_tv)
    ImageView select_tv;

    @BindView(R.id.point_tv)
    TextView point_tv;

    @BindView(R.id.target_rv)
    RecyclerView target_rv;

    @BindView(R.id.blank_data)
    ImageView blank_data;

    /**
     * Replaced by the presenter's result on every refresh; refresh and showData read it
     * afterwards.
     */
    private HistoryInfo2 data = new HistoryInfo2();

    private HistoryTargetAdapter2 adapter;

    /**
     * Curves are keyed 1 PH, 2 DO, 3 ORP and 4 temperature. SparseArray keeps its keys sorted, so
     * the adapter shows the curves in that order. The adapter holds this same instance by
     * reference.
     */
    SparseArray<HistoryTargetDetailInfo2> sparseArray = new SparseArray<>();

    /**
     * Built once in InitPopWindow and reused for every selection.
     */
    private HistroySelectPopupWindow2 popupWindow;

    /**
     * 用于设置沉浸式状态栏的view
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    /**
     * 设置layout布局
     */
    @Override
    public int setLayoutResource() {
        return R.layout.activity_history_target2;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HistoryTargetPresenter2();
        mPresenter.attachView(this);
    }

    /**
     * initAdapter must run before initRecyclerView, otherwise setAdapter would receive null. The
     * popup is set up last; its callbacks use point_tv and the presenter.
     */
    @Override
    public void initView() {
        back.setOnClickListener(this);
        select_tv.setOnClickListener(this);
        initAdapter();
        initRecyclerView();
        InitPopWindow();
    }


    @Override
    public void initData() {

    }

    @Override
    protected void start() {

    }

    private void initAdapter() {
        // Hands the adapter the same sparseArray that refresh later clears and refills.
        adapter = new HistoryTargetAdapter2(sparseArray, this.getContext());
    }

    /**
     * 初始化
     */
    private void initRecyclerView() {
        // A span count of 1 makes the grid a single column, with one chart per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        target_rv.setLayoutManager(layoutManager);
        target_rv.setAdapter(adapter);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // Only back and select_tv register this listener, in initView.
        switch (view.getId()) {
            case R.id.select_tv:

                //点击历史数据的选点按钮
                showHistoryPopupWindow();
                break;

            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 选点日期选择框
     */
    private void showHistoryPopupWindow() {
        //显示日期选择框
        popupWindow.show(select_tv);
        // Dims the activity to half opacity while the popup is open. The dismiss listener set in
        // InitPopWindow restores full opacity.
        ScreenUtils.backgroundAlpha(0.5f,this);
    }

    /**
     * popupwindow设置
     */
    private void InitPopWindow(){
        popupWindow = new HistroySelectPopupWindow2(this);

        popupWindow.setOutsideTouchable(true);// 设置点击弹窗外隐藏
        popupWindow.setFocusable(true);// 设置允许获得焦点
        /*设置popwindow默认透明度*/
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming from showHistoryPopupWindow whenever the popup closes,
                // including through the outside touch enabled above.
                ScreenUtils.backgroundAlpha(1f,HistoryTargetActivity2.this);
            }
        });

        // Both callbacks receive the chosen point's name, id and start and end time strings, and
        // run the same load.
        popupWindow.setListener(new HistroySelectPopupWindow2.OkClickListener() {
            /* 时间选取后点击回调事件*/
            @Override
            public void ok(String pname, int id, String mstartTime, String mendTime) {
                // Dismissing fires the dismiss listener, so the background is back at full opacity
                // before the reload.
                popupWindow.dismiss();

                point_tv.setText(pname);

                //显示当前测点的数据
                ((HistoryTargetPresenter2)mPresenter).loadAllHistory(id,mstartTime,mendTime);
                // showData runs straight after the load call and builds the charts from whatever
                // HistoryInfo2 the presenter returns at that moment.
                showData();
            }

            @Override
            public void initComplete(String pname, int id, String mstartTime, String mendTime) {

                // Same steps as ok, except that the popup is not dismissed here.
                point_tv.setText(pname);

                //显示当前测点的数据
                ((HistoryTargetPresenter2)mPresenter).loadAllHistory(id,mstartTime,mendTime);
                showData();
            }
        });
    }



    /**
     * 刷新
     */
    public void refresh() {
        // Builds one curve per indicator. Samples equal to 0 are dropped, each remaining sample is
        // paired with the timestamp at the same index, and each curve gets a fixed list of six
        // y-axis labels.
        float yMax = 0f;
        float yMin = 0f;

        // Cleared in place rather than replaced, because the adapter holds this same instance.
        sparseArray.clear();
        data = mPresenter.getDatasInfo();
        // Times are matched to every indicator by index, so no indicator list may be longer than
        // this one, or timeList.get(i) throws.
        List<String> timeList = data.getTime();

        //PH---------------------------------------------
        List<Float> phList = data.getPH();
        List<TargetInfo> parray_ph = new ArrayList<>();
        // A null list is only logged; the PH curve is still added with no points, so its chart row
        // remains.
        if (phList == null) {
            LogUtils.debug(TAG, "PH data null");
        } else {
            for (int i = 0; i < phList.size(); i++) {
                yMax = Math.max(phList.get(i),yMax);
                yMin = Math.min(phList.get(i),yMin);
                // The Float is unboxed and compared with zero, so a reading of exactly 0 counts as
                // no data for that time. Example: [7.1, 0, 7.3] with times [t0, t1, t2] yields
                // points (t0, 7.1) and (t2, 7.3).
                if (phList.get(i) != 0 && phList.get(i) != 0f) {
                    TargetInfo tInfo = new TargetInfo();
                    LogUtils.debug(TAG, phList.get(i) + "");
                    tInfo.setData(phList.get(i));
                    tInfo.setTime(timeList.get(i));
                    parray_ph.add(tInfo);
                } else {
                    LogUtils.debug(TAG, "当前时间没有数据");
                }
            }
        }

        // PH axis labels are fixed at 0 to 10 in steps of 2, whatever values appear above.
        List<String> phData = new ArrayList<>();
        phData.add("0");
        phData.add("2");
        phData.add("4");
        phData.add("6");
        phData.add("8");
        phData.add("10");
        HistoryTargetDetailInfo2 phCurve = new HistoryTargetDetailInfo2();
        phCurve.setData(parray_ph);
        phCurve.setYData(phData);
        phCurve.setName("PH");
        // Key 1 puts PH first in the adapter's sorted key order.
        sparseArray.put(1, phCurve);

        //DO---------------------------------------------
        yMax = 0f;
        yMin = 0f;

        List<Float> doList = data.getDO();
        List<TargetInfo> parray_do = new ArrayList<>();
        if (doList == null) {
            LogUtils.debug(TAG, "DO data null");
        } else {
            for (int i = 0; i < doList.size(); i++) {
                yMax = Math.max(doList.get(i),yMax);
                yMin = Math.min(doList.get(i),yMin);
                // Same zero filter as PH; DO also uses the 0 to 10 label set.
                if (doList.get(i) != 0 && doList.get(i) != 0f) {
                    TargetInfo tInfo = new TargetInfo();
                    tInfo.setData(doList.get(i));
                    tInfo.setTime(timeList.get(i));
                    parray_do.add(tInfo);
                } else {
                    LogUtils.debug(TAG, "当前时间没有数据");
                }
            }
        }

        HistoryTargetDetailInfo2 doCurve = new HistoryTargetDetailInfo2();
        List<String> doData = new ArrayList<>();
        doData.add("0");
        doData.add("2");
        doData.add("4");
        doData.add("6");
        doData.add("8");
        doData.add("10");
        doCurve.setYData(doData);
        doCurve.setData(parray_do);
        doCurve.setName("DO");
        sparseArray.put(2, doCurve);

        //ORP---------------------------------------------
        yMax = 0f;
        yMin = 0f;

        List<Float> ORPList = data.getORP();
        List<TargetInfo> parray_orp = new ArrayList<>();
        if (ORPList == null) {
            LogUtils.debug(TAG, "ORP data null");
        } else {
            for (int i = 0; i < ORPList.size(); i++) {
                yMax = Math.max(ORPList.get(i),yMax);
                yMin = Math.min(ORPList.get(i),yMin);
                if (ORPList.get(i) != 0 && ORPList.get(i) != 0f) {
                    TargetInfo tInfo = new TargetInfo();
                    tInfo.setData(ORPList.get(i));
                    tInfo.setTime(timeList.get(i));
                    parray_orp.add(tInfo);
                } else {
                    LogUtils.debug(TAG, "当前时间没有数据");
                }
            }
        }
        HistoryTargetDetailInfo2 ORPCurve = new HistoryTargetDetailInfo2();
        List<String> ORPData = new ArrayList<>();
        // ORP labels run from 0 to 500 in steps of 100.
        ORPData.add("0");
        ORPData.add("100");
        ORPData.add("200");
        ORPData.add("300");
        ORPData.add("400");
        ORPData.add("500");
        ORPCurve.setYData(ORPData);
        ORPCurve.setData(parray_orp);
        ORPCurve.setName("ORP");
        sparseArray.put(3, ORPCurve);

        //Temperature---------------------------------------------
        yMax = 0f;
        yMin = 0f;

        List<Float> TemperatureList = data.getTemperature();
        List<TargetInfo> parray_Temperature = new ArrayList<>();
        if (TemperatureList == null) {
            LogUtils.debug(TAG, "temperature data null");
        } else {
            for (int i = 0; i < TemperatureList.size(); i++) {
                yMax = Math.max(TemperatureList.get(i),yMax);
                yMin = Math.min(TemperatureList.get(i),yMin);
                if (TemperatureList.get(i) != 0 && TemperatureList.get(i) != 0f) {
                    TargetInfo tInfo = new TargetInfo();
                    tInfo.setData(TemperatureList.get(i));
                    tInfo.setTime(timeList.get(i));
                    parray_Temperature.add(tInfo);
                } else {
                    LogUtils.debug(TAG, "当前时间没有数据");
                }
            }
        }
        HistoryTargetDetailInfo2 TemperatureCurve = new HistoryTargetDetailInfo2();
        List<String> TemperatureData = new ArrayList<>();
        // Temperature labels run from 0 to 50 in steps of 10, and the curve is displayed under the
        // name 温度.
        TemperatureData.add("0");
        TemperatureData.add("10");
        TemperatureData.add("20");
        TemperatureData.add("30");
        TemperatureData.add("40");
        TemperatureData.add("50");
        TemperatureCurve.setYData(TemperatureData);
        TemperatureCurve.setData(parray_Temperature);
        TemperatureCurve.setName("温度");
        sparseArray.put(4, TemperatureCurve);

        // Passes the same instance back so the adapter calls notifyDataSetChanged and rebinds all
        // four rows.
        adapter.setDatas(sparseArray);
    }

    @Override
    public void showData() {
        // refresh runs first, so data holds the presenter's latest result before the blank-data
        // image is set. The image is visible when data is null and hidden otherwise.
        refresh();
        if (data == null) {
            blank_data.setVisibility(View.VISIBLE);
        } else {
            blank_data.setVisibility(View.GONE);
        }
    }
}
