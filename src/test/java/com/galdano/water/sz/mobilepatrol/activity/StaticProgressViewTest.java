/*
 * Checks that StaticProgressView keeps the 300 by 40 layout params it was added with. The view is
 * first given a progress value and then put through a full measure and layout inside an exactly
 * 1000 by 1000 parent.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StaticProgressViewTest {

    @Test
    public void aLayoutPassKeepsTheSizeTheParentGave() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        StaticProgressView bar = new StaticProgressView(RuntimeEnvironment.getApplication());
        FrameLayout.LayoutParams size = new FrameLayout.LayoutParams(300, 40);
        parent.addView(bar, size);
        // Progress is set before the layout pass, so any size change it causes would show up in
        // the assertion below.
        bar.setProgress("50");
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 1000);
        assertEquals(size, bar.getLayoutParams());
    }
}
