/*
 * Binds the single image view of SuccessReportActivity by its id, and clears it on unbind.
 */
package com.galdano.water.fz.citizen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class SuccessReportActivity_ViewBinding implements Unbinder {
  private SuccessReportActivity target;

  @UiThread
  public SuccessReportActivity_ViewBinding(SuccessReportActivity target) {
    // The decor view is the lookup root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessReportActivity_ViewBinding(SuccessReportActivity target, View source) {
    this.target = target;

    // Fails with an error naming reportSuccessIv if the layout lacks the id or holds another view
    // type.
    target.reportSuccessIv = Utils.findRequiredViewAsType(source, R.id.report_success_iv, "field 'reportSuccessIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessReportActivity target = this.target;
    // Throws on a repeated unbind, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportSuccessIv = null;
  }
}
