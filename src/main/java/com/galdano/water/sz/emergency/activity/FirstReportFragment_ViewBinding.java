/*
 * Connects FirstReportFragment's six view fields to the views of a layout and releases them again.
 * The constructor resolves each id under source and stores the typed view in the matching field.
 * unbind throws if it has run before, otherwise it drops the stored target and clears every field.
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

public class FirstReportFragment_ViewBinding implements Unbinder {
  private FirstReportFragment target;

  @UiThread
  public FirstReportFragment_ViewBinding(FirstReportFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing under source or the view is not
    // of the declared class.
    target.firsteventcontent_et = Utils.findRequiredViewAsType(source, R.id.firsteventcontent, "field 'firsteventcontent_et'", EditText.class);
    target.secondeventcontent_et = Utils.findRequiredViewAsType(source, R.id.secondeventcontent_et, "field 'secondeventcontent_et'", EditText.class);
    target.disposition_et = Utils.findRequiredViewAsType(source, R.id.disposition, "field 'disposition_et'", EditText.class);
    target.plans_et = Utils.findRequiredViewAsType(source, R.id.plans, "field 'plans_et'", EditText.class);
    target.progress_et = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress_et'", EditText.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstReportFragment target = this.target;
    // Only the first unbind proceeds; a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its references to the views after unbinding.
    target.firsteventcontent_et = null;
    target.secondeventcontent_et = null;
    target.disposition_et = null;
    target.plans_et = null;
    target.progress_et = null;
    target.report = null;
  }
}
