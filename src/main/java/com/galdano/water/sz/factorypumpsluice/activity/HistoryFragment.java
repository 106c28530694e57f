/*
 * Shows one station's history records in a list, using a water-plant or pump-station row format
 * chosen by the "type" argument. initData stores the type on the presenter and the station id in a
 * field. initView builds an adapter over the presenter's list for that type and attaches it. start
 * then asks the presenter to load that station's history, and the presenter answers through
 * showData or showBlankView. Because initView and start both switch on the type, initData must
 * have set it before either runs.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseFragment;
import com.galdano.water.sz.factorypumpsluice.contract.HistoryContract;
import com.galdano.water.sz.factorypumpsluice.entity.PumpInfo;
import com.galdano.water.sz.factorypumpsluice.entity.WaterInfo;
import com.galdano.water.sz.factorypumpsluice.presenter.HistoryPresenter;
import com.galdano.water.util.ToastUtils;

/**
 * 历史数据
 */
public class HistoryFragment extends BaseFragment<HistoryPresenter> implements HistoryContract.View, View.OnClickListener {
    @BindView(R.id.table)
    TextView table;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.blank)
    ImageView blank;

    private BaseRecyclerViewAdapter adapter;

    /**
     * Station id taken from the "id" argument. It stays 0 when the fragment has no arguments, and
     * start passes it to every history load.
     */
    private int id;


    @Override
    protected void initPresenter() {
        mPresenter = new HistoryPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The type is kept on the presenter rather than in this fragment, so initView and
            // start read it back through getType.
            mPresenter.setType(bundle.getString("type"));
            id = bundle.getInt("id");
        }
    }

    @Override
    protected void initView() {
        table.setOnClickListener(this);

        // Only "water" and "pump" build an adapter. Any other type leaves adapter null, and the
        // RecyclerView is then given no adapter.
        switch (mPresenter.getType()) {
            case "water":
                initWaterAdapter();
                break;
            case "pump":
                initPumpAdapter();
                break;
        }
        // Runs after the switch so that setAdapter receives the adapter that was just built.
        initRcyclerView();
    }

    private void initPumpAdapter() {
        // Each PumpInfo row prints eleven labelled fields. The list comes from the presenter at
        // the moment the adapter is created.
        adapter = new BaseRecyclerViewAdapter<PumpInfo>(getContext(), mPresenter.getPumpInfos(), R.layout.item_water_histrory) {
            @Override
            public void bindView(ViewHolder holder, PumpInfo info) {
                holder.setTextView(R.id.name, "泵站名称: " + info.getName());
                holder.setTextView(R.id.lever_water, "现在水位: " + info.getLever_water());
                holder.setTextView(R.id.staus_switch, "开关状态: " + info.getStaus_switch());
                holder.setTextView(R.id.warm, "是否报警: " + info.getWarm());
                holder.setTextView(R.id.range, "量程: " + info.getRange());
                holder.setTextView(R.id.threshold_value, "门限值: " + info.getThreshold_value());
                holder.setTextView(R.id.time_monitor, "巡测时间: " + info.getTime_monitor());
                holder.setTextView(R.id.vodie, "视频: " + info.getVodie());
                holder.setTextView(R.id.lng, "经度: " + info.getLng());
                holder.setTextView(R.id.lat, "纬度: " + info.getLat());
                holder.setTextView(R.id.time_current, "当前时间: " + info.getTime_current());
            }
        };
    }

    private void initWaterAdapter() {
        // Same eleven labelled fields as the pump rows, read from WaterInfo, with the first label
        // naming a water plant.
        adapter = new BaseRecyclerViewAdapter<WaterInfo>(getContext(), mPresenter.getWaterInfos(), R.layout.item_pump_histrory) {
            @Override
            public void bindView(ViewHolder holder, WaterInfo info) {
                holder.setTextView(R.id.name, "水厂名称: " + info.getName());
                holder.setTextView(R.id.lever_water, "现在水位: " + info.getLever_water());
                holder.setTextView(R.id.staus_switch, "开关状态: " + info.getStaus_switch());
                holder.setTextView(R.id.warm, "是否报警: " + info.getWarm());
                holder.setTextView(R.id.range, "量程: " + info.getRange());
                holder.setTextView(R.id.threshold_value, "门限值: " + info.getThreshold_value());
                holder.setTextView(R.id.time_monitor, "巡测时间: " + info.getTime_monitor());
                holder.setTextView(R.id.vodie, "视频: " + info.getVodie());
                holder.setTextView(R.id.lng, "经度: " + info.getLng());
                holder.setTextView(R.id.lat, "纬度: " + info.getLat());
                holder.setTextView(R.id.time_current, "当前时间: " + info.getTime_current());
            }
        };
    }

    private void initRcyclerView() {
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleview.setAdapter(adapter);
    }

    @Override
    protected void start() {
        // Both string arguments are passed empty. Results arrive later through showData or
        // showBlankView rather than as a return value.
        switch (mPresenter.getType()) {
            case "water":
                mPresenter.loadWaterHistory(id, "", "");
                break;
            case "pump":
                mPresenter.loadPumpHistory(id, "", "");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.table:
                // The table control only shows a toast saying the feature is under development.
                ToastUtils.showToast("功能开发中");
                break;
        }
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_history;
    }

    @Override
    public void showData() {
        // Reverses showBlankView by swapping visibility back to the list, then refreshes the
        // adapter so newly loaded rows are drawn.
        blank.setVisibility(View.GONE);
        recycleview.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBlankView() {
        // Only visibility changes here; the adapter and its data are left untouched.
        blank.setVisibility(View.VISIBLE);
        recycleview.setVisibility(View.GONE);
    }
}
