/*
 * A bare View subclass whose only constructor passes its Context on to View.
 */
package com.galdano.water.fz.gaode;

import android.content.Context;
import android.view.View;

public class DescriptorView extends View {
    public DescriptorView(Context context) {
        super(context);
    }
}
