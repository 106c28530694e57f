/*
 * Connects TargetDetailActivity2's annotated view fields to the views in its layout and clears
 * them again afterwards.
 */
package com.galdano.water.sz.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;
import com.galdano.water.sz.onlinemonitor.activity.HistoryTargetLineChart2;
import com.galdano.water.sz.onlinemonitor.activity.ProgressView;

public class TargetDetailActivity2_ViewBinding implements Unbinder {
    private TargetDetailActivity2 target;

    @UiThread
    public TargetDetailActivity2_ViewBinding(TargetDetailActivity2 target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TargetDetailActivity2_ViewBinding(TargetDetailActivity2 target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class. If the
        // view is missing or has another type, Butterknife throws, and the field description names
        // the field in that error.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.target_pv = Utils.findRequiredViewAsType(source, R.id.target_pv, "field 'target_pv'", ProgressView.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.target_ht = Utils.findRequiredViewAsType(source, R.id.target_ht, "field 'target_ht'", HistoryTargetLineChart2.class);
        target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
        target.blank_data = Utils.findRequiredViewAsType(source, R.id.blank_data, "field 'blank_data'", ImageView.class);
        target.point_tv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'point_tv'", TextView.class);
    }

    /**
     * Clears every bound field on the activity and drops the reference to it. A second call finds
     * target already null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        TargetDetailActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.target_pv = null;
        target.name_tv = null;
        target.time_tv = null;
        target.rl = null;
        target.target_ht = null;
        target.select = null;
        target.blank_data = null;
        target.point_tv = null;
    }
}
