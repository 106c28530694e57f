/*
 * Binds LogRunFragment's list, start and end time labels and swipe layout to their layout views
 * and releases them. The constructor looks up each id under the given root and stores it, failing
 * on a missing view or wrong type; unbind clears the four fields and throws if called twice.
 */
package com.galdano.water.fz.runControl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class LogRunFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null state is what the repeat-call check tests.
   */
  private LogRunFragment target;

  @UiThread
  public LogRunFragment_ViewBinding(LogRunFragment target, View source) {
    this.target = target;

    target.alarm_rv = Utils.findRequiredViewAsType(source, R.id.alarm_rv, "field 'alarm_rv'", RecyclerView.class);
    target.start_time_tv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'start_time_tv'", TextView.class);
    target.end_time_tv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'end_time_tv'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogRunFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alarm_rv = null;
    target.start_time_tv = null;
    target.end_time_tv = null;
    target.refresh = null;
  }
}
