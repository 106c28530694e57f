/*
 * Draws a fixed-size horizontal progress bar. setPercent stores a fraction and requests a redraw.
 * onDraw then paints, in order, a gradient segment proportional to that fraction, the full-length
 * track line and the percentage text to the right. All sizes are fixed pixel values: the stroke
 * and text size are taken from height and the track length from width. onMeasure ignores the
 * parent's measure specs.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.galdano.water.R;
import com.galdano.water.util.ConvertUtils;
import com.galdano.water.util.LogUtils;

import java.util.Locale;

public class ProgressView extends View {
    public static final String TAG = "ProgressView";

    private float percent;
    private int height = 30;    //进度条的高度
    private int width = 300;    //进度条的最大长度

    private Paint paint = new Paint();
    private Paint paint1;
    private Paint paint2;
    private LinearGradient lg;

    public ProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);    //线条两端以圆角结尾
        paint.setColor(getResources().getColor(R.color.black_a11));
        paint.setStrokeWidth(height);      //进度条的宽度
        paint.setAntiAlias(true);

        paint1 = new Paint();
        paint1.setStrokeWidth(0);   //右侧的进度字符的宽度
        paint1.setColor(getResources().getColor(R.color.dodgerblue));
        paint1.setTextSize(height);
        paint1.setAntiAlias(true);
        paint1.setTypeface(Typeface.SANS_SERIF);

        paint2 = new Paint();
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setStrokeWidth(height);
        paint2.setAntiAlias(true);
        if (lg == null) {
            // The gradient spans x = 0..width with mirror tiling, so it is fixed to the track's
            // length and not to the current progress.
            lg = new LinearGradient(0, height / 2f, width, height / 2f,
                    new int[]{getResources().getColor(R.color.dodgerblue),getResources().getColor(R.color.cyan)},
                    null, Shader.TileMode.MIRROR);
        }
        paint2.setShader(lg);
    }

    public ProgressView(Context context) {
        this(context, null);
    }

    /**
     * Expects a fraction where 1 means a full bar. It may be called from any thread because
     * postInvalidate is used.
     */
    public void setPercent(float percent){
        this.percent = percent;
        postInvalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {  //绘制函数主要在这里
        LogUtils.debug(TAG,"onDraw");
        super.onDraw(canvas);
        if(percent!=0) {
            // The segment starts at height/2 so the round cap fits. For example, percent 0.5 draws
            // from x = 15 to 15 + 150 = 165.
            canvas.drawLine(height / 2f, height / 2f, height/2f + width * percent, height / 2f, paint2);
        }
        // Drawn after the gradient segment, so the track is painted over it.
        canvas.drawLine(height / 2f, height / 2f, width + height / 2f, height / 2f, paint);
        // Locale.CHINA forces a '.' decimal separator. For example, 0.256 is shown as "25.6%". The
        // text starts past the track plus 5dp, at a fixed baseline y of 25.
        canvas.drawText(String.format(Locale.CHINA, "%.1f", percent*100)+"%", width + height + ConvertUtils.dp2px(5),25, paint1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置控件的大小
        int x = width+ConvertUtils.dp2px(20)+ (int) paint1.measureText("100.0%");
        int y = height;
        setMeasuredDimension(x,y);
    }
}
