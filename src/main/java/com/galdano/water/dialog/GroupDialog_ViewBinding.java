/*
 * Butter Knife binding for GroupDialog. It finds the title, the grid RecyclerView and the confirm
 * button in the dialog window by id, and unbind nulls them after refusing a second call.
 */
package com.galdano.water.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class GroupDialog_ViewBinding implements Unbinder {
  private GroupDialog target;

  @UiThread
  public GroupDialog_ViewBinding(GroupDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDialog_ViewBinding(GroupDialog target, View source) {
    this.target = target;

    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    // Throws if premission_rv is missing or is not a RecyclerView.
    target.premission_rv = Utils.findRequiredViewAsType(source, R.id.premission_rv, "field 'premission_rv'", RecyclerView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDialog target = this.target;
    // target is cleared before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_user_dialog = null;
    target.premission_rv = null;
    target.confirm_user_dialog = null;
  }
}
