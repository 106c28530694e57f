/*
 * Connects NextReportFragment's six view fields to views inside a layout and releases them again.
 * The constructor resolves every id under source and assigns the cast view to its field. unbind
 * can run once; it forgets the target and clears each field.
 */
package com.galdano.water.sz.emergency.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class NextReportFragment_ViewBinding implements Unbinder {
  private NextReportFragment target;

  @UiThread
  public NextReportFragment_ViewBinding(NextReportFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent under source or the view has a
    // different type than the one given.
    target.firsteventcontent = Utils.findRequiredViewAsType(source, R.id.firsteventcontent, "field 'firsteventcontent'", EditText.class);
    target.thirdeventcontent = Utils.findRequiredViewAsType(source, R.id.thirdeventcontent, "field 'thirdeventcontent'", EditText.class);
    target.plans = Utils.findRequiredViewAsType(source, R.id.plans, "field 'plans'", EditText.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", EditText.class);
    target.disposition = Utils.findRequiredViewAsType(source, R.id.disposition, "field 'disposition'", EditText.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NextReportFragment target = this.target;
    // A repeated unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment release its view references.
    target.firsteventcontent = null;
    target.thirdeventcontent = null;
    target.plans = null;
    target.progress = null;
    target.disposition = null;
    target.report = null;
  }
}
