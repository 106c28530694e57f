/*
 * Connects TaskFragment's thirteen view fields to the inflated layout and releases them again. The
 * constructor looks up each id in source and stores the typed view on the fragment, and unbind
 * nulls those fields and drops its fragment reference. The fields must stay package-visible on
 * TaskFragment because they are assigned directly from here.
 */
package com.galdano.water.fz.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  @UiThread
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    // Lookups run in field order; the first id missing from the layout throws, and every field
    // after it is left unset.
    target.workcard_tv = Utils.findRequiredViewAsType(source, R.id.workcard_tv, "field 'workcard_tv'", TextView.class);
    target.patrolcard_tv = Utils.findRequiredViewAsType(source, R.id.patrolcard_tv, "field 'patrolcard_tv'", TextView.class);
    target.pump_tv = Utils.findRequiredViewAsType(source, R.id.pump_tv, "field 'pump_tv'", TextView.class);
    target.gate_tv = Utils.findRequiredViewAsType(source, R.id.gate_tv, "field 'gate_tv'", TextView.class);
    target.intercept_tv = Utils.findRequiredViewAsType(source, R.id.intercept_tv, "field 'intercept_tv'", TextView.class);
    target.river_tv = Utils.findRequiredViewAsType(source, R.id.river_tv, "field 'river_tv'", TextView.class);
    target.pic_tv = Utils.findRequiredViewAsType(source, R.id.pic_tv, "field 'pic_tv'", TextView.class);
    target.video_tv = Utils.findRequiredViewAsType(source, R.id.video_tv, "field 'video_tv'", TextView.class);
    target.word_tv = Utils.findRequiredViewAsType(source, R.id.word_tv, "field 'word_tv'", TextView.class);
    target.map_gaode_tv = Utils.findRequiredViewAsType(source, R.id.map_gaode_tv, "field 'map_gaode_tv'", TextView.class);
    target.plan_patrolcard_tv = Utils.findRequiredViewAsType(source, R.id.plan_patrolcard_tv, "field 'plan_patrolcard_tv'", TextView.class);
    target.patrol_admin_tv = Utils.findRequiredViewAsType(source, R.id.patrol_admin_tv, "field 'patrol_admin_tv'", TextView.class);
    target.create_maintian_tv = Utils.findRequiredViewAsType(source, R.id.create_maintian_tv, "field 'create_maintian_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // Guards against a second unbind: target is null after the first call, so repeating the call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment outlive its views without keeping them referenced;
    // initView would throw NullPointerException if it ran after this, because it dereferences
    // these fields.
    target.workcard_tv = null;
    target.patrolcard_tv = null;
    target.pump_tv = null;
    target.gate_tv = null;
    target.intercept_tv = null;
    target.river_tv = null;
    target.pic_tv = null;
    target.video_tv = null;
    target.word_tv = null;
    target.map_gaode_tv = null;
    target.plan_patrolcard_tv = null;
    target.patrol_admin_tv = null;
    target.create_maintian_tv = null;
  }
}
