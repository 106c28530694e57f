/*
 * Connects the repair detail screen's widget fields to views in its layout, and later releases
 * them. The one-argument constructor searches the activity's window decor view. The two-argument
 * one searches any given root, looks up each id, checks its widget type and stores it straight
 * into the activity's package-visible fields. unbind() releases everything once after a binding.
 */
package com.galdano.water.sz.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class DeviceRepairDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value means the bindings are already
   * released.
   */
  private DeviceRepairDetailActivity target;

  @UiThread
  public DeviceRepairDetailActivity_ViewBinding(DeviceRepairDetailActivity target) {
    // The decor view holds the whole window, so the layout must already be set on the activity or
    // the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceRepairDetailActivity_ViewBinding(DeviceRepairDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type. The
    // quoted text names the field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
    target.fix_id = Utils.findRequiredViewAsType(source, R.id.fix_id, "field 'fix_id'", TextView.class);
    target.fixName = Utils.findRequiredViewAsType(source, R.id.fixName, "field 'fixName'", TextView.class);
    target.equipName = Utils.findRequiredViewAsType(source, R.id.equipName, "field 'equipName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.fixContent = Utils.findRequiredViewAsType(source, R.id.fixContent, "field 'fixContent'", TextView.class);
    target.troubleType = Utils.findRequiredViewAsType(source, R.id.troubleType, "field 'troubleType'", TextView.class);
    target.scanTime = Utils.findRequiredViewAsType(source, R.id.scanTime, "field 'scanTime'", TextView.class);
    target.publishTime = Utils.findRequiredViewAsType(source, R.id.publishTime, "field 'publishTime'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRepairDetailActivity target = this.target;
    // A second unbind() call lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be garbage-collected while the activity object is still
    // referenced.
    target.back = null;
    target.report = null;
    target.fix_id = null;
    target.fixName = null;
    target.equipName = null;
    target.address = null;
    target.fixContent = null;
    target.troubleType = null;
    target.scanTime = null;
    target.publishTime = null;
    target.status = null;
  }
}
