/*
 * Connects an XInMingFragment to the views of its layout and disconnects it again. The constructor
 * finds each of twenty-three views by id under the given root and writes it into the fragment
 * field of the same name. unbind drops the stored fragment and nulls those same fields.
 * Construction must happen before the fragment reads any bound field, and unbind may run only once
 * per instance.
 */
package com.galdano.water.pump.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

/**
 * Writes the fragment's fields directly, which is why those fields are package-visible rather than
 * private.
 */
public class XInMingFragment_ViewBinding implements Unbinder {
    /**
     * Null only after unbind, and that null is how a second unbind call is detected.
     */
    private XInMingFragment target;

    /**
     * Expects a root view that contains all twenty-three ids. The first missing id, or a view of
     * the wrong class, throws and leaves the later fields unassigned.
     */
    @UiThread
    public XInMingFragment_ViewBinding(XInMingFragment target, View source) {
        this.target = target;

        // A failed lookup raises an exception whose message includes the quoted field description,
        // such as field 'image'.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        // This is the container that initView later fills with a WebView. The binding only stores
        // it and never adds or removes children.
        target.webView_content = Utils.findRequiredViewAsType(source, R.id.webView_content, "field 'webView_content'", FrameLayout.class);
        // The lookups run in three groups: seven enter_water views, then ten process views (the 12
        // and 34 pairs plus breeze, level and sludge flows), then four out_water views.
        target.enter_water_cod = Utils.findRequiredViewAsType(source, R.id.enter_water_cod, "field 'enter_water_cod'", TextView.class);
        target.enter_water_nh3 = Utils.findRequiredViewAsType(source, R.id.enter_water_nh3, "field 'enter_water_nh3'", TextView.class);
        target.enter_water_ph = Utils.findRequiredViewAsType(source, R.id.enter_water_ph, "field 'enter_water_ph'", TextView.class);
        target.enter_water_flow = Utils.findRequiredViewAsType(source, R.id.enter_water_flow, "field 'enter_water_flow'", TextView.class);
        target.enter_water_liquid_level = Utils.findRequiredViewAsType(source, R.id.enter_water_liquid_level, "field 'enter_water_liquid_level'", TextView.class);
        target.enter_water_temperature = Utils.findRequiredViewAsType(source, R.id.enter_water_temperature, "field 'enter_water_temperature'", TextView.class);
        target.enter_water_SS = Utils.findRequiredViewAsType(source, R.id.enter_water_SS, "field 'enter_water_SS'", TextView.class);
        target.oxygen_do_12 = Utils.findRequiredViewAsType(source, R.id.oxygen_do_12, "field 'oxygen_do_12'", TextView.class);
        target.hypoxia_do_12 = Utils.findRequiredViewAsType(source, R.id.hypoxia_do_12, "field 'hypoxia_do_12'", TextView.class);
        target.mlss_12 = Utils.findRequiredViewAsType(source, R.id.mlss_12, "field 'mlss_12'", TextView.class);
        target.oxygen_do_34 = Utils.findRequiredViewAsType(source, R.id.oxygen_do_34, "field 'oxygen_do_34'", TextView.class);
        target.hypoxia_do_34 = Utils.findRequiredViewAsType(source, R.id.hypoxia_do_34, "field 'hypoxia_do_34'", TextView.class);
        target.mlss_34 = Utils.findRequiredViewAsType(source, R.id.mlss_34, "field 'mlss_34'", TextView.class);
        target.breeze = Utils.findRequiredViewAsType(source, R.id.breeze, "field 'breeze'", TextView.class);
        target.liquid_level = Utils.findRequiredViewAsType(source, R.id.liquid_level, "field 'liquid_level'", TextView.class);
        target.sludge_reflux_flow = Utils.findRequiredViewAsType(source, R.id.sludge_reflux_flow, "field 'sludge_reflux_flow'", TextView.class);
        target.residual_sludge_flow = Utils.findRequiredViewAsType(source, R.id.residual_sludge_flow, "field 'residual_sludge_flow'", TextView.class);
        target.out_water_cod = Utils.findRequiredViewAsType(source, R.id.out_water_cod, "field 'out_water_cod'", TextView.class);
        target.out_water_nh3 = Utils.findRequiredViewAsType(source, R.id.out_water_nh3, "field 'out_water_nh3'", TextView.class);
        target.out_water_flow = Utils.findRequiredViewAsType(source, R.id.out_water_flow, "field 'out_water_flow'", TextView.class);
        target.out_water_liquid_level = Utils.findRequiredViewAsType(source, R.id.out_water_liquid_level, "field 'out_water_liquid_level'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the field is cleared, so the fragment can still be reached for
        // the null assignments below.
        XInMingFragment target = this.target;
        // A second unbind on the same instance throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The same twenty-three fields are nulled in constructor order, so the fragment holds no
        // view after its layout is released. Any field added to the constructor needs a matching
        // line here.
        target.image = null;
        target.webView_content = null;
        target.enter_water_cod = null;
        target.enter_water_nh3 = null;
        target.enter_water_ph = null;
        target.enter_water_flow = null;
        target.enter_water_liquid_level = null;
        target.enter_water_temperature = null;
        target.enter_water_SS = null;
        target.oxygen_do_12 = null;
        target.hypoxia_do_12 = null;
        target.mlss_12 = null;
        target.oxygen_do_34 = null;
        target.hypoxia_do_34 = null;
        target.mlss_34 = null;
        target.breeze = null;
        target.liquid_level = null;
        target.sludge_reflux_flow = null;
        target.residual_sludge_flow = null;
        target.out_water_cod = null;
        target.out_water_nh3 = null;
        target.out_water_flow = null;
        target.out_water_liquid_level = null;
    }
}
