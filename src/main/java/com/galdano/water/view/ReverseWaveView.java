/*
 * A view that fills the area below an animated wave with a solid colour. A java.util.Timer fires
 * every 10 ms on its own thread. Each tick sends a message to a Handler, which moves the
 * horizontal offset by SPEED and calls postInvalidate. onDraw then rebuilds the wave path from the
 * size saved in onLayout. start() runs on every window focus change, and cancel() stops the timer.
 */
package com.galdano.water.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.galdano.water.R;
import com.galdano.water.util.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ReverseWaveView extends View {

    /***初始宽度如果为0则说明尚未绘制图形***/
    private int width = 0;

    private int height = 0;

    private Paint mPaint;

    private int baseLine = 0;

    private int waveHeight;

    private int waveWidth;

    /**
     * Shifts the wave left. It runs from 0 up to just below waveWidth and then wraps to 0.
     */
    private float offset = 0;//波形的起始移动处

    private int colorRid;

    public float SPEED;//速度

    private Timer timer;

    private ReverseWaveView.MyTimerTask mTask;

    public static final String TAG = "ReverseWaveView";

    public ReverseWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute index 0 is the colour resource (default color25) and index 1 is the speed
        // (default 1.7 per tick).
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.WaveView);
        //获取自定义属性
        colorRid = mTypedArray.getResourceId(0, R.color.color25);
        SPEED = mTypedArray.getFloat(1, (float) 1.7);
        mTypedArray.recycle();
        initView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Runs on focus gain and on focus loss alike, so each change replaces the running task
        // with a new one.
        start();
    }

    private void start() {
        // Cancelling the old task first keeps a single task ticking, so the offset never advances
        // twice per period.
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }

        //初始启动不需要等待和画面不够流畅，使用0和较小的间隔
        mTask = new ReverseWaveView.MyTimerTask(updateHandler);
        // cancel() sets timer to null, and a cancelled Timer cannot schedule tasks, so a new one
        // is created here.
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(mTask, 0, 10);
    }

    public void cancel(){
        LogUtils.debug(TAG,"cancel");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mTask=null;
    }

    @SuppressLint("HandlerLeak")
    Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Example: width 1000 and SPEED 1.7 give an offset of 1000/1.7 ≈ 588 after 588 ticks.
            // At tick 589 it reaches 1001.3 and resets, so one cycle lasts about 5.9 s at 10 ms a
            // tick.
            offset += SPEED;
            if (offset >= waveWidth) {
                offset = 0;
            }
            // postInvalidate is usable from any thread and schedules the next onDraw.
            postInvalidate();
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(getPath(), mPaint);
    }

    private void initView() {
        mPaint = new Paint();
        mPaint.setColor(getResources().getColor(colorRid));
        mPaint.setStyle(Paint.Style.FILL);
        timer = new Timer();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        waveWidth = width;
        // The wave is centred vertically, with a fixed amplitude of 70 px.
        baseLine = height / 2;
        waveHeight = 70;
    }

    private Path getPath() {
        // waveWidth / 2 uses integer division. Four half-waves span two full widths, so the path
        // still covers the view when shifted left by up to waveWidth.
        float splitWidth = waveWidth / 2;
        Path path = new Path();
        path.moveTo(-offset, baseLine);
        for (int i = 0; i < 4; i++) {
            // Example with waveWidth 1000 and offset 0: the half-waves end at x 500, 1000, 1500
            // and 2000, with control points at x 250, 750, 1250 and 1750.
            path.quadTo(splitWidth / 2 + i * splitWidth - offset, getWaveHeigh(i), i * splitWidth + splitWidth - offset, baseLine);
        }
        // Closes the shape along the bottom edge, so everything under the curve is filled.
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.close();
        return path;
    }

    private float getWaveHeigh(int count) {
        // Even segments bend below the baseline, since a larger y is lower on screen, and odd ones
        // bend above it. This gives alternating crests and troughs.
        if (count % 2 == 0) {
            return baseLine + waveHeight;
        } else {
            return baseLine - waveHeight;
        }
    }

    class MyTimerTask extends TimerTask {
        Handler handler;

        public MyTimerTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // Runs on the Timer thread and only sends a message. The offset change and redraw
            // request take place on the Handler's thread.
            handler.sendMessage(handler.obtainMessage());
        }
    }

}
