/*
 * Connects EditFileDialog's three TextView fields to views looked up by id, and sets them back to
 * null in unbind. The one-argument constructor searches the dialog window's decor view, so the
 * dialog's content must be set before binding.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EditFileDialog_ViewBinding implements Unbinder {
  private EditFileDialog target;

  @UiThread
  public EditFileDialog_ViewBinding(EditFileDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditFileDialog_ViewBinding(EditFileDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent under source or
    // the view there is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the views, so a second unbind hits the IllegalStateException instead
    // of clearing again.
    EditFileDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
