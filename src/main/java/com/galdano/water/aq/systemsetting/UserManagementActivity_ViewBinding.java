/*
 * Fills UserManagementActivity's six view fields from its layout and clears them again, under
 * Butterknife's Unbinder contract. The constructor does the lookups by id and type, and unbind()
 * releases them once.
 */
package com.galdano.water.aq.systemsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class UserManagementActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null between construction and the first unbind().
   */
  private UserManagementActivity target;

  @UiThread
  public UserManagementActivity_ViewBinding(UserManagementActivity target) {
    // Looks views up from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManagementActivity_ViewBinding(UserManagementActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
    target.user_management_rv = Utils.findRequiredViewAsType(source, R.id.user_management_rv, "field 'user_management_rv'", RecyclerView.class);
    target.type_add = Utils.findRequiredViewAsType(source, R.id.type_add, "field 'type_add'", TextView.class);
    // A missing id or a view of another type stops binding with an exception naming the field.
    target.add_user = Utils.findRequiredViewAsType(source, R.id.add_user, "field 'add_user'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserManagementActivity target = this.target;
    // A repeated unbind() throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released while the activity object lives on.
    target.back = null;
    target.title = null;
    target.menu = null;
    target.user_management_rv = null;
    target.type_add = null;
    target.add_user = null;
  }
}
