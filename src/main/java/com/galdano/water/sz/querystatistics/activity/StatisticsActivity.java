package com.galdano.water.sz.querystatistics.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.querystatistics.contract.StatisticsContract;
import com.galdano.water.sz.querystatistics.presenter.StatisticsPresenter;

/**
 * The frame of the device, patrol and performance statistics screens: a title, a list (stats_rv)
 * or a column of views (content_ll), and a blank image while there is nothing to show.
 */
public abstract class StatisticsActivity extends BaseActivity<StatisticsPresenter> implements StatisticsContract.View {
    protected RecyclerView stats_rv;
    protected LinearLayout content_ll;
    protected View blank_data;

    protected abstract String title();

    @Override
    public int setLayoutResource() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StatisticsPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText(title());
        findViewById(R.id.back).setOnClickListener(v -> finish());
        stats_rv = findViewById(R.id.stats_rv);
        content_ll = findViewById(R.id.content_ll);
        blank_data = findViewById(R.id.blank_data);
    }
}
