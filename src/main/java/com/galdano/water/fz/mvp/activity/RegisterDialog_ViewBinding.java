/*
 * Binds RegisterDialog's cancel and confirm labels from a source view and clears them on unbind.
 * Lookups throw on a missing id or a wrong class, and a second unbind throws
 * IllegalStateException.
 */
package com.galdano.water.fz.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class RegisterDialog_ViewBinding implements Unbinder {
  private RegisterDialog target;

  @UiThread
  public RegisterDialog_ViewBinding(RegisterDialog target) {
    // Uses the dialog window's decor view, so the dialog's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterDialog_ViewBinding(RegisterDialog target, View source) {
    this.target = target;

    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
