/*
 * start asks the presenter for the patrol numbers. showData clears content_ll and rebuilds it each
 * time with two rings and a block of counts, so repeated loads never stack views.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.querystatistics.entity.PatrolStatisticsInfo;
import com.galdano.water.util.ConvertUtils;

/**
 * 巡检统计: the share of patrol tasks finished and of their points punched, and the totals.
 */
public class PatrolStatisticsActivity extends StatisticsActivity {

    @Override
    protected String title() {
        return "巡检统计";
    }

    @Override
    protected void start() {
        mPresenter.loadPatrol();
    }

    private void ring(String target, int color, int part, int whole) {
        PatrolStatisticsView view = new PatrolStatisticsView(this);
        view.setColor(color);
        // A zero total gives 0 rather than 0/0, which is NaN in float. For example, 3 finished of
        // 4 tasks gives 0.75, drawn as 75%.
        view.setProgress(whole == 0 ? 0 : (float) part / whole);
        view.setTarget(target);
        // Each ring is full width and 160 dp tall, which leaves room for the name strip the view
        // reserves at its bottom.
        content_ll.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(160));
    }

    @Override
    public void showData() {
        PatrolStatisticsInfo info = mPresenter.getPatrolInfo();
        content_ll.removeAllViews();
        // A colour resource id is passed, not a colour value. The view resolves it itself.
        ring("任务完成率", R.color.turquoise, info.getFinished_count(), info.getTask_count());
        ring("巡检点完成率", R.color.dodgerblue, info.getPunched_count(), info.getPoint_count());
        TextView counts = new TextView(this);
        counts.setText(String.format("巡检任务:%d 已完成:%d 进行中:%d\n巡检点:%d 已打卡:%d\n发现问题:%d",
                info.getTask_count(), info.getFinished_count(), info.getOngoing_count(),
                info.getPoint_count(), info.getPunched_count(), info.getProblem_count()));
        content_ll.addView(counts);
    }
}
