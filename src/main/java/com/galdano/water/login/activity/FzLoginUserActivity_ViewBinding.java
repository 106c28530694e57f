/*
 * Binds the login ImageView of FzLoginUserActivity, looking it up under a root view that defaults
 * to the activity window's decor view. unbind clears the field and the stored target. Because
 * target is nulled, a second unbind throws IllegalStateException.
 */
package com.galdano.water.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class FzLoginUserActivity_ViewBinding implements Unbinder {
  private FzLoginUserActivity target;

  @UiThread
  public FzLoginUserActivity_ViewBinding(FzLoginUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FzLoginUserActivity_ViewBinding(FzLoginUserActivity target, View source) {
    this.target = target;

    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FzLoginUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
  }
}
