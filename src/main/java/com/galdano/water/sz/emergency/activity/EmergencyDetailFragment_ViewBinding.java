/*
 * Fills the fragment's nine view fields by id from a given root view and nulls them again on
 * unbind. It has only the two-argument constructor, so the caller must pass the fragment's
 * inflated view as source.
 */
package com.galdano.water.sz.emergency.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EmergencyDetailFragment_ViewBinding implements Unbinder {
    private EmergencyDetailFragment target;

    @UiThread
    public EmergencyDetailFragment_ViewBinding(EmergencyDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is not the expected type, so every
        // one of these ids must exist in the fragment layout.
        target.firsteventcontent_tv = Utils.findRequiredViewAsType(source, R.id.firsteventcontent_tv, "field 'firsteventcontent_tv'", TextView.class);
        target.firsteventsource_tv = Utils.findRequiredViewAsType(source, R.id.firsteventsource_tv, "field 'firsteventsource_tv'", TextView.class);
        target.firsteventspot_tv = Utils.findRequiredViewAsType(source, R.id.firsteventspot_tv, "field 'firsteventspot_tv'", TextView.class);
        target.firsteventtime_tv = Utils.findRequiredViewAsType(source, R.id.firsteventtime_tv, "field 'firsteventtime_tv'", TextView.class);
        target.firsteventtype_tv = Utils.findRequiredViewAsType(source, R.id.firsteventtype_tv, "field 'firsteventtype_tv'", TextView.class);
        target.pollutant_tv = Utils.findRequiredViewAsType(source, R.id.pollutant_tv, "field 'pollutant_tv'", TextView.class);
        target.firsteventdesc_tv = Utils.findRequiredViewAsType(source, R.id.firsteventdesc_tv, "field 'firsteventdesc_tv'", TextView.class);
        target.createtime_tv = Utils.findRequiredViewAsType(source, R.id.createtime_tv, "field 'createtime_tv'", TextView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first means a repeated unbind finds null
        // and throws IllegalStateException.
        EmergencyDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping the view references lets the views be freed while the fragment object lives on.
        target.firsteventcontent_tv = null;
        target.firsteventsource_tv = null;
        target.firsteventspot_tv = null;
        target.firsteventtime_tv = null;
        target.firsteventtype_tv = null;
        target.pollutant_tv = null;
        target.firsteventdesc_tv = null;
        target.createtime_tv = null;
        target.edit = null;
    }
}
