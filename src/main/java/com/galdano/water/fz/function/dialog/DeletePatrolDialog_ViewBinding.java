/*
 * Connects DeletePatrolDialog's three ButterKnife-annotated TextView fields to the views with
 * matching ids in the dialog's layout, and clears them again on unbind.
 */
package com.galdano.water.fz.function.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class DeletePatrolDialog_ViewBinding implements Unbinder {
  private DeletePatrolDialog target;

  @UiThread
  public DeletePatrolDialog_ViewBinding(DeletePatrolDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeletePatrolDialog_ViewBinding(DeletePatrolDialog target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view is not a
    // TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeletePatrolDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
