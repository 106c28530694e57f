/*
 * Base for the app's dialogs. onCreate sets the subclass's layout, binds ButterKnife fields, then
 * calls initView and doNet in that order, so both can use bound views. Bindings are released in
 * onStop and restored in onStart when the dialog is shown again. The class is also the click
 * listener its subclasses register.
 */
package com.galdano.water.fz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdano.water.R;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {


    public BaseDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }


    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutResouece());
        // Must follow setContentView, since binding looks up views in the layout just set.
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
        doNet();
    }

    protected abstract void initView(Bundle savedInstanceState);


    protected abstract void doNet();

    @Override
    protected void onStart() {
        super.onStart();
        // Skips rebinding on the first start because onCreate already bound; rebinds after onStop
        // cleared it.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onStop() {
        // Unbinding nulls the subclass's @BindView fields until the next onStart.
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
        // Throws if the id is missing or not an EditText; returns trimmed text, or "" when empty.
        EditText editText = (EditText) findViewById(editTextId);
        CharSequence content = editText.getText();
        if (!TextUtils.isEmpty(content)) {
            return content.toString().trim();
        }
        return "";
    }

    protected abstract int setLayoutResouece();


}
