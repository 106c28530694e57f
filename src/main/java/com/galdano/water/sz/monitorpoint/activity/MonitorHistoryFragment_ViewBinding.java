/*
 * Looks up the three views of MonitorHistoryFragment by id and stores them in its fields; unbind
 * clears them again. findRequiredViewAsType throws if an id is missing from the layout or the view
 * has the wrong type.
 */
package com.galdano.water.sz.monitorpoint.activity;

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
 * Binds the views of MonitorHistoryFragment (written by hand, in the form of the generated
 * bindings).
 */
public class MonitorHistoryFragment_ViewBinding implements Unbinder {
  private MonitorHistoryFragment target;

  @UiThread
  public MonitorHistoryFragment_ViewBinding(MonitorHistoryFragment target, View source) {
    this.target = target;

    target.history_rv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'history_rv'", RecyclerView.class);
    target.blank_img = Utils.findRequiredViewAsType(source, R.id.blank_img, "field 'blank_img'", ImageView.class);
    target.trend_tv = Utils.findRequiredViewAsType(source, R.id.trend_tv, "field 'trend_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorHistoryFragment target = this.target;
    // A second unbind fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding its views after they are released.
    target.history_rv = null;
    target.blank_img = null;
    target.trend_tv = null;
  }
}
