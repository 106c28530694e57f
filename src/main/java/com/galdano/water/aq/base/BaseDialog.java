package com.galdano.water.aq.base;

import android.content.Context;

/**
 * anqing dialogs have the same contract as fz BaseDialog.
 */
public abstract class BaseDialog extends com.galdano.water.fz.dialog.BaseDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
