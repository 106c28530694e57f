/*
 * Butter Knife binding for AddMonitorTargetDialog. Its constructors find each bound view by id
 * under the given root and store it in the matching dialog field, and unbind sets those fields
 * back to null so the views can be released.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class AddMonitorTargetDialog_ViewBinding implements Unbinder {
  private AddMonitorTargetDialog target;

  @UiThread
  public AddMonitorTargetDialog_ViewBinding(AddMonitorTargetDialog target) {
    // Uses the window's decor view as the lookup root, which requires the dialog's content view to
    // be set before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMonitorTargetDialog_ViewBinding(AddMonitorTargetDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and the message
    // names the field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.monitorArmName_et = Utils.findRequiredViewAsType(source, R.id.monitorArmName_et, "field 'monitorArmName_et'", EditText.class);
    target.monitorArmCode_et = Utils.findRequiredViewAsType(source, R.id.monitorArmCode_et, "field 'monitorArmCode_et'", EditText.class);
    target.monitorArmUnit_et = Utils.findRequiredViewAsType(source, R.id.monitorArmUnit_et, "field 'monitorArmUnit_et'", EditText.class);
    target.toplimit_et = Utils.findRequiredViewAsType(source, R.id.toplimit_et, "field 'toplimit_et'", EditText.class);
    target.downlimit_et = Utils.findRequiredViewAsType(source, R.id.downlimit_et, "field 'downlimit_et'", EditText.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMonitorTargetDialog target = this.target;
    // unbind may be called only once; the first call clears target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.monitorArmName_et = null;
    target.monitorArmCode_et = null;
    target.monitorArmUnit_et = null;
    target.toplimit_et = null;
    target.downlimit_et = null;
    target.ok = null;
  }
}
