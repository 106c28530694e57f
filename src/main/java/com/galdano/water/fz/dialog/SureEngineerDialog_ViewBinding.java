/*
 * Ties SureEngineerDialog's content text and its cancel and confirm buttons to views looked up by
 * id, and nulls all three on unbind.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class SureEngineerDialog_ViewBinding implements Unbinder {
  private SureEngineerDialog target;

  @UiThread
  public SureEngineerDialog_ViewBinding(SureEngineerDialog target) {
    // Uses the dialog window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureEngineerDialog_ViewBinding(SureEngineerDialog target, View source) {
    this.target = target;

    // Throws if this id is absent from the layout or names something other than a TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SureEngineerDialog target = this.target;
    // Target is cleared before the fields, so calling unbind twice throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
