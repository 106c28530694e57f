package com.galdano.water.sz.onlinemonitor.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.onlinemonitor.contract.OnlineTargetContract;
import com.galdano.water.sz.onlinemonitor.entity.Indicator;
import com.galdano.water.sz.onlinemonitor.entity.OnlineInfo;
import com.galdano.water.sz.onlinemonitor.presenter.OnlineTargetPresenter;
import com.galdano.water.util.ConvertUtils;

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
                LinearLayout indicators = (LinearLayout) holder.getItemView(R.id.indicators_ll);
                indicators.removeAllViews();
                for (Indicator indicator : station.getIndicators()) {
                    ProgressView view = new ProgressView(mContext);
                    float span = indicator.getUpperLimit() - indicator.getLowerLimit();
                    view.setTarget(indicator.getIndicatorName());
                    view.setValue(indicator.getIndicatorValue());
                    view.setMaxValue(indicator.getUpperLimit() + span);
                    view.setMinValue(indicator.getLowerLimit() - span);
                    indicators.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(44));
                }
            }
        };
        RecyclerView target_rv = findViewById(R.id.target_rv);
        target_rv.setLayoutManager(new LinearLayoutManager(this));
        target_rv.setAdapter(adapter);
    }

    @Override
    protected void start() {
        mPresenter.loadData();
    }

    @Override
    public void showData() {
        blank_data.setVisibility(mPresenter.getDatas().isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }
}
