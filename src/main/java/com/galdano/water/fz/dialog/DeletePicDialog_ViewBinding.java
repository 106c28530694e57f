/*
 * Binds DeletePicDialog's title, cancel and confirm text views by id from a root view, and sets
 * them back to null in unbind.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class DeletePicDialog_ViewBinding implements Unbinder {
  private DeletePicDialog target;

  @UiThread
  public DeletePicDialog_ViewBinding(DeletePicDialog target) {
    // The window's decor view is the root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeletePicDialog_ViewBinding(DeletePicDialog target, View source) {
    this.target = target;

    // Throws with the field's name if an id is missing or has the wrong view type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeletePicDialog target = this.target;
    // Unbinding is allowed once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
