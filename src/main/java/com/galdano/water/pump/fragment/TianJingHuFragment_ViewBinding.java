/*
 * Connects the fragment's annotated fields to views in an inflated layout and later disconnects
 * them. The constructor looks up each id in the source view, checks its type, and stores it on the
 * target; unbind clears the same fields so the fragment no longer holds the views. The calls must
 * come in order: construct once, then unbind once, since a second unbind throws.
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

public class TianJingHuFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
   */
  private TianJingHuFragment target;

  /**
   * Marked to run on the main thread because it reads the view tree.
   */
  @UiThread
  public TianJingHuFragment_ViewBinding(TianJingHuFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so a layout missing any of these ids fails here rather than later at
    // setText.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.webView_content = Utils.findRequiredViewAsType(source, R.id.webView_content, "field 'webView_content'", FrameLayout.class);
    target.high_before_pool = Utils.findRequiredViewAsType(source, R.id.high_before_pool, "field 'high_before_pool'", TextView.class);
    target.ph_pool = Utils.findRequiredViewAsType(source, R.id.ph_pool, "field 'ph_pool'", TextView.class);
    // Each pump index from 1 to 7 gets three views in the same order: run signal, start/stop
    // status and broken signal.
    target.run_signal_1 = Utils.findRequiredViewAsType(source, R.id.run_signal_1, "field 'run_signal_1'", TextView.class);
    target.start_stop_status_1 = Utils.findRequiredViewAsType(source, R.id.start_stop_status_1, "field 'start_stop_status_1'", TextView.class);
    target.broken_signal_1 = Utils.findRequiredViewAsType(source, R.id.broken_signal_1, "field 'broken_signal_1'", TextView.class);
    target.run_signal_2 = Utils.findRequiredViewAsType(source, R.id.run_signal_2, "field 'run_signal_2'", TextView.class);
    target.start_stop_status_2 = Utils.findRequiredViewAsType(source, R.id.start_stop_status_2, "field 'start_stop_status_2'", TextView.class);
    target.broken_signal_2 = Utils.findRequiredViewAsType(source, R.id.broken_signal_2, "field 'broken_signal_2'", TextView.class);
    target.run_signal_3 = Utils.findRequiredViewAsType(source, R.id.run_signal_3, "field 'run_signal_3'", TextView.class);
    target.start_stop_status_3 = Utils.findRequiredViewAsType(source, R.id.start_stop_status_3, "field 'start_stop_status_3'", TextView.class);
    target.broken_signal_3 = Utils.findRequiredViewAsType(source, R.id.broken_signal_3, "field 'broken_signal_3'", TextView.class);
    target.run_signal_4 = Utils.findRequiredViewAsType(source, R.id.run_signal_4, "field 'run_signal_4'", TextView.class);
    target.start_stop_status_4 = Utils.findRequiredViewAsType(source, R.id.start_stop_status_4, "field 'start_stop_status_4'", TextView.class);
    target.broken_signal_4 = Utils.findRequiredViewAsType(source, R.id.broken_signal_4, "field 'broken_signal_4'", TextView.class);
    target.run_signal_5 = Utils.findRequiredViewAsType(source, R.id.run_signal_5, "field 'run_signal_5'", TextView.class);
    target.start_stop_status_5 = Utils.findRequiredViewAsType(source, R.id.start_stop_status_5, "field 'start_stop_status_5'", TextView.class);
    target.broken_signal_5 = Utils.findRequiredViewAsType(source, R.id.broken_signal_5, "field 'broken_signal_5'", TextView.class);
    target.run_signal_6 = Utils.findRequiredViewAsType(source, R.id.run_signal_6, "field 'run_signal_6'", TextView.class);
    target.start_stop_status_6 = Utils.findRequiredViewAsType(source, R.id.start_stop_status_6, "field 'start_stop_status_6'", TextView.class);
    target.broken_signal_6 = Utils.findRequiredViewAsType(source, R.id.broken_signal_6, "field 'broken_signal_6'", TextView.class);
    target.run_signal_7 = Utils.findRequiredViewAsType(source, R.id.run_signal_7, "field 'run_signal_7'", TextView.class);
    target.start_stop_status_7 = Utils.findRequiredViewAsType(source, R.id.start_stop_status_7, "field 'start_stop_status_7'", TextView.class);
    target.broken_signal_7 = Utils.findRequiredViewAsType(source, R.id.broken_signal_7, "field 'broken_signal_7'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first while the target is still reachable
    // below.
    TianJingHuFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference lets the views be collected while the fragment object lives
    // on; code that touches these fields after this point sees null.
    target.image = null;
    target.webView_content = null;
    target.high_before_pool = null;
    target.ph_pool = null;
    target.run_signal_1 = null;
    target.start_stop_status_1 = null;
    target.broken_signal_1 = null;
    target.run_signal_2 = null;
    target.start_stop_status_2 = null;
    target.broken_signal_2 = null;
    target.run_signal_3 = null;
    target.start_stop_status_3 = null;
    target.broken_signal_3 = null;
    target.run_signal_4 = null;
    target.start_stop_status_4 = null;
    target.broken_signal_4 = null;
    target.run_signal_5 = null;
    target.start_stop_status_5 = null;
    target.broken_signal_5 = null;
    target.run_signal_6 = null;
    target.start_stop_status_6 = null;
    target.broken_signal_6 = null;
    target.run_signal_7 = null;
    target.start_stop_status_7 = null;
    target.broken_signal_7 = null;
  }
}
