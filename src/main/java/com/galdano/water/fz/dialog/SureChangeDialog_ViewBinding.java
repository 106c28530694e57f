/*
 * Links SureChangeDialog's message text and confirm button to views found by id in the dialog
 * window, and releases both on unbind.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class SureChangeDialog_ViewBinding implements Unbinder {
  private SureChangeDialog target;

  @UiThread
  public SureChangeDialog_ViewBinding(SureChangeDialog target) {
    // Searches from the window decor view, which covers the full dialog layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureChangeDialog_ViewBinding(SureChangeDialog target, View source) {
    this.target = target;

    // Throws when the layout lacks this id or the view found is not a TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SureChangeDialog target = this.target;
    // Target is nulled before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.confirm_user_dialog = null;
  }
}
