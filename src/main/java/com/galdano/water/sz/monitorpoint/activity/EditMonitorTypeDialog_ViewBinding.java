/*
 * Wires the views of an EditMonitorTypeDialog by id: two text fields, ten checkboxes and the
 * cancel and ok buttons. unbind clears them again. The one-argument constructor searches the
 * dialog window's decor view. The two-argument constructor keeps the target for unbind.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EditMonitorTypeDialog_ViewBinding implements Unbinder {
  private EditMonitorTypeDialog target;

  @UiThread
  public EditMonitorTypeDialog_ViewBinding(EditMonitorTypeDialog target) {
    // The content view must be set before this runs, or the required lookups find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMonitorTypeDialog_ViewBinding(EditMonitorTypeDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class. The quoted field name
    // is used only in that message.
    target.type_et = Utils.findRequiredViewAsType(source, R.id.type_et, "field 'type_et'", EditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    // cb1 to cb10 must exist in the layout with these ids, since the dialog maps each one to a
    // fixed value name by position.
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb4, "field 'cb4'", CheckBox.class);
    target.cb5 = Utils.findRequiredViewAsType(source, R.id.cb5, "field 'cb5'", CheckBox.class);
    target.cb6 = Utils.findRequiredViewAsType(source, R.id.cb6, "field 'cb6'", CheckBox.class);
    target.cb7 = Utils.findRequiredViewAsType(source, R.id.cb7, "field 'cb7'", CheckBox.class);
    target.cb8 = Utils.findRequiredViewAsType(source, R.id.cb8, "field 'cb8'", CheckBox.class);
    target.cb9 = Utils.findRequiredViewAsType(source, R.id.cb9, "field 'cb9'", CheckBox.class);
    target.cb10 = Utils.findRequiredViewAsType(source, R.id.cb10, "field 'cb10'", CheckBox.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMonitorTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes a second unbind fail at the null check.
    this.target = null;

    // After this, the dialog's fields are null, so initView or onClick running again would throw.
    target.type_et = null;
    target.code_et = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;
    target.cb5 = null;
    target.cb6 = null;
    target.cb7 = null;
    target.cb8 = null;
    target.cb9 = null;
    target.cb10 = null;
    target.cancel = null;
    target.ok = null;
  }
}
