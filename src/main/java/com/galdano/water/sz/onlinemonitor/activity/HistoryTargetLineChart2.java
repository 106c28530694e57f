package com.galdano.water.sz.onlinemonitor.activity;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The indicator curve of the second history screen and the indicator detail: HistoryTargetLineChart.
 */
public class HistoryTargetLineChart2 extends HistoryTargetLineChart {

    public HistoryTargetLineChart2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
