/*
 * Connects LivingFragment's view fields to the widgets of its inflated layout and later
 * disconnects them. The constructor looks up each widget by id in source, checks its type and
 * stores it in the matching field. unbind sets every one of those fields back to null and forgets
 * the fragment. The fragment's code may use these fields only between the two calls.
 */
package com.galdano.water.fz.deviceMaintain.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class LivingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private LivingFragment target;

  @UiThread
  public LivingFragment_ViewBinding(LivingFragment target, View source) {
    this.target = target;

    target.CreateTime = Utils.findRequiredViewAsType(source, R.id.CreateTime, "field 'CreateTime'", TextView.class);
    target.EndTime = Utils.findRequiredViewAsType(source, R.id.EndTime, "field 'EndTime'", TextView.class);
    target.Details = Utils.findRequiredViewAsType(source, R.id.Details, "field 'Details'", TextView.class);
    target.Why = Utils.findRequiredViewAsType(source, R.id.Why, "field 'Why'", TextView.class);
    target.Suggestion = Utils.findRequiredViewAsType(source, R.id.Suggestion, "field 'Suggestion'", TextView.class);
    target.reason123_1 = Utils.findRequiredViewAsType(source, R.id.reason123_1, "field 'reason123_1'", RadioButton.class);
    target.reason123_2 = Utils.findRequiredViewAsType(source, R.id.reason123_2, "field 'reason123_2'", RadioButton.class);
    target.reason123_3 = Utils.findRequiredViewAsType(source, R.id.reason123_3, "field 'reason123_3'", RadioButton.class);
    // The radio groups are bound as well, although the fragment reads checked state from the
    // individual buttons.
    target.Reason123 = Utils.findRequiredViewAsType(source, R.id.Reason123, "field 'Reason123'", RadioGroup.class);
    target.Solution_1 = Utils.findRequiredViewAsType(source, R.id.Solution_1, "field 'Solution_1'", RadioButton.class);
    target.Solution_2 = Utils.findRequiredViewAsType(source, R.id.Solution_2, "field 'Solution_2'", RadioButton.class);
    target.Solution_3 = Utils.findRequiredViewAsType(source, R.id.Solution_3, "field 'Solution_3'", RadioButton.class);
    target.Solution_4 = Utils.findRequiredViewAsType(source, R.id.Solution_4, "field 'Solution_4'", RadioButton.class);
    target.Solution_5 = Utils.findRequiredViewAsType(source, R.id.Solution_5, "field 'Solution_5'", RadioButton.class);
    target.Solution = Utils.findRequiredViewAsType(source, R.id.Solution, "field 'Solution'", RadioGroup.class);
    target.Other = Utils.findRequiredViewAsType(source, R.id.Other, "field 'Other'", EditText.class);
    target.next_step_tv = Utils.findRequiredViewAsType(source, R.id.next_step_tv, "field 'next_step_tv'", TextView.class);
    target.Details_ll = Utils.findRequiredViewAsType(source, R.id.Details_ll, "field 'Details_ll'", LinearLayout.class);
    target.Why_ll = Utils.findRequiredViewAsType(source, R.id.Why_ll, "field 'Why_ll'", LinearLayout.class);
    target.Suggestion_ll = Utils.findRequiredViewAsType(source, R.id.Suggestion_ll, "field 'Suggestion_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CreateTime = null;
    target.EndTime = null;
    target.Details = null;
    target.Why = null;
    target.Suggestion = null;
    target.reason123_1 = null;
    target.reason123_2 = null;
    target.reason123_3 = null;
    target.Reason123 = null;
    target.Solution_1 = null;
    target.Solution_2 = null;
    target.Solution_3 = null;
    target.Solution_4 = null;
    target.Solution_5 = null;
    target.Solution = null;
    target.Other = null;
    target.next_step_tv = null;
    target.Details_ll = null;
    target.Why_ll = null;
    target.Suggestion_ll = null;
  }
}
