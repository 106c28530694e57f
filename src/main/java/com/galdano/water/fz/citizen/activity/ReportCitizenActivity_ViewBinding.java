/*
 * Binds the six views that ReportCitizenActivity uses by their layout ids, and clears those fields
 * again on unbind.
 */
package com.galdano.water.fz.citizen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ReportCitizenActivity_ViewBinding implements Unbinder {
  private ReportCitizenActivity target;

  @UiThread
  public ReportCitizenActivity_ViewBinding(ReportCitizenActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportCitizenActivity_ViewBinding(ReportCitizenActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts the view to the given class; the
    // quoted field name labels the error if the view is missing or of another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.problemDescription_tv = Utils.findRequiredViewAsType(source, R.id.problemDescription_tv, "field 'problemDescription_tv'", TextView.class);
    target.photo_upload_rv = Utils.findRequiredViewAsType(source, R.id.photo_upload_rv, "field 'photo_upload_rv'", RecyclerView.class);
    target.report_tv = Utils.findRequiredViewAsType(source, R.id.report_tv, "field 'report_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCitizenActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the activity's references to its views.
    target.back = null;
    target.title = null;
    target.title_tv = null;
    target.problemDescription_tv = null;
    target.photo_upload_rv = null;
    target.report_tv = null;
  }
}
