/*
 * Binds and clears the seven TextView fields of MapOutfallDetailDialog. The two-argument
 * constructor finds each view by id under a root view and stores it in the dialog. The
 * one-argument form uses the window's decor view as that root. unbind nulls every field and drops
 * its target, so it can succeed only once.
 */
package com.galdano.water.sz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class MapOutfallDetailDialog_ViewBinding implements Unbinder {
    private MapOutfallDetailDialog target;

    @UiThread
    public MapOutfallDetailDialog_ViewBinding(MapOutfallDetailDialog target) {
        // The decor view contains the layout's ids only after the dialog's content has been set,
        // so this constructor must not run earlier.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapOutfallDetailDialog_ViewBinding(MapOutfallDetailDialog target, View source) {
        this.target = target;

        // A missing id or a view that is not a TextView throws here, with the field name in the
        // message, rather than leaving a null field for initView.
        target.name_outfall_tv = Utils.findRequiredViewAsType(source, R.id.name_outfall_tv, "field 'name_outfall_tv'", TextView.class);
        target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
        target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
        target.level_tv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'level_tv'", TextView.class);
        target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
        target.name_checker_tv = Utils.findRequiredViewAsType(source, R.id.name_checker_tv, "field 'name_checker_tv'", TextView.class);
        target.phone_checker_tv = Utils.findRequiredViewAsType(source, R.id.phone_checker_tv, "field 'phone_checker_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapOutfallDetailDialog target = this.target;
        // A second unbind sees target already null and throws. Nulling this.target before clearing
        // fields makes the guard effective.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name_outfall_tv = null;
        target.type_tv = null;
        target.status_tv = null;
        target.level_tv = null;
        target.number_tv = null;
        target.name_checker_tv = null;
        target.phone_checker_tv = null;
    }
}
