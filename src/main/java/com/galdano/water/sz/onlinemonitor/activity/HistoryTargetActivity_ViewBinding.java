/*
 * Binds the same five view ids to the fields of HistoryTargetActivity and releases them on unbind.
 * It mirrors the binding for HistoryTargetActivity2.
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
 * Holds the activity between binding and unbind; after unbind the reference is null.
 */
public class HistoryTargetActivity_ViewBinding implements Unbinder {
  private HistoryTargetActivity target;

  @UiThread
  public HistoryTargetActivity_ViewBinding(HistoryTargetActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have happened first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryTargetActivity_ViewBinding(HistoryTargetActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, and the quoted field name
    // is reported in the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.select_tv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'select_tv'", ImageView.class);
    target.point_tv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'point_tv'", TextView.class);
    target.target_rv = Utils.findRequiredViewAsType(source, R.id.target_rv, "field 'target_rv'", RecyclerView.class);
    target.blank_data = Utils.findRequiredViewAsType(source, R.id.blank_data, "field 'blank_data'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTargetActivity target = this.target;
    // Guards against calling unbind twice; the null assignment just below makes any later call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every bound view so the activity no longer refers to them.
    target.back = null;
    target.select_tv = null;
    target.point_tv = null;
    target.target_rv = null;
    target.blank_data = null;
  }
}
