/*
 * Binds SureDeleteDialog's title, cancel and confirm text views by id from the dialog window, and
 * nulls them on unbind.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class SureDeleteDialog_ViewBinding implements Unbinder {
  private SureDeleteDialog target;

  @UiThread
  public SureDeleteDialog_ViewBinding(SureDeleteDialog target) {
    // The one-argument form roots the search at the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureDeleteDialog_ViewBinding(SureDeleteDialog target, View source) {
    this.target = target;

    // A missing id, or a match that is not a TextView, throws here, so layout mismatches show up
    // at binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SureDeleteDialog target = this.target;
    // A repeat unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
