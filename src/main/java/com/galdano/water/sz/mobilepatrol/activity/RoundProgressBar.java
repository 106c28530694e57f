/*
 * Draws a progress ring sized from the view's smaller side, with a grey full track under a blue
 * arc and the rounded percentage centred inside; setProgress stores the fraction and invalidates,
 * so the next onDraw repaints.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galdano.water.R;

import java.util.Locale;

/**
 * A ring filled clockwise from the top by the progress (a fraction, 0 to 1), with the percentage
 * in its middle.
 */
public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the smaller side and the arc's box is inset by it: a 200x200
        // view gives stroke 20, box 20..180 and text size 160/4 = 40.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(getResources().getColor(R.color.black_a11));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(getResources().getColor(R.color.dodgerblue));
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 0.25 sweeps 90 degrees
        // and prints 25%.
        canvas.drawArc(oval, -90, 360 * progress, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(oval.height() / 4);
        // The baseline sits a third of the text size below the centre, so the digits land about
        // midway.
        canvas.drawText(String.format(Locale.CHINA, "%.0f%%", progress * 100), getWidth() / 2f,
                getHeight() / 2f + paint.getTextSize() / 3, paint);
    }
}
