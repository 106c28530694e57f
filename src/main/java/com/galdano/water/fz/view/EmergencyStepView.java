/*
 * Draws one step marker for a vertical step list: a filled circle with a white tick, plus a line
 * running from the top edge to the bottom edge through the circle. The circle's centre and radius
 * are fixed in dp, and setData changes only the height used for the lines and the circle's
 * vertical centre.
 */
package com.galdano.water.fz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.galdano.water.R;
import com.galdano.water.util.ConvertUtils;

/**
 * 应急步骤的view控件
 */
public class EmergencyStepView extends View {

    /**
     * Both paints are recreated on every draw call.
     */
    Paint paint;
    Paint paintDone;

    //中心点X
    private int x = ConvertUtils.dp2px(10);
    //高
    private int height = ConvertUtils.dp2px(60);
    //半径
    private int r = x;
    //中心点Y
    private int y = ConvertUtils.dp2px(30);

    public EmergencyStepView(Context context) {
        super(context);
    }

    public EmergencyStepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Sets the length of the lines and centres the circle in it, e.g. 120px gives y = 60; the
     * measured height from onMeasure is not used when drawing.
     */
    public void setData( int heights) {
        this.height = heights;
        y = height/2;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint();
        paintDone = new Paint();

        paint.setColor(getResources().getColor(R.color.deepskyblue));
        paintDone.setColor(Color.WHITE);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(ConvertUtils.dp2px(2f));
        paint.setAntiAlias(true);

        paintDone.setStyle(Paint.Style.FILL);
        paintDone.setStrokeWidth(ConvertUtils.dp2px(2f));
        paintDone.setAntiAlias(true);

        //画圆
        canvas.drawCircle(x, y, r, paint);
        //向上面画竖线
        canvas.drawLine(x, y - r, x, 0, paint);
        //向下面画竖线
        canvas.drawLine(x, y + r, x, height, paint);
        //对号
        canvas.drawLine(x - 3 * r / 4, y + r / 4, x - r / 4, y + r / 2, paintDone);
        canvas.drawLine(x - r / 4, y + r / 2, x + r / 2, y - r / 2, paintDone);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width always takes the size from its spec. Height takes the spec size for EXACTLY and
        // for AT_MOST (the min keeps it there when padding is non-negative), and the spec size
        // plus vertical padding otherwise.
        int measuredHeight = 0;
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        switch (modeHeight) {
            case MeasureSpec.EXACTLY:
                measuredHeight = sizeHeight;
                break;
            case MeasureSpec.AT_MOST:
                measuredHeight =  Math.min(sizeHeight, getPaddingBottom() + sizeHeight+ getPaddingTop());
                break;
            default:
                measuredHeight = getPaddingBottom() + sizeHeight
                        + getPaddingTop();
                break;
        }

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight);


    }
}
