/*
 * A vertical, centered LinearLayout that builds its own two children from layout attributes: an
 * image on top and a centered 14sp text below it, 6dp apart. Only a constructor taking an
 * AttributeSet is declared, as layout inflation supplies.
 */
package com.galdano.water.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdano.water.R;

/**
 * 图片在上、文字在下的磁贴，图片和文字由布局属性 picImage、picText 指定。
 */
public class CustomPicText extends LinearLayout {

    public CustomPicText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        // Both values are read before recycle, because the TypedArray must not be used after it is
        // recycled.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomPicText);
        // 0 means no picImage was given. The ImageView is then added without a drawable and wraps
        // to zero size.
        int imageRes = typedArray.getResourceId(R.styleable.CustomPicText_picImage, 0);
        // A missing picText gives null, which the TextView shows as empty text.
        String text = typedArray.getString(R.styleable.CustomPicText_picText);
        typedArray.recycle();

        ImageView imageView = new ImageView(context);
        if (imageRes != 0) {
            imageView.setImageResource(imageRes);
        }
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Converts 6dp to pixels with this view's display density and truncates to int, e.g.
        // 15.75px at density 2.625 becomes 15.
        textParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics());
        addView(textView, textParams);
    }
}
