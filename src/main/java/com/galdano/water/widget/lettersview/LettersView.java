/*
 * Draws 27 index letters in equal horizontal bands and maps each touch's y to a band. mChoosen
 * links touch and drawing: touch code sets it, onDraw highlights it, and release clears it and
 * hides the helper TextView. The listener hears a letter only when the band under the finger
 * changes.
 */
package com.galdano.water.widget.lettersview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 竖排的字母索引条（A–Z 和 #）。手指按住时把所在字母显示在 mTextView 上并回调，松手后隐藏。
 */
public class LettersView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private Paint mPaint;

    /** 当前按住的字母下标，-1 表示没有按住 */
    private int mChoosen = -1;

    private TextView mTextView;

    private OnLettersListViewListener mListener;

    public LettersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 按住时用来显示当前字母的 TextView。
     */
    public void setmTextView(TextView mTextView) {
        this.mTextView = mTextView;
    }

    public void setOnLettersListViewListener(OnLettersListViewListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        // The text fits both the band and the width: a 540 px height gives 20 px bands and a size
        // of 16 when the view is at least 20 px wide.
        mPaint.setTextSize(Math.min(itemHeight * 0.8f, getWidth() * 0.8f));
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoosen ? Color.rgb(0x15, 0x65, 0xC0) : Color.rgb(0x66, 0x66, 0x66));
            mPaint.setFakeBoldText(i == mChoosen);
            // 文字垂直居中在第 i 格
            float baseline = itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: y 270 of a 540 px height gives 13.5, which truncates to 13, "N". The clamp on
        // the next line keeps touches above or below the view on A or #.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // 只在换到另一个字母时回调
                if (index != mChoosen) {
                    mChoosen = index;
                    if (mTextView != null) {
                        mTextView.setText(LETTERS[index]);
                        mTextView.setVisibility(View.VISIBLE);
                    }
                    if (mListener != null) {
                        mListener.onLettersListener(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoosen = -1;
                if (mTextView != null) {
                    mTextView.setVisibility(View.GONE);
                }
                invalidate();
                break;
        }
        // Returning true for every action keeps the move and up events coming after the down.
        return true;
    }

    public interface OnLettersListViewListener {
        void onLettersListener(String letter);
    }
}
