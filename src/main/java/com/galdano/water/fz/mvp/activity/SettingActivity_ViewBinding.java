/*
 * Binds SettingActivity's view fields to the views in its layout and clears them again. Each field
 * is looked up by id with Utils.findRequiredViewAsType, which throws when a view is missing or has
 * the wrong type, so a layout without one of these ids fails at bind time. unbind nulls the stored
 * target first and then every field.
 */
package com.galdano.water.fz.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no root view given, lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
    target.type_bell = Utils.findRequiredViewAsType(source, R.id.type_bell, "field 'type_bell'", RelativeLayout.class);
    target.exit_login = Utils.findRequiredViewAsType(source, R.id.exit_login, "field 'exit_login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.menu = null;
    target.type_bell = null;
    target.exit_login = null;
  }
}
