/*
 * Fills the view fields of a GaodeGateDetailDialog from its layout and clears them again. The
 * one-argument constructor takes the dialog window's decor view as the search root and passes it
 * on to the two-argument constructor. That constructor looks each field up by its id and casts it
 * to the field's type. unbind nulls every field and the stored target, so the dialog no longer
 * holds its views, and a second unbind throws IllegalStateException.
 */
package com.galdano.water.fz.gaode.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class GaodeGateDetailDialog_ViewBinding implements Unbinder {
    /**
     * target becomes null after unbind, and that is how a repeated unbind is detected.
     */
    private GaodeGateDetailDialog target;

    @UiThread
    public GaodeGateDetailDialog_ViewBinding(GaodeGateDetailDialog target) {
        // The dialog's content must already be set, because the lookup runs over the views under
        // its window's decor view.
        this(target, ((GaodeGateDetailDialog) target).getWindow().getDecorView());
    }

    @UiThread
    public GaodeGateDetailDialog_ViewBinding(GaodeGateDetailDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in the layout or the view has another
        // type, and the quoted field name appears in that error message.
        target.name_device_tv = Utils.findRequiredViewAsType(source, R.id.name_device_tv, "field 'name_device_tv'", TextView.class);
        target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
        target.level_tv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'level_tv'", TextView.class);
        target.ele_tv = Utils.findRequiredViewAsType(source, R.id.ele_tv, "field 'ele_tv'", TextView.class);
        target.value_ll = Utils.findRequiredViewAsType(source, R.id.value_ll, "field 'value_ll'", LinearLayout.class);
        target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
        target.name_checker_tv = Utils.findRequiredViewAsType(source, R.id.name_checker_tv, "field 'name_checker_tv'", TextView.class);
        target.phone_checker_tv = Utils.findRequiredViewAsType(source, R.id.phone_checker_tv, "field 'phone_checker_tv'", TextView.class);
        target.checker_ll = Utils.findRequiredViewAsType(source, R.id.checker_ll, "field 'checker_ll'", LinearLayout.class);
        // view is declared as a plain View, so it is looked up without a type cast.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.video_control_tv = Utils.findRequiredViewAsType(source, R.id.video_control_tv, "field 'video_control_tv'", TextView.class);
        target.run_control_tv = Utils.findRequiredViewAsType(source, R.id.run_control_tv, "field 'run_control_tv'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.video_rv = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'video_rv'", RecyclerView.class);
        target.show_map = Utils.findRequiredViewAsType(source, R.id.show_map, "field 'show_map'", TextView.class);
        target.bottom_ll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottom_ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GaodeGateDetailDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields marks the bindings as released, so any later call
        // fails at the check above.
        this.target = null;

        target.name_device_tv = null;
        target.status_tv = null;
        target.level_tv = null;
        target.ele_tv = null;
        target.value_ll = null;
        target.address_tv = null;
        target.name_checker_tv = null;
        target.phone_checker_tv = null;
        target.checker_ll = null;
        target.view = null;
        target.video_control_tv = null;
        target.run_control_tv = null;
        target.rl = null;
        target.video_rv = null;
        target.show_map = null;
        target.bottom_ll = null;
    }
}
