/*
 * Lists each station with its latest readings and builds one ProgressView per indicator when a row
 * binds. Tapping an indicator opens TargetDetailActivity2 with the station's and the indicator's
 * codes and ids. A long press on a row adds the station to the saved "collect_target" list, or
 * removes it if it is already there. The adapter shares the presenter's list, so showData only has
 * to notify it.
 */
package com.galdano.water.sz.onlinemonitor.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.sz.mine.activity.TargetDetailActivity2;
import com.galdano.water.sz.onlinemonitor.contract.OnlineTargetContract;
import com.galdano.water.sz.onlinemonitor.entity.DeviceInfo;
import com.galdano.water.sz.onlinemonitor.entity.Indicator;
import com.galdano.water.sz.onlinemonitor.entity.OnlineInfo;
import com.galdano.water.sz.onlinemonitor.presenter.OnlineTargetPresenter;
import com.galdano.water.util.ConvertUtils;
import com.galdano.water.util.SPUtils;
import com.galdano.water.util.ToastUtils;

import java.util.List;

/**
 * 在线指标: each station with the time of its latest readings and one ProgressView per indicator,
 * its scale widened by one limit span beyond each limit.
 */
public class OnlineTargetActivity extends BaseActivity<OnlineTargetPresenter> implements OnlineTargetContract.View {
    private BaseRecyclerViewAdapter<OnlineInfo> adapter;
    private View blank_data;

    @Override
    public int setLayoutResource() {
        return R.layout.activity_online_target;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OnlineTargetPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        blank_data = findViewById(R.id.blank_data);
        adapter = new BaseRecyclerViewAdapter<OnlineInfo>(this, mPresenter.getDatas(), R.layout.item_online_target) {
            @Override
            public void bindView(ViewHolder holder, OnlineInfo station) {
                holder.setTextView(R.id.name_tv, station.getStationName() + " (" + station.getRiver() + ")");
                holder.setTextView(R.id.time_tv, station.getTimeStamp());
                // Rows are recycled, so the views from the last bind are removed before new ones
                // are added; otherwise they would pile up.
                LinearLayout indicators = (LinearLayout) holder.getItemView(R.id.indicators_ll);
                indicators.removeAllViews();
                for (Indicator indicator : station.getIndicators()) {
                    ProgressView view = new ProgressView(mContext);
                    // The scale reaches one limit span past each limit. With limits 6 and 9 the
                    // span is 3, so the bar runs from 3 to 12.
                    float span = indicator.getUpperLimit() - indicator.getLowerLimit();
                    view.setTarget(indicator.getIndicatorName());
                    view.setValue(indicator.getIndicatorValue());
                    view.setMaxValue(indicator.getUpperLimit() + span);
                    view.setMinValue(indicator.getLowerLimit() - span);
                    // Each indicator takes the full width and is 44dp tall.
                    indicators.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(44));
                    // an indicator opens its live value and history
                    view.setOnClickListener(v -> startActivity(new Intent(mContext, TargetDetailActivity2.class)
                            .putExtra("monitor_code", station.getMonitorCode()).putExtra("index_name", indicator.getIndicatorName())
                            .putExtra("monitor_id", station.getMonitorId()).putExtra("index_id", indicator.getIndicatorTypeId())));
                }
            }
        };
        // a long press collects the station (我的收藏), or gives it up
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onItemLongClick(int position) {
                // position indexes the presenter's list that the adapter shows.
                collect(mPresenter.getDatas().get(position));
            }
        });
        RecyclerView target_rv = findViewById(R.id.target_rv);
        target_rv.setLayoutManager(new LinearLayoutManager(this));
        target_rv.setAdapter(adapter);
    }

    private void collect(OnlineInfo station) {
        SPUtils prefs = ConfigManager.getInstance().getSzSpUtils();
        List<DeviceInfo> collected = prefs.getListFromSP("collect_target");
        // Every saved entry with this station's code is removed. If any was removed the station
        // counts as already collected, so the click un-collects it.
        boolean had = collected.removeIf(device -> device.getDevice_code().equals(station.getMonitorCode()));
        if (!had) {
            // A new entry is added only when none was removed, so a click toggles the station.
            collected.add(new DeviceInfo(station.getMonitorCode(), station.getStationName()));
        }
        // The whole list is written back, whether an entry was added or removed.
        prefs.putList2SP("collect_target", collected);
        ToastUtils.showToast(had ? "已取消收藏" : "已收藏");
    }

    @Override
    protected void start() {
        mPresenter.loadData();
    }

    @Override
    public void showData() {
        // The blank view shows only when the loaded list is empty.
        blank_data.setVisibility(mPresenter.getDatas().isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }
}
