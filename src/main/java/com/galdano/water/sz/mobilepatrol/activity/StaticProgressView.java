/*
 * Draws a horizontal bar followed by a percentage label, with the value supplied as a numeric
 * string. Each setProgress call throws away the old children and builds two new ones. First comes
 * an ImageView whose width is that share of an 80dp track, then a TextView showing the number with
 * a percent sign.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.util.ConvertUtils;
import com.galdano.water.util.LogUtils;

import java.util.Locale;

public class StaticProgressView extends LinearLayout {
    public static final String TAG = "StaticProgressView";
    private Context context;
    /**
     * Holds the raw string from the last setProgress call, returned unchanged by getProgress.
     */
    private String progress;
    /**
     * This is the full-scale track width in pixels, and a progress of 100 fills exactly this much.
     */
    private int length = ConvertUtils.dp2px(80);
    private LinearLayout.LayoutParams params;

    public StaticProgressView(Context context) {
        this(context, null);
    }

    public StaticProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The default params, for a parent that adds the view without its own; a layout file's win.
        setLayoutParams(params);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        LogUtils.debug(TAG, "onLayout");
        // The orientation is reapplied on every layout pass.
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        // Removing the old children makes each call replace the bar instead of adding a second
        // one.
        removeAllViews();
        LogUtils.debug(TAG, "setValue:" + progress);
        this.progress = progress;
        ImageView imageView = new ImageView(context);
        // Multiplying before dividing keeps integer precision. If dp2px(80) gives 240 px, then
        // "50" yields 240*50/100 = 120 px and "33" yields 7920/100 = 79 px. parseInt throws on
        // null or non-numeric text.
        int l = length * Integer.parseInt(progress) / 100;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bar is a fixed 10dp tall and centred vertically beside the label.
        layoutParams.height = ConvertUtils.dp2px(10);
        layoutParams.width = l;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        imageView.setLayoutParams(layoutParams);
        imageView.setBackgroundResource(R.drawable.shape_gradient);
        addView(imageView);

        TextView value_tv = new TextView(context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(ConvertUtils.dp2px(10), 0, 0, 0);
        value_tv.setLayoutParams(layoutParams2);
        value_tv.setTextColor(getResources().getColor(R.color.color24));
        // At zero the bar has no width and the label is still added but left blank.
        if (Integer.parseInt(progress) > 0)
            value_tv.setText(String.format(Locale.CHINA, "%s%%", progress));
        addView(value_tv);

    }
}
