/*
 * Finds the four views of DeleteManholeDialog by id, assigns them to its fields, and sets them all
 * back to null in unbind. The one-argument constructor searches the dialog window's decor view.
 * Each lookup fails rather than yielding null if a view is missing or belongs to another class.
 * Because target is cleared first, a repeated unbind throws.
 */
package com.galdano.water.aq.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class DeleteManholeDialog_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private DeleteManholeDialog target;

  @UiThread
  public DeleteManholeDialog_ViewBinding(DeleteManholeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteManholeDialog_ViewBinding(DeleteManholeDialog target, View source) {
    this.target = target;

    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.content_delete = Utils.findRequiredViewAsType(source, R.id.content_delete, "field 'content_delete'", TextView.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteManholeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_user_dialog = null;
    target.content_delete = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
