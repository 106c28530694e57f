/*
 * A vertical scrolling picker built on two pieces of shared state: mCurrentSelected, the item at
 * the center, and mMoveLen, how far that item is drawn away from the center. Touch moves add to
 * mMoveLen, and moveSelection changes the selected item whenever the offset passes half a spacing.
 * On release, settle animates mMoveLen back to zero and then reports the selected text. Text size
 * and alpha are drawn from a parabola of each item's offset. Sizes depend on onSizeChanged, so
 * nothing draws correctly before the first layout.
 */
package com.galdano.water.widget.datepicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器：选中项居中放大显示，上下各项逐渐变小变淡，手指上下拖动切换，松手后对齐到最近一项并回调。
 */
public class PickerView extends View {

    /** 相邻两项的间距是最小字号的倍数 */
    private static final float SPACING_SCALE = 2.8f;

    /** 选中项上下各画几项 */
    private static final int HALF_VISIBLE = 3;

    /**
     * A copy owned by the view; callers' later changes to their list do not reach it.
     */
    private List<String> mDataList = new ArrayList<>();

    /**
     * Index into mDataList; only wrapped into range in moveSelection and onDraw.
     */
    private int mCurrentSelected;

    private Paint mPaint;

    /**
     * mMaxTextSize and mMinTextSize stay 0 until onSizeChanged runs.
     */
    private float mMaxTextSize;

    private float mMinTextSize;

    private int mViewWidth;

    private int mViewHeight;

    /**
     * Holds the y of the last event handled, not only of the down, so each move adds just its own
     * step.
     */
    private float mLastDownY;

    /** 选中项偏离中心的距离，向下为正 */
    private float mMoveLen = 0;

    private boolean isLoop = true;

    /**
     * Kept so that a new touch can cancel an unfinished settle.
     */
    private ValueAnimator mAnimator;

    private OnSelectListener mSelectListener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * 设置数据并选中第一项。
     */
    public void setDataList(List<String> datas) {
        // setDataList and setSelectedIndex both reset the offset, so the chosen item is drawn
        // exactly at the center.
        mDataList = new ArrayList<>(datas);
        mCurrentSelected = 0;
        mMoveLen = 0;
        invalidate();
    }

    /**
     * 选中指定下标，不回调监听。
     */
    public void setSelectedIndex(int index) {
        mCurrentSelected = index;
        mMoveLen = 0;
        invalidate();
    }

    /**
     * 是否循环滚动：循环时最后一项之后接第一项。
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;
        // 字号按高度计算，画 7 项正好铺满
        mMaxTextSize = mViewHeight / 7f;
        mMinTextSize = mMaxTextSize / 2f;
    }

    private float getSpacing() {
        return SPACING_SCALE * mMinTextSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = mDataList.size();
        if (size == 0) {
            return;
        }
        for (int i = -HALF_VISIBLE; i <= HALF_VISIBLE; i++) {
            int index = mCurrentSelected + i;
            if (isLoop) {
                // 循环时每项只画一次：项数少时不重复画到另一侧
                if (i > size / 2 || -i > (size - 1) / 2) {
                    continue;
                }
                // Wraps negative indices as well: with size 5, index -1 becomes 4.
                index = (index % size + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            // Each row sits i spacings from the center, plus the current drag offset.
            drawText(canvas, mDataList.get(index), i * getSpacing() + mMoveLen);
        }
    }

    /**
     * 按离中心的距离缩小字号、降低透明度。
     */
    private void drawText(Canvas canvas, String text, float offset) {
        // The scale reaches 0 at a quarter of the height from the center. With height 700 and
        // offset 140, the scale is 1 - 0.8² = 0.36, so the size is 68 and the alpha is 168.
        float scale = parabola(mViewHeight / 4f, offset);
        mPaint.setTextSize((mMaxTextSize - mMinTextSize) * scale + mMinTextSize);
        mPaint.setAlpha((int) (135 * scale + 120));
        Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
        // Subtracting the middle of the font's top and bottom places the text's vertical center on
        // the row line.
        float baseline = mViewHeight / 2f + offset - (fmi.bottom / 2f + fmi.top / 2f);
        canvas.drawText(text, mViewWidth / 2f, baseline, mPaint);
    }

    /**
     * 抛物线：x 为 0 时得 1，|x| 达到 zero 时得 0。
     */
    private float parabola(float zero, float x) {
        float f = (float) (1 - Math.pow(x / zero, 2));
        return f < 0 ? 0 : f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) {
            // Returning false leaves touches on an empty picker to the parent views.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) {
                    // Cancelling leaves mMoveLen wherever the animation stopped, so the new drag
                    // continues from there, and the cancel flag keeps that settle from reporting.
                    mAnimator.cancel();
                }
                mLastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging down makes mMoveLen positive, which moves the items down and brings
                // earlier ones toward the center.
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                moveSelection();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap with no movement also runs settle, animating from 0 to 0, so the listener
                // hears the current item again.
                settle();
                break;
        }
        return true;
    }

    /**
     * 偏移超过半个间距时换选中项；不循环时到两端就停住。
     */
    private void moveSelection() {
        int size = mDataList.size();
        float spacing = getSpacing();
        // With spacing 140, an offset of 80 is over 70, so the previous item becomes selected and
        // the offset becomes -60, keeping what is drawn in the same place.
        while (mMoveLen > spacing / 2) {
            if (!isLoop && mCurrentSelected == 0) {
                // At the first item without looping, the offset snaps to 0 and the list stops at
                // its end.
                mMoveLen = 0;
                break;
            }
            mCurrentSelected = (mCurrentSelected - 1 + size) % size;
            mMoveLen -= spacing;
        }
        while (mMoveLen < -spacing / 2) {
            if (!isLoop && mCurrentSelected == size - 1) {
                mMoveLen = 0;
                break;
            }
            mCurrentSelected = (mCurrentSelected + 1) % size;
            mMoveLen += spacing;
        }
    }

    /**
     * 松手后把选中项移回中心，结束时回调。
     */
    private void settle() {
        // Each settle creates a new animator, so the cancel flag below belongs to that one run
        // only.
        mAnimator = ValueAnimator.ofFloat(mMoveLen, 0);
        mAnimator.setDuration(150);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mMoveLen = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 被新的按下打断时不回调，等那次松手再回调
                if (!canceled && mSelectListener != null) {
                    // mCurrentSelected is always in range here, because moveSelection wraps or
                    // stops it at the ends.
                    mSelectListener.OnSelect(PickerView.this, mDataList.get(mCurrentSelected));
                }
            }
        });
        mAnimator.start();
    }

    public interface OnSelectListener {
        void OnSelect(View v, String text);
    }
}
