/*
 * Assigns AddManholeDialog's seven view fields from the views with the same ids under a root view,
 * which by default is the dialog window's decor view, and unbind nulls them again. Each lookup
 * throws an exception naming the field if the view is missing or of another type. unbind may run
 * only once; a second call throws.
 */
package com.galdano.water.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class AddManholeDialog_ViewBinding implements Unbinder {
    private AddManholeDialog target;

    @UiThread
    public AddManholeDialog_ViewBinding(AddManholeDialog target) {
        // Needs the dialog's window to exist and its layout to be inflated already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddManholeDialog_ViewBinding(AddManholeDialog target, View source) {
        this.target = target;

        target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
        target.phone_dam = Utils.findRequiredViewAsType(source, R.id.phone_dam, "field 'phone_dam'", EditText.class);
        target.lng_dam = Utils.findRequiredViewAsType(source, R.id.lng_dam, "field 'lng_dam'", EditText.class);
        target.lat_dam = Utils.findRequiredViewAsType(source, R.id.lat_dam, "field 'lat_dam'", EditText.class);
        target.adress_dam = Utils.findRequiredViewAsType(source, R.id.adress_dam, "field 'adress_dam'", EditText.class);
        target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
        target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddManholeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call fails the null check above.
        this.target = null;

        target.title_user_dialog = null;
        target.phone_dam = null;
        target.lng_dam = null;
        target.lat_dam = null;
        target.adress_dam = null;
        target.cancel_user_dialog = null;
        target.confirm_user_dialog = null;
    }
}
