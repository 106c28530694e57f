package com.galdano.water.sz.mine.activity;

import com.galdano.water.sz.onlinemonitor.entity.Indicator;
import com.galdano.water.sz.onlinemonitor.entity.OnlineInfo;

/**
 * A collected monitor point, opened by its code alone ("monitor_code"): TargetDetailActivity2 on the
 * point's first indicator, whose id, name and the point's id come with the live values.
 */
public class TargetDetailActivity extends TargetDetailActivity2 {

    @Override
    public void showOnlineTarget() {
        OnlineInfo online = mPresenter.getOnlineInfo();
        if (getIntent().getIntExtra("index_id", 0) == 0 && !online.getIndicators().isEmpty()) {
            Indicator first = online.getIndicators().get(0);
            getIntent().putExtra("index_id", first.getIndicatorTypeId()).putExtra("index_name", first.getIndicatorName())
                    .putExtra("monitor_id", online.getMonitorId());
            initData();
            return;
        }
        super.showOnlineTarget();
    }
}
