/*
 * Binds BaseDataActivity's back, title, menu and list fields to views in its window and clears
 * them on unbind. The one-argument constructor searches from the window's decor view, and each
 * lookup throws if its id is missing or the view has another type. unbind may run only once; a
 * repeat throws because target is already null.
 */
package com.galdano.water.systemsetting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class BaseDataActivity_ViewBinding implements Unbinder {
  private BaseDataActivity target;

  @UiThread
  public BaseDataActivity_ViewBinding(BaseDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseDataActivity_ViewBinding(BaseDataActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
    target.base_data_rv = Utils.findRequiredViewAsType(source, R.id.base_data_rv, "field 'base_data_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.menu = null;
    target.base_data_rv = null;
  }
}
