/*
 * Binds the four views of a GroupNameDialog's layout to the dialog's fields by id, and clears
 * those fields again on unbind. The one-argument constructor looks the views up under the dialog
 * window's decor view, so the dialog's content must already be set when it runs. Each lookup
 * requires a view with that id and of the stated type, or construction fails. unbind may run only
 * once.
 */
package com.galdano.water.fz.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class GroupNameDialog_ViewBinding implements Unbinder {
  private GroupNameDialog target;

  @UiThread
  public GroupNameDialog_ViewBinding(GroupNameDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupNameDialog_ViewBinding(GroupNameDialog target, View source) {
    this.target = target;

    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.name_group = Utils.findRequiredViewAsType(source, R.id.name_group, "field 'name_group'", EditText.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNameDialog target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_user_dialog = null;
    target.name_group = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
