/*
 * Wires each view field of an AddMonitorTypeDialog to its view by id, and clears those fields
 * again. The one-argument constructor searches the dialog window's decor view. The two-argument
 * constructor does the lookups and keeps the target so that unbind can later null every field it
 * set. unbind works only once per binding.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class AddMonitorTypeDialog_ViewBinding implements Unbinder {
  private AddMonitorTypeDialog target;

  @UiThread
  public AddMonitorTypeDialog_ViewBinding(AddMonitorTypeDialog target) {
    // Searches the whole window, so the dialog's content view must already be set, or each
    // required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMonitorTypeDialog_ViewBinding(AddMonitorTypeDialog target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted field name is used only in that error message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
    target.type_et = Utils.findRequiredViewAsType(source, R.id.type_et, "field 'type_et'", EditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is taken and the stored target cleared before the fields are touched, so a
    // second unbind hits the null check and throws instead of running again.
    AddMonitorTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the dialog's references to its views. Any code in
    // the dialog that still reads these fields afterwards gets null.
    target.back = null;
    target.report = null;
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
  }
}
