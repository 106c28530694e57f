/*
 * Binds BellActivity's annotated fields to views by id and clears them again on unbind. The
 * one-argument constructor searches from the window's decor view, so the content view must already
 * be set. Each lookup throws when the id is missing or, for the typed lookups, when the view has
 * another type; the quoted field name goes into that error message.
 */
package com.galdano.water.fz.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class BellActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null once unbind has run.
   */
  private BellActivity target;

  @UiThread
  public BellActivity_ViewBinding(BellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BellActivity_ViewBinding(BellActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
    target.bell_only_iv = Utils.findRequiredViewAsType(source, R.id.bell_only_iv, "field 'bell_only_iv'", ImageView.class);
    target.vibrate_only_iv = Utils.findRequiredViewAsType(source, R.id.vibrate_only_iv, "field 'vibrate_only_iv'", ImageView.class);
    target.bell_vibrate_iv = Utils.findRequiredViewAsType(source, R.id.bell_vibrate_iv, "field 'bell_vibrate_iv'", ImageView.class);
    target.bell_only_tv = Utils.findRequiredViewAsType(source, R.id.bell_only_tv, "field 'bell_only_tv'", RadioButton.class);
    target.vibrate_only_tv = Utils.findRequiredViewAsType(source, R.id.vibrate_only_tv, "field 'vibrate_only_tv'", RadioButton.class);
    target.bell_vibrate_tv = Utils.findRequiredViewAsType(source, R.id.bell_vibrate_tv, "field 'bell_vibrate_tv'", RadioButton.class);
    // The three row views are bound as plain View, so no type check is made for them.
    target.bell_only_view = Utils.findRequiredView(source, R.id.bell_only_view, "field 'bell_only_view'");
    target.vibrate_only_view = Utils.findRequiredView(source, R.id.vibrate_only_view, "field 'vibrate_only_view'");
    target.bell_vibrate_view = Utils.findRequiredView(source, R.id.bell_vibrate_view, "field 'bell_vibrate_view'");
    target.dont_find_me_iv = Utils.findRequiredViewAsType(source, R.id.dont_find_me_iv, "field 'dont_find_me_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BellActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds its views after unbind.
    target.back = null;
    target.title = null;
    target.menu = null;
    target.bell_only_iv = null;
    target.vibrate_only_iv = null;
    target.bell_vibrate_iv = null;
    target.bell_only_tv = null;
    target.vibrate_only_tv = null;
    target.bell_vibrate_tv = null;
    target.bell_only_view = null;
    target.vibrate_only_view = null;
    target.bell_vibrate_view = null;
    target.dont_find_me_iv = null;
  }
}
