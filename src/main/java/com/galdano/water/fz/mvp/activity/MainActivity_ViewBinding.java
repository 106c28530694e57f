/*
 * Binds MainActivity's three tab labels and its ViewPager from a source view, and clears them on
 * unbind. Each lookup throws if its id is missing or the view has another class. unbind nulls the
 * stored target before the fields, so a second call throws IllegalStateException.
 */
package com.galdano.water.fz.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first;
    // MainActivity binds only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tab_task = Utils.findRequiredViewAsType(source, R.id.tab_task, "field 'tab_task'", TextView.class);
    target.tab_user = Utils.findRequiredViewAsType(source, R.id.tab_user, "field 'tab_user'", TextView.class);
    target.tab_main = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tab_main'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_task = null;
    target.tab_user = null;
    target.tab_main = null;
    target.viewPager = null;
  }
}
