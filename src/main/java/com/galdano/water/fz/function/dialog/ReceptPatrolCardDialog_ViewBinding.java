/*
 * Binds and releases ReceptPatrolCardDialog's title and its cancel and confirm labels. By default,
 * lookups run against the dialog window's decor view. unbind clears the target first and then
 * nulls the three fields, so a repeat call throws.
 */
package com.galdano.water.fz.function.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ReceptPatrolCardDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null check there relies on it.
   */
  private ReceptPatrolCardDialog target;

  @UiThread
  public ReceptPatrolCardDialog_ViewBinding(ReceptPatrolCardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceptPatrolCardDialog_ViewBinding(ReceptPatrolCardDialog target, View source) {
    this.target = target;

    // Fails, naming the field, if the id is missing under source or the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceptPatrolCardDialog target = this.target;
    // Stops a second unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
