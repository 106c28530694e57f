/*
 * Binds UserManageActivity's back button, add button and list by id, either from an explicit root
 * view or from the activity window's decor view. It clears those fields on unbind. A missing or
 * mistyped view throws during binding, and a repeated unbind throws.
 */
package com.galdano.water.sz.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class UserManageActivity_ViewBinding implements Unbinder {
  private UserManageActivity target;

  @UiThread
  public UserManageActivity_ViewBinding(UserManageActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManageActivity_ViewBinding(UserManageActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer references its views after unbinding.
    target.back = null;
    target.add = null;
    target.listview = null;
  }
}
