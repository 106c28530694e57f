package com.galdano.water.sz.onlinemonitor.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galdano.water.util.ConvertUtils;

/**
 * An indicator's value on a scale from min to max: the name and value above a bar whose thirds are
 * low (blue), normal (green) and high (red), and a black mark at the value (kept on the bar).
 * Callers set min and max one limit span beyond the lower and upper limit, so the limits fall on
 * the thirds.
 */
public class ProgressView extends View {
    private static final int[] THIRDS = {0xFF42A5F5, 0xFF66BB6A, 0xFFEF5350};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String target = "";
    private float value, minValue, maxValue = 1;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTarget(String target) {
        this.target = target;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = ConvertUtils.dp2px(8), barTop = getHeight() / 2f, barBottom = barTop + ConvertUtils.dp2px(8);
        float width = getWidth() - 2 * pad;
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(ConvertUtils.dp2px(13));
        canvas.drawText(target + ": " + value, pad, barTop - ConvertUtils.dp2px(6), paint);
        for (int i = 0; i < 3; i++) {
            paint.setColor(THIRDS[i]);
            canvas.drawRect(pad + i * width / 3, barTop, pad + (i + 1) * width / 3, barBottom, paint);
        }
        float share = maxValue > minValue ? (value - minValue) / (maxValue - minValue) : 0;
        float x = pad + width * Math.max(0, Math.min(1, share));
        paint.setColor(Color.BLACK);
        canvas.drawRect(x - 3, barTop - ConvertUtils.dp2px(4), x + 3, barBottom + ConvertUtils.dp2px(4), paint);
    }
}
