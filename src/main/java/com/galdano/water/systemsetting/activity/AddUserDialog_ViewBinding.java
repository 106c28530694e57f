/*
 * Connects AddUserDialog's annotated view fields to the views in its window and later releases
 * them. The one-argument constructor takes the window's decor view as the search root and
 * delegates to the two-argument one. That constructor looks up every id and assigns the cast view
 * into the dialog's package-visible field. unbind reverses this once per binding and leaves the
 * dialog's fields null.
 */
package com.galdano.water.systemsetting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class AddUserDialog_ViewBinding implements Unbinder {
  private AddUserDialog target;

  @UiThread
  public AddUserDialog_ViewBinding(AddUserDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUserDialog_ViewBinding(AddUserDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the searched views or the view has
    // another type, so all nine ids must be present.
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
    // A second unbind call throws, since the first one already cleared target.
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
