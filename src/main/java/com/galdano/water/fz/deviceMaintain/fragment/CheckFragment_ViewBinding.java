/*
 * Binds CheckFragment's four views from the inflated layout: the submit and opinion TextViews, the
 * LinearLayout panel and the waiting ImageView. unbind nulls them again. Each lookup fails with
 * the quoted field name if the view is missing or has the wrong type. Because unbind clears its
 * target first, a second unbind on the same instance throws IllegalStateException.
 */
package com.galdano.water.fz.deviceMaintain.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class CheckFragment_ViewBinding implements Unbinder {
  private CheckFragment target;

  @UiThread
  public CheckFragment_ViewBinding(CheckFragment target, View source) {
    this.target = target;

    target.report_tv = Utils.findRequiredViewAsType(source, R.id.report_tv, "field 'report_tv'", TextView.class);
    target.ApprpvalOpinion_tv = Utils.findRequiredViewAsType(source, R.id.ApprpvalOpinion_tv, "field 'ApprpvalOpinion_tv'", TextView.class);
    // The panel and the image are looked up as LinearLayout and ImageView, matching the declared
    // field types.
    target.check_ll = Utils.findRequiredViewAsType(source, R.id.check_ll, "field 'check_ll'", LinearLayout.class);
    target.checking = Utils.findRequiredViewAsType(source, R.id.checking, "field 'checking'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeated unbind fail the null check above.
    this.target = null;

    target.report_tv = null;
    target.ApprpvalOpinion_tv = null;
    target.check_ll = null;
    target.checking = null;
  }
}
