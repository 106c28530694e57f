/*
 * Binds and clears the six TextView fields of MapSluiceGateDetailDialog. The constructors find
 * each view by id beneath a root and store it in the dialog. unbind then nulls the fields and
 * drops the target. That makes a second unbind throw rather than pass silently.
 */
package com.galdano.water.sz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class MapSluiceGateDetailDialog_ViewBinding implements Unbinder {
    private MapSluiceGateDetailDialog target;

    @UiThread
    public MapSluiceGateDetailDialog_ViewBinding(MapSluiceGateDetailDialog target) {
        // Uses the dialog window's decor view as root, which contains the ids only after the
        // content layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapSluiceGateDetailDialog_ViewBinding(MapSluiceGateDetailDialog target, View source) {
        this.target = target;

        // A missing id or a view that is not a TextView throws at once, with the field name in the
        // message.
        target.name_sluicegate_tv = Utils.findRequiredViewAsType(source, R.id.name_sluicegate_tv, "field 'name_sluicegate_tv'", TextView.class);
        target.high_tv = Utils.findRequiredViewAsType(source, R.id.high_tv, "field 'high_tv'", TextView.class);
        target.width_tv = Utils.findRequiredViewAsType(source, R.id.width_tv, "field 'width_tv'", TextView.class);
        target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
        target.name_checker_tv = Utils.findRequiredViewAsType(source, R.id.name_checker_tv, "field 'name_checker_tv'", TextView.class);
        target.phone_checker_tv = Utils.findRequiredViewAsType(source, R.id.phone_checker_tv, "field 'phone_checker_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapSluiceGateDetailDialog target = this.target;
        // Guards against a repeated unbind; clearing this.target on the next line is what arms it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name_sluicegate_tv = null;
        target.high_tv = null;
        target.width_tv = null;
        target.number_tv = null;
        target.name_checker_tv = null;
        target.phone_checker_tv = null;
    }
}
