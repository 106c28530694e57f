/*
 * Fills the permission dialog's three view fields from a root view by id, and clears them again in
 * unbind.
 */
package com.galdano.water.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class PremissionDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PremissionDialog target;

  @UiThread
  public PremissionDialog_ViewBinding(PremissionDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PremissionDialog_ViewBinding(PremissionDialog target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.premission_rv = Utils.findRequiredViewAsType(source, R.id.premission_rv, "field 'premission_rv'", RecyclerView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremissionDialog target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_user_dialog = null;
    target.premission_rv = null;
    target.confirm_user_dialog = null;
  }
}
