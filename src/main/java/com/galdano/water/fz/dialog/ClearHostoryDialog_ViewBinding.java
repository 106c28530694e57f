/*
 * Binds ClearHostoryDialog's title, cancel and confirm text views by id from a root view, and
 * clears them again in unbind.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ClearHostoryDialog_ViewBinding implements Unbinder {
  private ClearHostoryDialog target;

  @UiThread
  public ClearHostoryDialog_ViewBinding(ClearHostoryDialog target) {
    // The decor view is the root, so the dialog's layout must already be set when this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearHostoryDialog_ViewBinding(ClearHostoryDialog target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, and the message names the field.
    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearHostoryDialog target = this.target;
    // A second unbind throws. The dialog reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_user_dialog = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
