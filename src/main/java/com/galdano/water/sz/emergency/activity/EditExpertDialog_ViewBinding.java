/*
 * Binds the expert dialog's eight view fields by id and clears them again on unbind. The
 * one-argument constructor looks them up in the dialog window's decor view, so the dialog's
 * content must already be set; the two-argument form searches any given root view.
 */
package com.galdano.water.sz.emergency.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EditExpertDialog_ViewBinding implements Unbinder {
    private EditExpertDialog target;

    @UiThread
    public EditExpertDialog_ViewBinding(EditExpertDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditExpertDialog_ViewBinding(EditExpertDialog target, View source) {
        this.target = target;

        // Each lookup fails with an exception when the id is absent from the source or the view
        // has another type, rather than leaving the field null.
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
        target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
        target.username_et = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'username_et'", EditText.class);
        target.tel_et = Utils.findRequiredViewAsType(source, R.id.tel_et, "field 'tel_et'", EditText.class);
        target.realname_et = Utils.findRequiredViewAsType(source, R.id.realname_et, "field 'realname_et'", EditText.class);
        target.group_et = Utils.findRequiredViewAsType(source, R.id.group_et, "field 'group_et'", TextView.class);
        target.email_et = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'email_et'", EditText.class);
        target.valid_time_et = Utils.findRequiredViewAsType(source, R.id.valid_time_et, "field 'valid_time_et'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second unbind throws instead of running again.
        EditExpertDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cancel = null;
        target.ok = null;
        target.username_et = null;
        target.tel_et = null;
        target.realname_et = null;
        target.group_et = null;
        target.email_et = null;
        target.valid_time_et = null;
    }
}
