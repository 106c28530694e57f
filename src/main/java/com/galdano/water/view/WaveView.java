/*
 * Draws the parent wave flipped left to right around the view's vertical center line, so it
 * scrolls the other way.
 */
package com.galdano.water.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Filled wave that scrolls right: ReverseWaveView drawn mirrored.
 */
public class WaveView extends ReverseWaveView {

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.scale(-1, 1, getWidth() / 2f, 0);
        super.onDraw(canvas);
        // restore() undoes the mirror so nothing drawn after this view is flipped.
        canvas.restore();
    }
}
