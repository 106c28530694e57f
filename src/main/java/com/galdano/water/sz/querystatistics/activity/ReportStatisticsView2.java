/*
 * Draws a donut chart of problem-type shares with a colour legend and a title, and lays it out the
 * same way as the report-way chart. setInfo keys each share by type name, keeps the names in input
 * order and requests a redraw. onDraw turns each share into a slice of the circle and writes one
 * legend row per type. Only the first ten types are drawn, since the palette has ten colours.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galdano.water.R;
import com.galdano.water.sz.querystatistics.entity.ReportStatisticsInfo;
import com.galdano.water.util.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportStatisticsView2 extends View {

    private String title;
    private Paint paint = new Paint();
    private Paint paint0 = new Paint();
    private Paint paint1 = new Paint();
    private Paint paint2 = new Paint();
    /**
     * Colour resource ids by entry position; there is no colour past the tenth entry, so the
     * drawing loop stops there.
     */
    private int[] colors = new int[]{R.color.color66, R.color.color60, R.color.yuan_color, R.color.color58, R.color.color67, R.color.color56, R.color.color55, R.color.color54, R.color.color53, R.color.color52};
    /**
     * Share of each type name, as a fraction of the full circle.
     */
    private HashMap<String, Float> map = new HashMap<>();
    /**
     * Type names in input order; this fixes the order of the arcs and the legend rows.
     */
    private List<String> list = new ArrayList<>();
    private List<ReportStatisticsInfo.Report_type_count> info = new ArrayList<>();
    private Rect rect = new Rect();
    private RectF oval;

    public ReportStatisticsView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ReportStatisticsView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportStatisticsView2(Context context) {
        this(context, null);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public void setInfo(List<ReportStatisticsInfo.Report_type_count> info) {
        // Both collections are emptied before refilling. Two entries with the same type name give
        // one map value but two rows, so that share is drawn twice.
        list.clear();
        map.clear();
        this.info = info;
        for (int i = 0; i < info.size(); i++) {
            map.put(info.get(i).getType_name(), info.get(i).getType_scale());
            list.add(info.get(i).getType_name());
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The ring fills the height less 60dp: its left edge is 10dp from the left side, its
        // bottom is 20dp above the bottom edge and its top is 40dp below the top edge, which
        // leaves room for the title.
        int r = (getHeight() - ConvertUtils.dp2px(60)) / 2;
        int x = ConvertUtils.dp2px(10) + r;
        int y = getHeight() - r - ConvertUtils.dp2px(20);

        // Allocated on the first draw and updated on every draw to follow the current size.
        if (oval == null) {
            oval = new RectF();
        }
        oval.set(x - r, y - r, x + r, y + r);

        paint.setColor(getResources().getColor(R.color.color4));
        paint.setTextSize(40);
        paint.setAntiAlias(true);
        canvas.drawText(title, ConvertUtils.dp2px(15), ConvertUtils.dp2px(20), paint);
        paint0.setStyle(Paint.Style.STROKE);
        paint0.setStrokeWidth(40);
        paint0.setAntiAlias(true);
        paint1.setStrokeWidth(5);
        paint1.setAntiAlias(true);
        paint2.setTextSize(25);
        paint2.setAntiAlias(true);
        paint2.setColor(getResources().getColor(R.color.text_color));
        float start = 0;
        for (int i = 0; i < list.size() && i < colors.length; i++) {
            paint0.setColor(getResources().getColor(colors[i]));
            paint1.setColor(getResources().getColor(colors[i]));
            // A share of 0.5 gives a 180° sweep that starts at the sum of the earlier sweeps,
            // measured clockwise from the 3 o'clock position.
            float end = map.get(list.get(i)) * 360;
            canvas.drawArc(oval, start, end, false, paint0);
            start = start + end;
            String text = list.get(i);
            paint2.getTextBounds(text, 0, text.length(), rect);
            // Dots start at y minus 6dp per entry and step 15dp; with four entries the first dot
            // is 24dp above the centre.
            canvas.drawCircle(x + r + ConvertUtils.dp2px(30), y - ((ConvertUtils.dp2px(12) * list.size()) >> 1) + i * ConvertUtils.dp2px(15), ConvertUtils.dp2px(5), paint1);
            // Labels use a 5dp-per-entry offset minus 2dp, so with four entries the first baseline
            // is 22dp above the centre, 2dp below its dot.
            canvas.drawText(list.get(i), x + r + ConvertUtils.dp2px(40), y - ((ConvertUtils.dp2px(10) * list.size()) >> 1) - ConvertUtils.dp2px(2) + i * ConvertUtils.dp2px(15), paint2);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
