/*
 * Draws a bar chart of water levels on a plain View from data handed over through show. SetInfo
 * and the subclass's two-list SetInfo both end in show, which stores the labels, series, x title
 * and legend names in fields and calls invalidate; onDraw later reads those fields. Every measure
 * derives from a 12sp text size, so the chart scales with the font setting. Bar heights are each
 * level divided by the last y label, and the times under the bars come from the first series.
 */
package com.galdano.water.fz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galdano.water.fz.mvp.entity.WaterLevelInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Column chart: the y axis is marked with the given labels, the last one its top; each entry of a
 * series is a bar of its level, labelled with its time below, the x axis titled and the series
 * named in the legend. MyColumarDouble puts two series side by side.
 */
public class MyColumar extends View {
    /**
     * One colour per series position; a series past the second reuses these in turn.
     */
    private static final int[] COLORS = {Color.rgb(0x1E, 0x90, 0xFF), Color.rgb(0xFF, 0x8F, 0x00)};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty defaults keep onDraw from drawing anything before show has run.
     */
    private String[] yLabels = {};
    private List<List<WaterLevelInfo>> series = new ArrayList<>();
    private String xTitle = "";
    private String[] legends = {};

    public MyColumar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void SetInfo(String[] yLabels, List<WaterLevelInfo> list, String xTitle, String legend) {
        show(yLabels, Collections.singletonList(list), xTitle, legend);
    }

    /**
     * Holds the given arrays and lists themselves, so changing them afterwards shows up at the
     * next redraw; invalidate only schedules onDraw.
     */
    void show(String[] yLabels, List<List<WaterLevelInfo>> series, String xTitle, String... legends) {
        this.yLabels = yLabels;
        this.series = series;
        this.xTitle = xTitle;
        this.legends = legends;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Needs at least two labels because the label spacing divides by yLabels.length - 1.
        if (series.isEmpty() || yLabels.length < 2) {
            return;
        }
        float text = getResources().getDisplayMetrics().scaledDensity * 12;
        paint.setTextSize(text);
        // Margins are three text heights on the left for the y labels, two above and below for the
        // legend and the times, and one on the right.
        float left = text * 3, top = text * 2, bottom = getHeight() - text * 2, right = getWidth() - text;
        // The top label must parse as a float or drawing throws; a level equal to it reaches the
        // top of the axis.
        float max = Float.parseFloat(yLabels[yLabels.length - 1]);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(left, top, left, bottom, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
        for (int i = 0; i < yLabels.length; i++) {
            // With labels {"0","5","10"}, i = 0 sits on the x axis, i = 1 halfway up and i = 2 at
            // the top.
            float y = bottom - (bottom - top) * i / (yLabels.length - 1);
            canvas.drawText(yLabels[i], 0, y, paint);
        }
        canvas.drawText(xTitle, right - paint.measureText(xTitle), getHeight() - text / 2, paint);
        int count = series.get(0).size();
        // Each time gets an equal slot and each bar one share of it, with one share spare: two
        // series in a 300 px slot give 100 px bars, starting 50 px into the slot and leaving 50 px
        // after.
        float slot = (right - left) / Math.max(count, 1);
        float bar = slot / (series.size() + 1);
        for (int i = 0; i < count; i++) {
            float x = left + slot * i + bar / 2;
            paint.setColor(Color.DKGRAY);
            canvas.drawText(series.get(0).get(i).getTime(), x, bottom + text, paint);
            for (int s = 0; s < series.size(); s++) {
                paint.setColor(COLORS[s % COLORS.length]);
                // Every series must have at least as many entries as the first, since each is
                // indexed up to the first one's count.
                float height = (bottom - top) * series.get(s).get(i).getLevel() / max;
                canvas.drawRect(x + bar * s, bottom - height, x + bar * (s + 1), bottom, paint);
            }
        }
        float x = left;
        // Legend entries run left to right across the top, each a coloured square then its name,
        // the next starting half a text height after the name.
        for (int s = 0; s < legends.length; s++) {
            paint.setColor(COLORS[s % COLORS.length]);
            canvas.drawRect(x, text / 2, x + text, text * 1.5f, paint);
            canvas.drawText(legends[s], x + text * 1.2f, text * 1.4f, paint);
            x += text * 1.5f + paint.measureText(legends[s]);
        }
    }
}
