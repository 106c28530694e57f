/*
 * Draws one curve onto the canvas. onDraw first writes the name and the y labels with a grid line
 * for each. If there are points and at least two labels, it adds the first and last times and the
 * path. SetInfo keeps the lists it is given and asks for a redraw. Every label must parse as a
 * float, because the first and last labels become the value range.
 */
package com.galdano.water.sz.onlinemonitor.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.galdano.water.sz.onlinemonitor.entity.TargetInfo;
import com.galdano.water.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * An indicator's curve: the name at the top, the y labels (numbers, lowest first) evenly up the
 * left axis, the points spread evenly in their order and placed by value between the lowest and
 * highest label, the first and last point's time under the axis.
 */
public class HistoryTargetLineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> yLabels = new ArrayList<>();
    private List<TargetInfo> points = new ArrayList<>();
    private String name = "";

    public HistoryTargetLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void SetInfo(List<String> yLabels, List<TargetInfo> points, String name) {
        this.yLabels = yLabels;
        this.points = points;
        this.name = name;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The margins keep room for labels: 36dp on the left, 24dp for the name, 12dp on the right
        // and 20dp for the times.
        float left = ConvertUtils.dp2px(36), top = ConvertUtils.dp2px(24);
        float right = getWidth() - ConvertUtils.dp2px(12), bottom = getHeight() - ConvertUtils.dp2px(20);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setTextSize(ConvertUtils.dp2px(11));
        paint.setColor(Color.DKGRAY);
        canvas.drawText(name, left, ConvertUtils.dp2px(14), paint);
        int n = yLabels.size();
        for (int i = 0; i < n; i++) {
            // The labels are spread from the bottom upward. As an example, take a density where
            // dp2px(n) is n and a height of 300, so top is 24 and bottom is 280. Three labels then
            // sit at y values of 280, 152 and 24. Math.max keeps a single label from dividing by
            // zero.
            float y = bottom - i * (bottom - top) / Math.max(1, n - 1);
            // Moving the baseline down 4dp roughly centres the text on its grid line.
            canvas.drawText(yLabels.get(i), ConvertUtils.dp2px(4), y + ConvertUtils.dp2px(4), paint);
            canvas.drawLine(left, y, right, y, paint);
        }
        // Two labels are needed to get a lowest and a highest value, and at least one point is
        // needed for the times and the path.
        if (points.isEmpty() || n < 2) return;
        canvas.drawText(points.get(0).getTime(), left, getHeight() - ConvertUtils.dp2px(4), paint);
        String last = points.get(points.size() - 1).getTime();
        // The last time is right-aligned by subtracting its measured width from right.
        canvas.drawText(last, right - paint.measureText(last), getHeight() - ConvertUtils.dp2px(4), paint);
        float min = Float.parseFloat(yLabels.get(0)), max = Float.parseFloat(yLabels.get(n - 1));
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float x = left + i * (right - left) / Math.max(1, points.size() - 1);
            // The value is scaled between the first and last label. With labels "0" to "10", top
            // 24 and bottom 280, a value of 7.5 lands at 280 - 0.75 × 256 = 88.
            float y = bottom - (points.get(i).getData() - min) / (max - min) * (bottom - top);
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ConvertUtils.dp2px(2));
        paint.setColor(0xFF1E88E5);
        canvas.drawPath(path, paint);
    }
}
