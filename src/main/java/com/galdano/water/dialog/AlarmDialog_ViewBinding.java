/*
 * Assigns AlarmDialog's three TextView fields from the views with the same ids under a root view,
 * which by default is the dialog window's decor view. Each lookup throws with the field name if
 * the view is missing or is not a TextView. unbind nulls the fields and throws if it is called
 * twice.
 */
package com.galdano.water.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class AlarmDialog_ViewBinding implements Unbinder {
  private AlarmDialog target;

  @UiThread
  public AlarmDialog_ViewBinding(AlarmDialog target) {
    // Needs the dialog's window to exist and its content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmDialog_ViewBinding(AlarmDialog target, View source) {
    this.target = target;

    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails the null check above.
    this.target = null;

    target.title_user_dialog = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
