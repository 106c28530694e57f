/*
 * Connects a WuGongLiFragment to the views of its inflated layout and later releases them. The
 * constructor finds each view by resource id inside the given source view, checks its class and
 * stores it in the matching field of the fragment. unbind reverses this by setting the same fields
 * back to null. The binding keeps the fragment in its target field between the two calls, so
 * unbind has to come after construction and may run only once. The constructor and unbind name the
 * same fields in the same order, so any new view field needs a line in both.
 */
package com.galdano.water.aq.pump.fragment;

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
 * Implements Butter Knife's Unbinder, so the fragment can hold this object and release its views
 * through that interface without knowing the field list.
 */
public class WuGongLiFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind and is null afterwards; that null is how a repeated
   * unbind is detected.
   */
  private WuGongLiFragment target;

  /**
   * Must run on the UI thread because it reads the view tree. Every lookup is required: if an id
   * is missing from source or the view is not of the requested class, Utils.findRequiredViewAsType
   * throws, leaving the fields before the failing line set and the rest untouched.
   */
  @UiThread
  public WuGongLiFragment_ViewBinding(WuGongLiFragment target, View source) {
    this.target = target;

    // The quoted string only names the field in the error message when a lookup fails, so it
    // should stay equal to the field name.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.webView_content = Utils.findRequiredViewAsType(source, R.id.webView_content, "field 'webView_content'", FrameLayout.class);
    // For each suffix _1, _2 and _3 the same five ids are bound: run_signal_1, start_stop_status_1
    // and signal_broken_1 to _3, so the layout needs fifteen ids for this block.
    target.run_signal_1_wugongli_1 = Utils.findRequiredViewAsType(source, R.id.run_signal_1_wugongli_1, "field 'run_signal_1_wugongli_1'", TextView.class);
    target.start_stop_status_1_wugongli_1 = Utils.findRequiredViewAsType(source, R.id.start_stop_status_1_wugongli_1, "field 'start_stop_status_1_wugongli_1'", TextView.class);
    target.signal_broken_1_wugongli_1 = Utils.findRequiredViewAsType(source, R.id.signal_broken_1_wugongli_1, "field 'signal_broken_1_wugongli_1'", TextView.class);
    target.signal_broken_2_wugongli_1 = Utils.findRequiredViewAsType(source, R.id.signal_broken_2_wugongli_1, "field 'signal_broken_2_wugongli_1'", TextView.class);
    target.signal_broken_3_wugongli_1 = Utils.findRequiredViewAsType(source, R.id.signal_broken_3_wugongli_1, "field 'signal_broken_3_wugongli_1'", TextView.class);
    target.run_signal_1_wugongli_2 = Utils.findRequiredViewAsType(source, R.id.run_signal_1_wugongli_2, "field 'run_signal_1_wugongli_2'", TextView.class);
    target.start_stop_status_1_wugongli_2 = Utils.findRequiredViewAsType(source, R.id.start_stop_status_1_wugongli_2, "field 'start_stop_status_1_wugongli_2'", TextView.class);
    target.signal_broken_1_wugongli_2 = Utils.findRequiredViewAsType(source, R.id.signal_broken_1_wugongli_2, "field 'signal_broken_1_wugongli_2'", TextView.class);
    target.signal_broken_2_wugongli_2 = Utils.findRequiredViewAsType(source, R.id.signal_broken_2_wugongli_2, "field 'signal_broken_2_wugongli_2'", TextView.class);
    target.signal_broken_3_wugongli_2 = Utils.findRequiredViewAsType(source, R.id.signal_broken_3_wugongli_2, "field 'signal_broken_3_wugongli_2'", TextView.class);
    target.run_signal_1_wugongli_3 = Utils.findRequiredViewAsType(source, R.id.run_signal_1_wugongli_3, "field 'run_signal_1_wugongli_3'", TextView.class);
    target.start_stop_status_1_wugongli_3 = Utils.findRequiredViewAsType(source, R.id.start_stop_status_1_wugongli_3, "field 'start_stop_status_1_wugongli_3'", TextView.class);
    target.signal_broken_1_wugongli_3 = Utils.findRequiredViewAsType(source, R.id.signal_broken_1_wugongli_3, "field 'signal_broken_1_wugongli_3'", TextView.class);
    target.signal_broken_2_wugongli_3 = Utils.findRequiredViewAsType(source, R.id.signal_broken_2_wugongli_3, "field 'signal_broken_2_wugongli_3'", TextView.class);
    target.signal_broken_3_wugongli_3 = Utils.findRequiredViewAsType(source, R.id.signal_broken_3_wugongli_3, "field 'signal_broken_3_wugongli_3'", TextView.class);
    // From here on the ids carry no _1/_2/_3 suffix, so each is bound once.
    target.run_signal_belt_wugongli = Utils.findRequiredViewAsType(source, R.id.run_signal_belt_wugongli, "field 'run_signal_belt_wugongli'", TextView.class);
    target.start_stop_belt_wugongli = Utils.findRequiredViewAsType(source, R.id.start_stop_belt_wugongli, "field 'start_stop_belt_wugongli'", TextView.class);
    target.liquid_level_before_pool_wugongli = Utils.findRequiredViewAsType(source, R.id.liquid_level_before_pool_wugongli, "field 'liquid_level_before_pool_wugongli'", TextView.class);
    target.liquid_level_high_before_pool_wugongli = Utils.findRequiredViewAsType(source, R.id.liquid_level_high_before_pool_wugongli, "field 'liquid_level_high_before_pool_wugongli'", TextView.class);
    target.high_alarm_wugongli = Utils.findRequiredViewAsType(source, R.id.high_alarm_wugongli, "field 'high_alarm_wugongli'", TextView.class);
    target.low_alarm_wugongli = Utils.findRequiredViewAsType(source, R.id.low_alarm_wugongli, "field 'low_alarm_wugongli'", TextView.class);
    target.liquid_level_out_wugongli = Utils.findRequiredViewAsType(source, R.id.liquid_level_out_wugongli, "field 'liquid_level_out_wugongli'", TextView.class);
    target.liquid_level_low_wugongli = Utils.findRequiredViewAsType(source, R.id.liquid_level_low_wugongli, "field 'liquid_level_low_wugongli'", TextView.class);
    target.liquid_level_high_wugongli = Utils.findRequiredViewAsType(source, R.id.liquid_level_high_wugongli, "field 'liquid_level_high_wugongli'", TextView.class);
    // The saobagou views come in run_signal/start_stop pairs numbered 1 to 4, eight TextViews in
    // all.
    target.run_signal_1_saobagou_wugongli = Utils.findRequiredViewAsType(source, R.id.run_signal_1_saobagou_wugongli, "field 'run_signal_1_saobagou_wugongli'", TextView.class);
    target.start_stop_1_saobagou_wugongli = Utils.findRequiredViewAsType(source, R.id.start_stop_1_saobagou_wugongli, "field 'start_stop_1_saobagou_wugongli'", TextView.class);
    target.run_signal_2_saobagou_wugongli = Utils.findRequiredViewAsType(source, R.id.run_signal_2_saobagou_wugongli, "field 'run_signal_2_saobagou_wugongli'", TextView.class);
    target.start_stop_2_saobagou_wugongli = Utils.findRequiredViewAsType(source, R.id.start_stop_2_saobagou_wugongli, "field 'start_stop_2_saobagou_wugongli'", TextView.class);
    target.run_signal_3_saobagou_wugongli = Utils.findRequiredViewAsType(source, R.id.run_signal_3_saobagou_wugongli, "field 'run_signal_3_saobagou_wugongli'", TextView.class);
    target.start_stop_3_saobagou_wugongli = Utils.findRequiredViewAsType(source, R.id.start_stop_3_saobagou_wugongli, "field 'start_stop_3_saobagou_wugongli'", TextView.class);
    target.run_signal_4_saobagou_wugongli = Utils.findRequiredViewAsType(source, R.id.run_signal_4_saobagou_wugongli, "field 'run_signal_4_saobagou_wugongli'", TextView.class);
    target.start_stop_4_saobagou_wugongli = Utils.findRequiredViewAsType(source, R.id.start_stop_4_saobagou_wugongli, "field 'start_stop_4_saobagou_wugongli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local before clearing it keeps the fragment reachable for the null
    // assignments below after this.target is gone.
    WuGongLiFragment target = this.target;
    // A second call finds target null and throws IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first drops the binding's hold on the fragment and makes any later
    // unbind throw.
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the fragment stops referencing
    // views of a layout being torn down; reading these fields afterwards yields null.
    target.image = null;
    target.webView_content = null;
    target.run_signal_1_wugongli_1 = null;
    target.start_stop_status_1_wugongli_1 = null;
    target.signal_broken_1_wugongli_1 = null;
    target.signal_broken_2_wugongli_1 = null;
    target.signal_broken_3_wugongli_1 = null;
    target.run_signal_1_wugongli_2 = null;
    target.start_stop_status_1_wugongli_2 = null;
    target.signal_broken_1_wugongli_2 = null;
    target.signal_broken_2_wugongli_2 = null;
    target.signal_broken_3_wugongli_2 = null;
    target.run_signal_1_wugongli_3 = null;
    target.start_stop_status_1_wugongli_3 = null;
    target.signal_broken_1_wugongli_3 = null;
    target.signal_broken_2_wugongli_3 = null;
    target.signal_broken_3_wugongli_3 = null;
    target.run_signal_belt_wugongli = null;
    target.start_stop_belt_wugongli = null;
    target.liquid_level_before_pool_wugongli = null;
    target.liquid_level_high_before_pool_wugongli = null;
    target.high_alarm_wugongli = null;
    target.low_alarm_wugongli = null;
    target.liquid_level_out_wugongli = null;
    target.liquid_level_low_wugongli = null;
    target.liquid_level_high_wugongli = null;
    target.run_signal_1_saobagou_wugongli = null;
    target.start_stop_1_saobagou_wugongli = null;
    target.run_signal_2_saobagou_wugongli = null;
    target.start_stop_2_saobagou_wugongli = null;
    target.run_signal_3_saobagou_wugongli = null;
    target.start_stop_3_saobagou_wugongli = null;
    target.run_signal_4_saobagou_wugongli = null;
    target.start_stop_4_saobagou_wugongli = null;
  }
}
