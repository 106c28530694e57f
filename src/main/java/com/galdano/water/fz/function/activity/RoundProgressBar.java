/*
 * Custom view that draws a progress ring. A light grey full circle is drawn first, then a blue arc
 * from the top whose sweep is progress / max of 360 degrees, then the integer percentage centred
 * inside. setProgress clamps the value and redraws. Everything is recomputed from the current size
 * in each onDraw.
 */
package com.galdano.water.fz.function.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：灰色底环上画出 progress / max 的弧，中间写百分比。
 */
public class RoundProgressBar extends View {
    /**
     * A single Paint is reused for every draw, so style, colour and size are set again before each
     * shape.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    /**
     * Kept within 0..max by setProgress.
     */
    private int progress;
    private float roundWidth = 10;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Example with max 100: 130 becomes 100, -5 becomes 0, 40 stays 40.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half of the shorter side, so the ring fits a centred square.
        float half = Math.min(getWidth(), getHeight()) / 2f;
        // Inset by half the stroke so the stroke stays inside the view. Example: a 200×100 view
        // with width 10 gives half 50 and an oval from (55, 5) to (145, 95).
        oval.set(getWidth() / 2f - half + roundWidth / 2, getHeight() / 2f - half + roundWidth / 2,
                getWidth() / 2f + half - roundWidth / 2, getHeight() / 2f + half - roundWidth / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x1E, 0x90, 0xFF));
        // The arc starts at -90°, the top, and sweeps clockwise; progress 25 of 100 sweeps 90°.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
        paint.setStyle(Paint.Style.FILL);
        // The text height is a quarter of the shorter side.
        paint.setTextSize(half / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        // Integer division truncates: 1 of 3 shows "33%". Shifting the baseline by half of ascent
        // plus descent centres the glyphs vertically.
        canvas.drawText(progress * 100 / max + "%", getWidth() / 2f, getHeight() / 2f - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
