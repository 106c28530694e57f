/*
 * Fills the five view fields of EmergencyDisposalActivity from the layout by id and clears them
 * again on unbind. Each lookup is a required one, so an id missing from the layout, or a view of
 * the wrong class, stops the binding with an error instead of leaving a null field.
 */
package com.galdano.water.sz.emergency.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EmergencyDisposalActivity_ViewBinding implements Unbinder {
  private EmergencyDisposalActivity target;

  @UiThread
  public EmergencyDisposalActivity_ViewBinding(EmergencyDisposalActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyDisposalActivity_ViewBinding(EmergencyDisposalActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", RadioButton.class);
    target.first_report = Utils.findRequiredViewAsType(source, R.id.first_report, "field 'first_report'", RadioButton.class);
    target.next_report = Utils.findRequiredViewAsType(source, R.id.next_report, "field 'next_report'", RadioButton.class);
    // The field name final_report_rb differs from the layout id final_report; both names have to
    // stay in step with the activity.
    target.final_report_rb = Utils.findRequiredViewAsType(source, R.id.final_report, "field 'final_report_rb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyDisposalActivity target = this.target;
    // A second unbind throws. The target reference is cleared first so this binding no longer
    // holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.detail = null;
    target.first_report = null;
    target.next_report = null;
    target.final_report_rb = null;
  }
}
