/*
 * Binds the three TextViews of DeleteDialog to their layout ids and clears them again on unbind,
 * following ButterKnife's Unbinder contract. The dialog's layout must be set before binding so the
 * ids resolve.
 */
package com.galdano.water.fz.fileManager.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class DeleteDialog_ViewBinding implements Unbinder {
  private DeleteDialog target;

  @UiThread
  public DeleteDialog_ViewBinding(DeleteDialog target) {
    // Uses the dialog window's decor view as the root that is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteDialog_ViewBinding(DeleteDialog target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to TextView; the quoted text
    // names the field in the error raised when the view is absent.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
