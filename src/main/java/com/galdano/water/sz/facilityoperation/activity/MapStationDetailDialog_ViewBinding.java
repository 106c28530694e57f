/*
 * Binds the station dialog's eleven TextView fields from a view tree and releases them on unbind.
 * Without a source view, the search starts at the dialog window's decor view. Each field is
 * required, so the tree being searched must hold every id as a TextView or construction throws.
 * Binding and unbinding pair one to one: the first unbind drops the stored target, and a second
 * call is rejected.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class MapStationDetailDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null is the only record that unbinding has happened.
     */
    private MapStationDetailDialog target;

    @UiThread
    public MapStationDetailDialog_ViewBinding(MapStationDetailDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapStationDetailDialog_ViewBinding(MapStationDetailDialog target, View source) {
        this.target = target;

        // The quoted string names the field in the exception thrown when this id is missing or has
        // another type.
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.level_tv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'level_tv'", TextView.class);
        target.turbidity_tv = Utils.findRequiredViewAsType(source, R.id.turbidity_tv, "field 'turbidity_tv'", TextView.class);
        target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
        target.conductivity_tv = Utils.findRequiredViewAsType(source, R.id.conductivity_tv, "field 'conductivity_tv'", TextView.class);
        target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
        target.flow_tv = Utils.findRequiredViewAsType(source, R.id.flow_tv, "field 'flow_tv'", TextView.class);
        target.NH4_tv = Utils.findRequiredViewAsType(source, R.id.NH4_tv, "field 'NH4_tv'", TextView.class);
        target.liquid_level_tv = Utils.findRequiredViewAsType(source, R.id.liquid_level_tv, "field 'liquid_level_tv'", TextView.class);
        target.chargename_tv = Utils.findRequiredViewAsType(source, R.id.chargename_tv, "field 'chargename_tv'", TextView.class);
        target.chargephone_tv = Utils.findRequiredViewAsType(source, R.id.chargephone_tv, "field 'chargephone_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapStationDetailDialog target = this.target;
        // Rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Views are cleared in the same order they were bound.
        target.name_tv = null;
        target.level_tv = null;
        target.turbidity_tv = null;
        target.status_tv = null;
        target.conductivity_tv = null;
        target.type_tv = null;
        target.flow_tv = null;
        target.NH4_tv = null;
        target.liquid_level_tv = null;
        target.chargename_tv = null;
        target.chargephone_tv = null;
    }
}
