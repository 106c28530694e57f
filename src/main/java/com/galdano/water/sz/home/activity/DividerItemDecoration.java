package com.galdano.water.sz.home.activity;

import android.content.Context;

/**
 * The line between the menu tiles: the support library's divider, for orientation 0 (horizontal) or
 * 1 (vertical).
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
