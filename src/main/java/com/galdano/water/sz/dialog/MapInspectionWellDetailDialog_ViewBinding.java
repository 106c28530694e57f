/*
 * Binds and clears the eight TextView fields of MapInspectionWellDetailDialog. Each constructor
 * looks every view up by resource id under a root view and stores it straight into the dialog's
 * package-visible fields. unbind later sets all of them back to null. The binding keeps its own
 * reference to the dialog, so unbind can check whether it has already run.
 */
package com.galdano.water.sz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class MapInspectionWellDetailDialog_ViewBinding implements Unbinder {
    private MapInspectionWellDetailDialog target;

    @UiThread
    public MapInspectionWellDetailDialog_ViewBinding(MapInspectionWellDetailDialog target) {
        // Uses the dialog window's decor view as the lookup root, so the dialog's content view
        // must already be set or every lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapInspectionWellDetailDialog_ViewBinding(MapInspectionWellDetailDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not under source or the view is not a
        // TextView, and its message names the field. A missing view therefore fails at bind time
        // instead of leaving a null field.
        target.name_well_tv = Utils.findRequiredViewAsType(source, R.id.name_well_tv, "field 'name_well_tv'", TextView.class);
        target.natual_tv = Utils.findRequiredViewAsType(source, R.id.natual_tv, "field 'natual_tv'", TextView.class);
        target.design_tv = Utils.findRequiredViewAsType(source, R.id.design_tv, "field 'design_tv'", TextView.class);
        target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
        target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
        target.high_tv = Utils.findRequiredViewAsType(source, R.id.high_tv, "field 'high_tv'", TextView.class);
        target.name_checker_tv = Utils.findRequiredViewAsType(source, R.id.name_checker_tv, "field 'name_checker_tv'", TextView.class);
        target.phone_checker_tv = Utils.findRequiredViewAsType(source, R.id.phone_checker_tv, "field 'phone_checker_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapInspectionWellDetailDialog target = this.target;
        // A second unbind finds target already null and throws. Clearing this.target before
        // nulling the fields is what makes the guard work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name_well_tv = null;
        target.natual_tv = null;
        target.design_tv = null;
        target.number_tv = null;
        target.type_tv = null;
        target.high_tv = null;
        target.name_checker_tv = null;
        target.phone_checker_tv = null;
    }
}
