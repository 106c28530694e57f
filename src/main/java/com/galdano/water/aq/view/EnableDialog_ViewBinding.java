/*
 * Finds the four views of EnableDialog by id, in the dialog's decor view or a given root, and
 * assigns them to its fields; unbind sets them back to null. A missing view, or one of another
 * class, makes the lookup fail rather than leave a field null. Because target is cleared first, a
 * second unbind throws.
 */
package com.galdano.water.aq.view;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above rejects any later call.
    this.target = null;

    target.title_user_dialog = null;
    target.content_delete = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
