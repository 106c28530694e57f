/*
 * Connects FinalReportFragment's three view fields to views in a given layout and later releases
 * them. The constructor looks up each id under source and assigns the cast view, and unbind clears
 * the fields again.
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

public class FinalReportFragment_ViewBinding implements Unbinder {
  private FinalReportFragment target;

  @UiThread
  public FinalReportFragment_ViewBinding(FinalReportFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent under source or the
    // view is not an EditText.
    target.firsteventcontent_et = Utils.findRequiredViewAsType(source, R.id.firsteventcontent, "field 'firsteventcontent_et'", EditText.class);
    target.fourtheventcontent_et = Utils.findRequiredViewAsType(source, R.id.fourtheventcontent_et, "field 'fourtheventcontent_et'", EditText.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalReportFragment target = this.target;
    // A second unbind fails here instead of repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firsteventcontent_et = null;
    target.fourtheventcontent_et = null;
    target.report = null;
  }
}
