/*
 * Butter Knife binding for EditUserDialog. It looks up each annotated view by id in the dialog's
 * window and assigns it to the matching field, and unbind clears those fields again. The
 * one-argument constructor searches from the window's decor view, so the dialog's content must
 * already be set when it runs.
 */
package com.galdano.water.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EditUserDialog_ViewBinding implements Unbinder {
  private EditUserDialog target;

  @UiThread
  public EditUserDialog_ViewBinding(EditUserDialog target) {
    // Delegates with the decor view so that lookups cover the whole dialog window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserDialog_ViewBinding(EditUserDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or is of another type; the
    // quoted field name is used in that error message.
    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.id_et = Utils.findRequiredViewAsType(source, R.id.id_et, "field 'id_et'", EditText.class);
    target.username_et = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'username_et'", EditText.class);
    target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwd_et'", EditText.class);
    target.comform_pwd_et = Utils.findRequiredViewAsType(source, R.id.comform_pwd_et, "field 'comform_pwd_et'", EditText.class);
    target.surname_et = Utils.findRequiredViewAsType(source, R.id.surname_et, "field 'surname_et'", EditText.class);
    target.email_et = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'email_et'", EditText.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserDialog target = this.target;
    // A second call to unbind is rejected. target is cleared before the fields, so any repeated
    // call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the dialog's references to its views.
    target.title_user_dialog = null;
    target.id_et = null;
    target.username_et = null;
    target.pwd_et = null;
    target.comform_pwd_et = null;
    target.surname_et = null;
    target.email_et = null;
    target.phone_et = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
