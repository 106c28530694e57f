/*
 * Builds a dialog whose subclass names its layout and fills its views: onCreate sets the layout,
 * binds fields with ButterKnife, then calls initView. The binding is dropped in onStop and made
 * again in onStart, so bound fields are released while the dialog is not visible.
 */
package com.galdano.water.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdano.water.R;

/**
 * Base for dialogs. In onCreate the subclass supplies the layout, views are bound, then the
 * subclass sets up its views.
 */
public abstract class BaseDialog extends Dialog {

    private Unbinder unbinder;

    public BaseDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutResouece());
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    protected abstract int setLayoutResouece();

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onStart() {
        super.onStart();
        // Rebinds on the next show after an onStop unbind; on the first start onCreate has already
        // bound, so this is skipped.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onStop() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onStop();
    }

    /**
     * 返回EditText的内容
     */
    protected String getEditTextContent(int editTextId) {
        CharSequence content = ((EditText) findViewById(editTextId)).getText();
        // An empty field gives an empty string rather than null; otherwise the text is returned
        // without surrounding whitespace.
        if (!TextUtils.isEmpty(content)) {
            return content.toString().trim();
        }
        return "";
    }
}
