/*
 * Connects MaintainDialog's view fields to views in the dialog window by id and later clears them
 * through ButterKnife's Unbinder. Binding through the one-argument constructor searches the decor
 * view, so the layout must already be in place. unbind clears the target reference before the
 * fields, so only the first call succeeds.
 */
package com.galdano.water.sz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class MaintainDialog_ViewBinding implements Unbinder {
    private MaintainDialog target;

    @UiThread
    public MaintainDialog_ViewBinding(MaintainDialog target) {
        // The decor view is the window root, so every id in the dialog's layout is reachable from
        // it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaintainDialog_ViewBinding(MaintainDialog target, View source) {
        this.target = target;

        // Lookup fails with an error naming the quoted field when an id is absent from the layout
        // or its view is not the stated type.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
        target.deviceID_et = Utils.findRequiredViewAsType(source, R.id.deviceID_et, "field 'deviceID_et'", EditText.class);
        target.deviceName_et = Utils.findRequiredViewAsType(source, R.id.deviceName_et, "field 'deviceName_et'", EditText.class);
        target.fixMan_et = Utils.findRequiredViewAsType(source, R.id.fixMan_et, "field 'fixMan_et'", EditText.class);
        target.fixTel_et = Utils.findRequiredViewAsType(source, R.id.fixTel_et, "field 'fixTel_et'", EditText.class);
        target.charge_et = Utils.findRequiredViewAsType(source, R.id.charge_et, "field 'charge_et'", EditText.class);
        target.chargeTel_et = Utils.findRequiredViewAsType(source, R.id.chargeTel_et, "field 'chargeTel_et'", EditText.class);
        target.groupid_et = Utils.findRequiredViewAsType(source, R.id.groupid_et, "field 'groupid_et'", EditText.class);
        target.userid_et = Utils.findRequiredViewAsType(source, R.id.userid_et, "field 'userid_et'", EditText.class);
        target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaintainDialog target = this.target;
        // A repeat call throws here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog holds no references to its views.
        target.back = null;
        target.title_user_dialog = null;
        target.deviceID_et = null;
        target.deviceName_et = null;
        target.fixMan_et = null;
        target.fixTel_et = null;
        target.charge_et = null;
        target.chargeTel_et = null;
        target.groupid_et = null;
        target.userid_et = null;
        target.confirm_user_dialog = null;
    }
}
