/*
 * Wires the four tab radio buttons of InterceptShowDataFragment to their layout views and releases
 * them again. The constructor looks up each id under the given root view and stores it in the
 * target's field, failing when a view is missing or is not a RadioButton; unbind clears those
 * fields.
 */
package com.galdano.water.fz.runControl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class InterceptShowDataFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private InterceptShowDataFragment target;

  @UiThread
  public InterceptShowDataFragment_ViewBinding(InterceptShowDataFragment target, View source) {
    this.target = target;

    target.hostory_tred_rb = Utils.findRequiredViewAsType(source, R.id.hostory_tred_rb, "field 'hostory_tred_rb'", RadioButton.class);
    target.alarm_msg_rb = Utils.findRequiredViewAsType(source, R.id.alarm_msg_rb, "field 'alarm_msg_rb'", RadioButton.class);
    target.show_parm_rb = Utils.findRequiredViewAsType(source, R.id.show_parm_rb, "field 'show_parm_rb'", RadioButton.class);
    target.log_run_rb = Utils.findRequiredViewAsType(source, R.id.log_run_rb, "field 'log_run_rb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterceptShowDataFragment target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hostory_tred_rb = null;
    target.alarm_msg_rb = null;
    target.show_parm_rb = null;
    target.log_run_rb = null;
  }
}
