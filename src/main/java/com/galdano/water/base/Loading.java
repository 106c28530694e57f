package com.galdano.water.base;

import android.content.Context;

import com.galdano.water.dialog.LoadingDialog;

/**
 * The loading dialog of one screen, made on first show; it can't be cancelled by the user.
 */
public class Loading {
    private final Context context;
    private LoadingDialog dialog;

    public Loading(Context context) {
        this.context = context;
    }

    public void show() {
        if (dialog == null) {
            dialog = new LoadingDialog(context);
            dialog.setCancelable(false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
