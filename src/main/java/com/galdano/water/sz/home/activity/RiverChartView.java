package com.galdano.water.sz.home.activity;

import android.content.Context;
import android.util.AttributeSet;

import com.galdano.water.sz.onlinemonitor.activity.HistoryTargetLineChart;

/**
 * A water-quality chart of the home page, drawn as an indicator curve (HistoryTargetLineChart).
 */
public class RiverChartView extends HistoryTargetLineChart {

    public RiverChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
