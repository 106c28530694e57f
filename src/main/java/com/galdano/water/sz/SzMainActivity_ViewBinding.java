/*
 * Binds SzMainActivity's three tab TextViews (map, task and user) by id and nulls them on unbind.
 * The one-argument constructor searches the window's decor view. A missing or mistyped view makes
 * findRequiredViewAsType throw with the field's name in the message, and a second unbind throws
 * because target has already been cleared.
 */
package com.galdano.water.sz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class SzMainActivity_ViewBinding implements Unbinder {
  private SzMainActivity target;

  @UiThread
  public SzMainActivity_ViewBinding(SzMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SzMainActivity_ViewBinding(SzMainActivity target, View source) {
    this.target = target;

    target.tab_map = Utils.findRequiredViewAsType(source, R.id.tab_map, "field 'tab_map'", TextView.class);
    target.tab_task = Utils.findRequiredViewAsType(source, R.id.tab_task, "field 'tab_task'", TextView.class);
    target.tab_user = Utils.findRequiredViewAsType(source, R.id.tab_user, "field 'tab_user'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SzMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_map = null;
    target.tab_task = null;
    target.tab_user = null;
  }
}
