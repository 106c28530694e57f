/*
 * Looks up the five views HistoryTargetActivity2 uses by id, assigns them to its fields, and
 * clears them again on unbind.
 */
package com.galdano.water.sz.onlinemonitor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

/**
 * Keeps the activity only until unbind, so a binding can be cleared exactly once.
 */
public class HistoryTargetActivity2_ViewBinding implements Unbinder {
  private HistoryTargetActivity2 target;

  @UiThread
  public HistoryTargetActivity2_ViewBinding(HistoryTargetActivity2 target) {
    // The one-argument form searches the window's decor view, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryTargetActivity2_ViewBinding(HistoryTargetActivity2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.select_tv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'select_tv'", ImageView.class);
    target.point_tv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'point_tv'", TextView.class);
    target.target_rv = Utils.findRequiredViewAsType(source, R.id.target_rv, "field 'target_rv'", RecyclerView.class);
    target.blank_data = Utils.findRequiredViewAsType(source, R.id.blank_data, "field 'blank_data'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTargetActivity2 target = this.target;
    // A second unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.back = null;
    target.select_tv = null;
    target.point_tv = null;
    target.target_rv = null;
    target.blank_data = null;
  }
}
