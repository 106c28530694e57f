/*
 * Butter Knife binder for the materials dialog. Its constructor finds five text boxes and two
 * buttons by id under a root view, by default the dialog window's decor view, and stores them in
 * the dialog's fields. unbind sets them back to null.
 */
package com.galdano.water.sz.emergency.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EditEmergencyMaterialsDialog_ViewBinding implements Unbinder {
  private EditEmergencyMaterialsDialog target;

  @UiThread
  public EditEmergencyMaterialsDialog_ViewBinding(EditEmergencyMaterialsDialog target) {
    // The dialog's window must exist, because its decor view is the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEmergencyMaterialsDialog_ViewBinding(EditEmergencyMaterialsDialog target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, with an error naming
    // the quoted field.
    target.pointName_et = Utils.findRequiredViewAsType(source, R.id.pointName_et, "field 'pointName_et'", EditText.class);
    target.linkMan_et = Utils.findRequiredViewAsType(source, R.id.linkMan_et, "field 'linkMan_et'", EditText.class);
    target.tel_et = Utils.findRequiredViewAsType(source, R.id.tel_et, "field 'tel_et'", EditText.class);
    target.address_et = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'address_et'", EditText.class);
    target.memo_et = Utils.findRequiredViewAsType(source, R.id.memo_et, "field 'memo_et'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEmergencyMaterialsDialog target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointName_et = null;
    target.linkMan_et = null;
    target.tel_et = null;
    target.address_et = null;
    target.memo_et = null;
    target.cancel = null;
    target.ok = null;
  }
}
