/*
 * Connects EnableDialog's title, message and two button views to its fields and releases them. The
 * one-argument constructor searches the window's decor view. Any missing id, or a view that is not
 * a TextView, makes the lookup throw with the quoted field name.
 */
package com.galdano.water.sz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EnableDialog_ViewBinding implements Unbinder {
  private EnableDialog target;

  @UiThread
  public EnableDialog_ViewBinding(EnableDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnableDialog_ViewBinding(EnableDialog target, View source) {
    this.target = target;

    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.content_delete = Utils.findRequiredViewAsType(source, R.id.content_delete, "field 'content_delete'", TextView.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnableDialog target = this.target;
    // A second unbind throws, because the first call nulls target before it clears the four
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_user_dialog = null;
    target.content_delete = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
