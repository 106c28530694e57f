package com.galdano.water.fz.mvp.base;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;

/**
 * Screen hosting fragments; the subclass sets its layout and binds its views itself.
 */
public class BaseFragmentActivity extends FragmentActivity {

    public Context getContext() {
        return this;
    }

    /** 对话框宽度为屏幕宽度的 0.9 */
    public void setDialogSize2(Dialog dialog) {
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.90);
        dialog.getWindow().setAttributes(p);
    }
}
