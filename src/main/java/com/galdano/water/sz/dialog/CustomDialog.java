/*
 * A base class for plain dialogs that are given their layout, theme and window gravity when
 * constructed. onCreate sets the layout, lets a touch outside the dialog close it, applies the
 * gravity, and only then calls the subclass's initView.
 */
package com.galdano.water.sz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;

public abstract class CustomDialog extends Dialog {

    private int layoutId;
    private int gravity;

    public CustomDialog(@NonNull Context context, int layoutId, int themeResId, int gravity) {
        super(context, themeResId);
        this.layoutId = layoutId;
        this.gravity = gravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before initView, so that subclasses can look up their views
        // there.
        setContentView(layoutId);

        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        // gravity is a value such as Gravity.BOTTOM and places the dialog within the window.
        window.setGravity(gravity);

        initView();
    }

    public abstract void initView();
}
