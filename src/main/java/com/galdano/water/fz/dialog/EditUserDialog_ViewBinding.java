/*
 * Binds the ten views of EditUserDialog, which are a close image, two buttons and seven text
 * inputs for account and contact details, and sets them back to null in unbind. With the
 * one-argument constructor, lookups run against the dialog window's decor view, so the dialog's
 * layout must be in place first.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EditUserDialog_ViewBinding implements Unbinder {
  private EditUserDialog target;

  @UiThread
  public EditUserDialog_ViewBinding(EditUserDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserDialog_ViewBinding(EditUserDialog target, View source) {
    this.target = target;

    // close must be an ImageView and cancel a Button; each lookup throws, with the quoted field
    // name in the message, if the id is missing or the view's type differs.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    // The seven inputs from username to telephone are all requested as EditText, so a TextView or
    // other view at any of these ids fails the binding.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'password2'", EditText.class);
    target.last_name = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'last_name'", EditText.class);
    target.first_name = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'first_name'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", EditText.class);
    // ok is requested as a Button, like cancel.
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled first; a second unbind finds null and throws instead
    // of clearing again.
    EditUserDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are cleared, including both password inputs, so the dialog holds no view
    // references after unbinding.
    target.close = null;
    target.cancel = null;
    target.username = null;
    target.password = null;
    target.password2 = null;
    target.last_name = null;
    target.first_name = null;
    target.email = null;
    target.telephone = null;
    target.ok = null;
  }
}
