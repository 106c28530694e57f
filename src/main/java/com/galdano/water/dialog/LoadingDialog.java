/*
 * Plain loading dialog that shows the dialog_loading layout in the loadingDialogStyle theme. It
 * makes its container background partly see-through and lets callers change the message text.
 */
package com.galdano.water.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdano.water.R;

public class LoadingDialog extends Dialog {

    private TextView tv;

    public LoadingDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    /**
     * Private, so every instance uses loadingDialogStyle through the public constructor.
     */
    private LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        tv = (TextView) findViewById(R.id.tv);
        LinearLayout ll = (LinearLayout) findViewById(R.id.LinearLayout);
        // Alpha runs from 0 to 255, so 210 gives a background about 82% opaque (210/255).
        ll.getBackground().setAlpha(210);


    }

    /**
     * tv is only assigned in onCreate, so this must be called after the dialog has been created or
     * shown.
     */
    public void setText(String msg) {
        tv.setText(msg);
    }
}
