/*
 * Connects DeleteDeviceDialog's title, cancel and confirm TextViews to its layout and clears them
 * on unbind. The one-argument constructor searches the dialog window's decor view, so the content
 * view must already be set.
 */
package com.galdano.water.sz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class DeleteDeviceDialog_ViewBinding implements Unbinder {
    private DeleteDeviceDialog target;

    @UiThread
    public DeleteDeviceDialog_ViewBinding(DeleteDeviceDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeleteDeviceDialog_ViewBinding(DeleteDeviceDialog target, View source) {
        this.target = target;

        // Each lookup checks that the id exists and has the stated type. The quoted name is used
        // in the failure message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
        target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeleteDeviceDialog target = this.target;
        // A repeated unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog's view fields are null, so clicks and setText calls made after
        // unbind would fail.
        target.title = null;
        target.cancel_user_dialog = null;
        target.confirm_user_dialog = null;
    }
}
