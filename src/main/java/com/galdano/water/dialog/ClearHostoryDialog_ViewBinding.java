/*
 * Attaches and detaches ClearHostoryDialog's three TextView fields as a ButterKnife Unbinder. The
 * constructor finds them by id under a root view, and unbind nulls them once.
 */
package com.galdano.water.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ClearHostoryDialog_ViewBinding implements Unbinder {
  private ClearHostoryDialog target;

  /**
   * Searches the dialog window's decor view, so the window content must be set first.
   */
  @UiThread
  public ClearHostoryDialog_ViewBinding(ClearHostoryDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view that is not a TextView, makes the lookup throw with the field name in
   * its message.
   */
  @UiThread
  public ClearHostoryDialog_ViewBinding(ClearHostoryDialog target, View source) {
    this.target = target;

    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  /**
   * A second call throws, because target is cleared first.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClearHostoryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_user_dialog = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
