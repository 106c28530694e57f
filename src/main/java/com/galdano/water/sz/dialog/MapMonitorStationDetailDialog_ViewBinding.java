/*
 * Binds and clears the ten TextView fields of MapMonitorStationDetailDialog. A constructor
 * resolves each field's view by id beneath a root view and assigns it into the dialog. unbind
 * nulls the same fields in the same order. The stored target is what unbind uses to detect a
 * repeated call. The dialog's initView writes to these fields, so binding must finish before it
 * runs.
 */
package com.galdano.water.sz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class MapMonitorStationDetailDialog_ViewBinding implements Unbinder {
    private MapMonitorStationDetailDialog target;

    @UiThread
    public MapMonitorStationDetailDialog_ViewBinding(MapMonitorStationDetailDialog target) {
        // Takes the dialog window's decor view as the root. That tree holds the ids only after the
        // dialog's content layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapMonitorStationDetailDialog_ViewBinding(MapMonitorStationDetailDialog target, View source) {
        // Stored so that unbind can reach the dialog later and can tell whether it has already
        // cleared it.
        this.target = target;

        // Each required lookup throws if its id is absent under source or is not a TextView. So
        // all ten ids, from name_station_tv through phone_checker_tv, must exist in the bound view
        // tree.
        target.name_station_tv = Utils.findRequiredViewAsType(source, R.id.name_station_tv, "field 'name_station_tv'", TextView.class);
        target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
        target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
        target.ph_tv = Utils.findRequiredViewAsType(source, R.id.ph_tv, "field 'ph_tv'", TextView.class);
        target.temperature_tv = Utils.findRequiredViewAsType(source, R.id.temperature_tv, "field 'temperature_tv'", TextView.class);
        target.oxygen_tv = Utils.findRequiredViewAsType(source, R.id.oxygen_tv, "field 'oxygen_tv'", TextView.class);
        target.redox_tv = Utils.findRequiredViewAsType(source, R.id.redox_tv, "field 'redox_tv'", TextView.class);
        target.liquid_level_tv = Utils.findRequiredViewAsType(source, R.id.liquid_level_tv, "field 'liquid_level_tv'", TextView.class);
        target.name_checker_tv = Utils.findRequiredViewAsType(source, R.id.name_checker_tv, "field 'name_checker_tv'", TextView.class);
        target.phone_checker_tv = Utils.findRequiredViewAsType(source, R.id.phone_checker_tv, "field 'phone_checker_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapMonitorStationDetailDialog target = this.target;
        // Calling unbind twice throws IllegalStateException. Setting this.target to null first is
        // what makes any later call hit this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the dialog's fields are null again, so initView or onClick running after
        // unbind would fail on them.
        target.name_station_tv = null;
        target.type_tv = null;
        target.status_tv = null;
        target.ph_tv = null;
        target.temperature_tv = null;
        target.oxygen_tv = null;
        target.redox_tv = null;
        target.liquid_level_tv = null;
        target.name_checker_tv = null;
        target.phone_checker_tv = null;
    }
}
