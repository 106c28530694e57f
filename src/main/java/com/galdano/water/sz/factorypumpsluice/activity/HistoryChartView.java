/*
 * Draws water levels as a line chart. SetInfo turns each PumpInfo's level text into a float and
 * asks for a redraw. onDraw spreads the labels evenly along the bottom and joins consecutive
 * levels with straight segments inside a PAD margin, scaled so the top of the plot means the
 * largest level. Labels and levels are spaced independently, so they line up only when both lists
 * have the same length.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galdano.water.sz.factorypumpsluice.entity.PumpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史数据趋势图: the water level of each reading as a line, the x labels spread below it.
 */
public class HistoryChartView extends View {
    private static final int PAD = 40;
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] xLabels = {};
    private final List<Float> levels = new ArrayList<>();

    public HistoryChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setColor(Color.rgb(0x15, 0x65, 0xC0));
        line.setStrokeWidth(4);
        text.setColor(Color.DKGRAY);
        text.setTextSize(24);
    }

    /** A level that is not a number counts as 0. */
    public void SetInfo(String[] xLabels, List<PumpInfo> infos) {
        this.xLabels = xLabels;
        levels.clear();
        for (PumpInfo info : infos) {
            try {
                levels.add(Float.parseFloat(info.getLever_water()));
            } catch (NumberFormatException | NullPointerException e) {
                levels.add(0f);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - 2 * PAD, height = getHeight() - 2 * PAD;
        for (int i = 0; i < xLabels.length; i++) {
            // Label i sits at PAD + width * i / (n - 1), e.g. 3 labels over a width of 600 land at
            // 40, 340 and 640; the max keeps a single label from dividing by zero and puts it at
            // the left.
            canvas.drawText(xLabels[i], PAD + width * i / Math.max(1, xLabels.length - 1), getHeight() - 8, text);
        }
        float max = 0;
        for (float level : levels) {
            max = Math.max(max, level);
        }
        // One segment joins each pair of levels, so fewer than two levels draw nothing, and size -
        // 1 is never 0 inside the loop.
        for (int i = 1; i < levels.size(); i++) {
            float x0 = PAD + width * (i - 1) / (levels.size() - 1), x1 = PAD + width * i / (levels.size() - 1);
            // y = PAD + height * (1 - level / max), with max at least 1: for height 320 and max 4,
            // level 2 gives 200 and level 4 gives 40, the top.
            canvas.drawLine(x0, PAD + height * (1 - levels.get(i - 1) / Math.max(1, max)),
                    x1, PAD + height * (1 - levels.get(i) / Math.max(1, max)), line);
        }
    }
}
