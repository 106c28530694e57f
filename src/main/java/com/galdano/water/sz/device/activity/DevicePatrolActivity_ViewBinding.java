/*
 * Binds DevicePatrolActivity's back button, the two filter rows with their labels, and the order
 * list to views found by id. By default the views are looked up under the activity window's decor
 * view, and unbind sets every field back to null.
 */
package com.galdano.water.sz.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class DevicePatrolActivity_ViewBinding implements Unbinder {
    private DevicePatrolActivity target;

    @UiThread
    public DevicePatrolActivity_ViewBinding(DevicePatrolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevicePatrolActivity_ViewBinding(DevicePatrolActivity target, View source) {
        this.target = target;

        // Any id missing from the layout, or bound to a view of another class, makes the
        // constructor throw with the field named in the message.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", LinearLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", LinearLayout.class);
        target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
        target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevicePatrolActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.type = null;
        target.status = null;
        target.type_tv = null;
        target.status_tv = null;
        target.listview = null;
    }
}
