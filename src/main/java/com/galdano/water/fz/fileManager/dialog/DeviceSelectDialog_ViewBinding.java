/*
 * ButterKnife binding for DeviceSelectDialog: on construction it looks up fourteen views by id and
 * stores each in the matching dialog field, and unbind() sets every one back to null. Lookups use
 * findRequiredViewAsType, which throws if an id is missing from the layout or the view is not of
 * the expected class, so a layout change that drops or retypes one of these views fails at bind
 * time rather than later.
 */
package com.galdano.water.fz.fileManager.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class DeviceSelectDialog_ViewBinding implements Unbinder {
  private DeviceSelectDialog target;

  @UiThread
  public DeviceSelectDialog_ViewBinding(DeviceSelectDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceSelectDialog_ViewBinding(DeviceSelectDialog target, View source) {
    this.target = target;

    // Each line writes a package-visible field of the dialog directly, so renaming a field or id
    // on one side without the other breaks the build.
    target.flow_ll = Utils.findRequiredViewAsType(source, R.id.flow_ll, "field 'flow_ll'", LinearLayout.class);
    target.install_tv = Utils.findRequiredViewAsType(source, R.id.install_tv, "field 'install_tv'", TextView.class);
    target.fix_tv = Utils.findRequiredViewAsType(source, R.id.fix_tv, "field 'fix_tv'", TextView.class);
    target.finish_tv = Utils.findRequiredViewAsType(source, R.id.finish_tv, "field 'finish_tv'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.conform = Utils.findRequiredViewAsType(source, R.id.conform, "field 'conform'", TextView.class);
    target.device_ll = Utils.findRequiredViewAsType(source, R.id.device_ll, "field 'device_ll'", LinearLayout.class);
    target.type_ll = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'type_ll'", LinearLayout.class);
    target.river_rv = Utils.findRequiredViewAsType(source, R.id.river_rv, "field 'river_rv'", RecyclerView.class);
    target.device_rv = Utils.findRequiredViewAsType(source, R.id.device_rv, "field 'device_rv'", RecyclerView.class);
    target.intercept_tv = Utils.findRequiredViewAsType(source, R.id.intercept_tv, "field 'intercept_tv'", TextView.class);
    target.pump_tv = Utils.findRequiredViewAsType(source, R.id.pump_tv, "field 'pump_tv'", TextView.class);
    target.gate_tv = Utils.findRequiredViewAsType(source, R.id.gate_tv, "field 'gate_tv'", TextView.class);
    target.storage_tv = Utils.findRequiredViewAsType(source, R.id.storage_tv, "field 'storage_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind() finds null and throws instead of
    // running again.
    DeviceSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flow_ll = null;
    target.install_tv = null;
    target.fix_tv = null;
    target.finish_tv = null;
    target.cancel = null;
    target.conform = null;
    target.device_ll = null;
    target.type_ll = null;
    target.river_rv = null;
    target.device_rv = null;
    target.intercept_tv = null;
    target.pump_tv = null;
    target.gate_tv = null;
    target.storage_tv = null;
  }
}
