package com.galdano.water.sz.monitorpoint.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.galdano.water.sz.monitorpoint.entity.MonitorPoint;
import com.galdano.water.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Trend of a monitor point's readings: one line per chosen series, each scaled to its own largest
 * value, the readings spread evenly from left to right under the given x labels. The series go in
 * setDraw's order: temperature, PH, DO, conductivity, turbidity, NH4, TP, TN, COD, ORP; the last
 * two flags name series no reading carries, so they draw nothing.
 */
public class MonitorHistoryChartView extends View {
    /** Series colours, in setDraw's order; the dialog's check boxes are labelled in the same ones. */
    private static final int[] COLORS = {0xFFE53935, 0xFF8E24AA, 0xFF1E88E5, 0xFF00897B, 0xFF7CB342, 0xFFF9A825,
            0xFFFB8C00, 0xFF6D4C41, 0xFF546E7A, 0xFFD81B60};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] xLabels = {};
    private List<MonitorPoint> points = new ArrayList<>();
    private boolean[] draw = {};

    public MonitorHistoryChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void SetInfo(String[] xLabels, List<MonitorPoint> points) {
        this.xLabels = xLabels;
        this.points = points;
        invalidate();
    }

    public void setDraw(boolean... draw) {
        this.draw = draw;
    }

    private static float value(MonitorPoint point, int series) {
        switch (series) {
            case 0: return point.getTemperature();
            case 1: return point.getPH();
            case 2: return point.getDO();
            case 3: return point.getConductivity();
            case 4: return point.getTUR();
            case 5: return point.getNH4();
            case 6: return point.getTP();
            case 7: return point.getTN();
            case 8: return point.getCOD();
            default: return point.getORP();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = ConvertUtils.dp2px(20), top = ConvertUtils.dp2px(10);
        float right = getWidth() - ConvertUtils.dp2px(10), bottom = getHeight() - ConvertUtils.dp2px(20);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.GRAY);
        canvas.drawLine(left, top, left, bottom, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(ConvertUtils.dp2px(10));
        for (int i = 0; i < xLabels.length; i++) {
            canvas.drawText(xLabels[i], left + i * (right - left) / Math.max(1, xLabels.length - 1), bottom + ConvertUtils.dp2px(14), paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ConvertUtils.dp2px(2));
        for (int s = 0; s < Math.min(draw.length, COLORS.length); s++) {
            float max = 0;
            for (MonitorPoint point : points) {
                max = Math.max(max, value(point, s));
            }
            if (!draw[s] || max <= 0) continue;
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                float x = left + i * (right - left) / Math.max(1, points.size() - 1);
                float y = bottom - value(points.get(i), s) / max * (bottom - top);
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            paint.setColor(COLORS[s]);
            canvas.drawPath(path, paint);
        }
    }
}
