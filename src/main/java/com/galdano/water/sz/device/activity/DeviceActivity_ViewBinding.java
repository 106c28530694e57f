/*
 * Connects DeviceActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor looks the views up under the activity window's decor view. The
 * two-argument constructor takes any root view and assigns each field by resource id and type.
 * unbind sets every field back to null.
 */
package com.galdano.water.sz.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class DeviceActivity_ViewBinding implements Unbinder {
    private DeviceActivity target;

    @UiThread
    public DeviceActivity_ViewBinding(DeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceActivity_ViewBinding(DeviceActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the stated
        // class, so a layout that drops one of these ids fails at binding time; the quoted text
        // names the field in that error.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.content_fl = Utils.findRequiredViewAsType(source, R.id.content, "field 'content_fl'", FrameLayout.class);
        target.device_install = Utils.findRequiredViewAsType(source, R.id.device_install, "field 'device_install'", RadioButton.class);
        target.device_acceptance = Utils.findRequiredViewAsType(source, R.id.device_acceptance, "field 'device_acceptance'", RadioButton.class);
        target.device_repair = Utils.findRequiredViewAsType(source, R.id.device_repair, "field 'device_repair'", RadioButton.class);
        target.fault_statics = Utils.findRequiredViewAsType(source, R.id.fault_statics, "field 'fault_statics'", RadioButton.class);
        target.bottom_rg = Utils.findRequiredViewAsType(source, R.id.bottom_rg, "field 'bottom_rg'", RadioGroup.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.content_fl = null;
        target.device_install = null;
        target.device_acceptance = null;
        target.device_repair = null;
        target.fault_statics = null;
        target.bottom_rg = null;
        target.add = null;
    }
}
