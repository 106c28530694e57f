/*
 * Looks up the nine views of AddUserDialog by resource id, stores them in its package-visible
 * fields, and clears them again on unbind. The one-argument constructor searches the dialog
 * window's decor view, so the dialog's content must already be set when it runs. The two-argument
 * constructor searches any root it is given. After unbind the binding keeps no reference to the
 * dialog, and a second unbind throws.
 */
package com.galdano.water.aq.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class AddUserDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private AddUserDialog target;

  @UiThread
  public AddUserDialog_ViewBinding(AddUserDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUserDialog_ViewBinding(AddUserDialog target, View source) {
    this.target = target;

    // Each lookup uses Butter Knife's required-view helper. It fails instead of returning null
    // when the id is absent from source or the view is not of the given class, and the quoted
    // field name goes into that error message.
    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.username_ett = Utils.findRequiredViewAsType(source, R.id.username_ett, "field 'username_ett'", EditText.class);
    target.pwd_ett = Utils.findRequiredViewAsType(source, R.id.pwd_ett, "field 'pwd_ett'", EditText.class);
    target.comform_pwd_ett = Utils.findRequiredViewAsType(source, R.id.comform_pwd_ett, "field 'comform_pwd_ett'", EditText.class);
    target.surname_ett = Utils.findRequiredViewAsType(source, R.id.surname_ett, "field 'surname_ett'", EditText.class);
    target.email_ett = Utils.findRequiredViewAsType(source, R.id.email_ett, "field 'email_ett'", EditText.class);
    target.phone_ett = Utils.findRequiredViewAsType(source, R.id.phone_ett, "field 'phone_ett'", EditText.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUserDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_user_dialog = null;
    target.username_ett = null;
    target.pwd_ett = null;
    target.comform_pwd_ett = null;
    target.surname_ett = null;
    target.email_ett = null;
    target.phone_ett = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
