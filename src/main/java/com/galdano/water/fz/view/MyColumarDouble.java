/*
 * Feeds two level lists into MyColumar's drawing as series 0 and 1, so each time shows the first
 * list's bar in the first colour with the first legend, and the second list's bar to its right.
 */
package com.galdano.water.fz.view;

import android.content.Context;
import android.util.AttributeSet;

import com.galdano.water.fz.mvp.entity.WaterLevelInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Column chart of two series, bar beside bar for each time.
 */
public class MyColumarDouble extends MyColumar {

    public MyColumarDouble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void SetInfo(String[] yLabels, List<WaterLevelInfo> first, List<WaterLevelInfo> second,
                        String xTitle, String legend1, String legend2) {
        // The times under the bars come from first, and second must have at least as many entries.
        show(yLabels, Arrays.asList(first, second), xTitle, legend1, legend2);
    }
}
