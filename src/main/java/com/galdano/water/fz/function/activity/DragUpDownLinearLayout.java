/*
 * Moves only through translationY, between 0 (location 2) and upOffset() (location 1). The
 * intercept step decides when a vertical drag belongs to the panel, the touch step follows the
 * finger within those bounds, and a release snaps to the nearer end.
 */
package com.galdano.water.fz.function.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 可上下拖动的面板：位置 1 拉到顶部（离顶部 topHeight），位置 2 为它在布局中的位置。
 * 向另一位置的拖动由面板接管，而面板内的列表能否先滚动由 RequestInterceptCallBack 决定；
 * 松手后停在较近的位置。
 */
public class DragUpDownLinearLayout extends LinearLayout {
    private final int touchSlop;
    private RequestInterceptCallBack callBack;
    private int topHeight;
    private int location = 2;
    private float downY;
    private float lastY;

    public DragUpDownLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setInterceptCallBack(RequestInterceptCallBack callBack) {
        this.callBack = callBack;
    }

    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public void setLocation(int location) {
        this.location = location;
        setTranslationY(location == 1 ? upOffset() : 0);
    }

    private float upOffset() {
        // A negative distance that brings the panel up to topHeight from the parent's top. A top
        // of 600 and a topHeight of 100 give -500; a panel already at or above topHeight gets 0.
        return Math.min(0, topHeight - getTop());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - downY;
                boolean isUp = location == 1;
                // Only a drag toward the other location that is longer than the touch slop is
                // taken, so taps and drags the other way still reach the children.
                if (Math.abs(dy) > touchSlop && (isUp ? dy > 0 : dy < 0)
                        && (callBack == null || callBack.canIntercept(isUp))) {
                    // Restarting from here keeps the panel from jumping by the slop distance
                    // already moved.
                    lastY = ev.getRawY();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y is used because the view itself moves, so its local coordinates
                // would shift with each step.
                float y = getTranslationY() + ev.getRawY() - lastY;
                setTranslationY(Math.max(upOffset(), Math.min(0, y)));
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to location 1 past half way: with upOffset -500, a translation of -300 is
                // below -250, so the panel goes up.
                setLocation(getTranslationY() < upOffset() / 2 ? 1 : 2);
                break;
        }
        return true;
    }

    public interface RequestInterceptCallBack {
        /** isUp: 面板在顶部时为 true */
        boolean canIntercept(boolean isUp);
    }
}
