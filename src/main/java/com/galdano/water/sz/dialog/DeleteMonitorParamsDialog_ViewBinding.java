/*
 * Binds the three views of DeleteMonitorParamsDialog to its fields and clears them again. The
 * one-argument constructor searches the dialog window's decor view. Each lookup throws with the
 * quoted field name if the id is missing or the view is of another type.
 */
package com.galdano.water.sz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class DeleteMonitorParamsDialog_ViewBinding implements Unbinder {
  private DeleteMonitorParamsDialog target;

  @UiThread
  public DeleteMonitorParamsDialog_ViewBinding(DeleteMonitorParamsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteMonitorParamsDialog_ViewBinding(DeleteMonitorParamsDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteMonitorParamsDialog target = this.target;
    // A second unbind throws, because the first one nulls target before it clears the dialog's
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
