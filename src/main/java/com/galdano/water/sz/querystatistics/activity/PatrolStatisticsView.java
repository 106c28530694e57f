/*
 * The setters store a value and invalidate. onDraw works out the whole layout from the current
 * width and height on every pass, so the view has no size state of its own.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galdano.water.util.ConvertUtils;

/**
 * A ring filled clockwise from the top by the progress (a fraction of 1) in the given colour, the
 * percentage in its middle and the target's name under it.
 */
public class PatrolStatisticsView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.GRAY;
    private float progress;
    private String target = "";

    public PatrolStatisticsView(Context context) {
        this(context, null);
    }

    public PatrolStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes a resource id and resolves it at once, so later theme or resource changes do not reach
     * an already set colour.
     */
    public void setColor(int colorRes) {
        color = getResources().getColor(colorRes);
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setTarget(String target) {
        this.target = target;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ConvertUtils.dp2px(10);
        // The radius reserves a 24 dp strip at the bottom for the name and insets by the stroke
        // width, so the stroke stays inside the view. For example, at 3 px per dp, a 1080 by 480
        // view gives min(1080, 408) / 2 − 30 = 174.
        float r = Math.min(getWidth(), getHeight() - ConvertUtils.dp2px(24)) / 2f - stroke;
        // The ring touches the top edge: its centre sits one radius plus one stroke down.
        float cx = getWidth() / 2f, cy = r + stroke;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        // A light grey full circle is drawn first as the track, so the coloured arc covers only
        // the filled part.
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(color);
        // The sweep starts at −90°, the top, and runs clockwise. It is clamped, so progress above
        // 1 draws a full ring and a negative one draws none.
        canvas.drawArc(oval, -90, 360 * Math.max(0, Math.min(1, progress)), false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(ConvertUtils.dp2px(16));
        // The percentage uses the unclamped progress, so 1.2 shows as 120%. It is drawn in the
        // ring colour, which the paint still holds at this point.
        canvas.drawText(Math.round(progress * 100) + "%", cx, cy + ConvertUtils.dp2px(6), paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(ConvertUtils.dp2px(13));
        // The name sits 6 dp above the bottom, inside the strip the radius left free.
        canvas.drawText(target, cx, getHeight() - ConvertUtils.dp2px(6), paint);
    }
}
