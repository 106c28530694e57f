/*
 * Moves the panel only through translationY. onLayout reapplies the offset for the current place,
 * and onInterceptTouchEvent claims a vertical drag once it passes the touch slop. onTouchEvent
 * then follows the finger within the open and closed limits, and on release animates to the
 * nearest of the three places and records it. Every offset is computed afresh by translation(), so
 * it tracks the current top, parent height and first child's height.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A panel over the map that is dragged up and down between three places: 1 open up to topHeight
 * below the parent's top, 2 half open, 3 closed down to its first child. A vertical drag is taken
 * from the children only when the callback allows it for that direction.
 */
public class DragUpDownLinearLayout extends LinearLayout {
    private final int touchSlop;
    private RequestInterceptCallBack interceptCallBack;
    private int topHeight;
    /**
     * Starts at place 2, half open, until setLocation or a release changes it.
     */
    private int location = 2;
    private float downY;
    private float downTranslation;

    public interface RequestInterceptCallBack {
        /** up: the finger moves up. */
        boolean canIntercept(boolean up);
    }

    public DragUpDownLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setInterceptCallBack(RequestInterceptCallBack interceptCallBack) {
        this.interceptCallBack = interceptCallBack;
    }

    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    /** 1 open, 2 half open, 3 closed. */
    public void setLocation(int location) {
        this.location = location;
        // requestLayout leads to onLayout, which applies the new place's offset at once, without
        // animation.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        setTranslationY(translation(location));
    }

    /** How far down the panel sits at a place. */
    private float translation(int place) {
        View parent = (View) getParent();
        // Example: topHeight 100 and getTop() 600 give open = -500. That lifts the panel so its
        // top sits 100 below the parent's top.
        float open = topHeight - getTop();
        // closed leaves only the first child showing at the parent's bottom. With parent height
        // 1800, top 600 and first child 120, closed = 1080. Without children or a parent it is 0.
        float closed = getChildCount() == 0 || parent == null ? 0 : parent.getHeight() - getTop() - getChildAt(0).getHeight();
        // Any place other than 1 or 3 counts as half open. With the numbers above, that is (-500 +
        // 1080) / 2 = 290.
        return place == 1 ? open : place == 3 ? closed : (open + closed) / 2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
            // DOWN is never intercepted, so children still receive taps. The start point is saved
            // here because onTouchEvent may never see this DOWN once a child takes it.
            downTranslation = getTranslationY();
            return false;
        }
        float dy = ev.getRawY() - downY;
        // dy < 0 means the finger moved up. Only vertical distance counts, and with no callback
        // every move past the slop is taken.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(dy) > touchSlop
                && (interceptCallBack == null || interceptCallBack.canIntercept(dy < 0));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                downTranslation = getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float moved = downTranslation + event.getRawY() - downY;
                // Clamped between the open and closed offsets, so the panel stays in that range
                // however far the finger goes.
                setTranslationY(Math.max(translation(1), Math.min(translation(3), moved)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Chooses the place whose offset is closest to the release point, and a tie keeps
                // the lower number. Example: releasing at 700 with offsets -500, 290 and 1080
                // gives distances 1200, 410 and 380, so the panel closes.
                int nearest = 1;
                for (int place = 2; place <= 3; place++) {
                    if (Math.abs(translation(place) - getTranslationY()) < Math.abs(translation(nearest) - getTranslationY())) {
                        nearest = place;
                    }
                }
                location = nearest;
                animate().translationY(translation(nearest)).start();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
