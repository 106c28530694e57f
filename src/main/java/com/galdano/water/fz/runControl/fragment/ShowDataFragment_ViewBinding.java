/*
 * Butter Knife binding for ShowDataFragment's three tab radio buttons: the constructor finds each
 * by ID and type in the inflated view, and unbind releases the target and clears the fields,
 * throwing IllegalStateException on a repeated call.
 */
package com.galdano.water.fz.runControl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ShowDataFragment_ViewBinding implements Unbinder {
  private ShowDataFragment target;

  @UiThread
  public ShowDataFragment_ViewBinding(ShowDataFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no such ID or the view isn't a RadioButton, so the
    // layout has to keep these three IDs.
    target.show_data_rb = Utils.findRequiredViewAsType(source, R.id.show_data_rb, "field 'show_data_rb'", RadioButton.class);
    target.hostory_tred_rb = Utils.findRequiredViewAsType(source, R.id.hostory_tred_rb, "field 'hostory_tred_rb'", RadioButton.class);
    target.alarm_msg_rb = Utils.findRequiredViewAsType(source, R.id.alarm_msg_rb, "field 'alarm_msg_rb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.show_data_rb = null;
    target.hostory_tred_rb = null;
    target.alarm_msg_rb = null;
  }
}
