/*
 * Binds DevicePatrolDetailActivity's back and report controls and its ten order text fields to
 * views found by id, using the activity window's decor view unless another root is passed. unbind
 * sets each field to null so the activity no longer holds the views, and it refuses to run twice.
 */
package com.galdano.water.sz.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class DevicePatrolDetailActivity_ViewBinding implements Unbinder {
    private DevicePatrolDetailActivity target;

    @UiThread
    public DevicePatrolDetailActivity_ViewBinding(DevicePatrolDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevicePatrolDetailActivity_ViewBinding(DevicePatrolDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent under source or the view has another class; every
        // field is bound to the layout id of the same name, so renaming an id in the layout
        // requires the matching constant here.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
        target.PlanName = Utils.findRequiredViewAsType(source, R.id.PlanName, "field 'PlanName'", TextView.class);
        target.Ciycle = Utils.findRequiredViewAsType(source, R.id.Ciycle, "field 'Ciycle'", TextView.class);
        target.TaskKind = Utils.findRequiredViewAsType(source, R.id.TaskKind, "field 'TaskKind'", TextView.class);
        target.PatrolType = Utils.findRequiredViewAsType(source, R.id.PatrolType, "field 'PatrolType'", TextView.class);
        target.ParolMan = Utils.findRequiredViewAsType(source, R.id.ParolMan, "field 'ParolMan'", TextView.class);
        target.PatrolTel = Utils.findRequiredViewAsType(source, R.id.PatrolTel, "field 'PatrolTel'", TextView.class);
        target.StartTime = Utils.findRequiredViewAsType(source, R.id.StartTime, "field 'StartTime'", TextView.class);
        target.EndTime = Utils.findRequiredViewAsType(source, R.id.EndTime, "field 'EndTime'", TextView.class);
        target.DeviceName = Utils.findRequiredViewAsType(source, R.id.DeviceName, "field 'DeviceName'", TextView.class);
        target.Road = Utils.findRequiredViewAsType(source, R.id.Road, "field 'Road'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevicePatrolDetailActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call before the
        // fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.report = null;
        target.PlanName = null;
        target.Ciycle = null;
        target.TaskKind = null;
        target.PatrolType = null;
        target.ParolMan = null;
        target.PatrolTel = null;
        target.StartTime = null;
        target.EndTime = null;
        target.DeviceName = null;
        target.Road = null;
    }
}
