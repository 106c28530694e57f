/*
 * Fills a ReceptCardDialog's title, cancel and confirm text fields from its view tree and clears
 * them again on unbind. Each lookup throws when the id is absent, so binding has to happen after
 * the dialog's layout is in place.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ReceptCardDialog_ViewBinding implements Unbinder {
  private ReceptCardDialog target;

  @UiThread
  public ReceptCardDialog_ViewBinding(ReceptCardDialog target) {
    // Binds against the window's decor view, so each id is searched for in the whole dialog
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceptCardDialog_ViewBinding(ReceptCardDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceptCardDialog target = this.target;
    // Target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
