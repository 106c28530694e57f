/*
 * Wires the views of an EditMonitorTargetDialog, five text fields and the cancel and ok buttons,
 * to its fields by id, and clears them on unbind. The one-argument constructor searches the dialog
 * window's decor view, which needs the content view already set.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EditMonitorTargetDialog_ViewBinding implements Unbinder {
  private EditMonitorTargetDialog target;

  @UiThread
  public EditMonitorTargetDialog_ViewBinding(EditMonitorTargetDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMonitorTargetDialog_ViewBinding(EditMonitorTargetDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class. The quoted name
    // appears only in that error.
    target.monitorArmName_et = Utils.findRequiredViewAsType(source, R.id.monitorArmName_et, "field 'monitorArmName_et'", EditText.class);
    target.monitorArmCode_et = Utils.findRequiredViewAsType(source, R.id.monitorArmCode_et, "field 'monitorArmCode_et'", EditText.class);
    target.monitorArmUnit_et = Utils.findRequiredViewAsType(source, R.id.monitorArmUnit_et, "field 'monitorArmUnit_et'", EditText.class);
    target.toplimit_et = Utils.findRequiredViewAsType(source, R.id.toplimit_et, "field 'toplimit_et'", EditText.class);
    target.downlimit_et = Utils.findRequiredViewAsType(source, R.id.downlimit_et, "field 'downlimit_et'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMonitorTargetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes a repeated unbind throw at the null check above.
    this.target = null;

    // Afterwards the dialog's view fields are null, so its click handling and initView must not
    // run again.
    target.monitorArmName_et = null;
    target.monitorArmCode_et = null;
    target.monitorArmUnit_et = null;
    target.toplimit_et = null;
    target.downlimit_et = null;
    target.cancel = null;
    target.ok = null;
  }
}
