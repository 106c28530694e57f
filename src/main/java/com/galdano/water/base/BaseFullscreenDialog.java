/*
 * A BaseDialog that, once created, stretches its window to the full width and height of the
 * screen.
 */
package com.galdano.water.base;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * A BaseDialog whose window fills the screen.
 */
public abstract class BaseFullscreenDialog extends BaseDialog {

    public BaseFullscreenDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the subclass's layout is already set.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
