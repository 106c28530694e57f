/*
 * Binds SzMainActivity2's four tab TextViews and its ViewPager to their layout views by id, and
 * clears the same fields on unbind. The one-argument constructor searches the activity window's
 * decor view, while the two-argument one searches any given root. findRequiredViewAsType throws if
 * a view is missing or has another type, and the field name is included in the message. Only the
 * first unbind call can succeed, because it nulls target.
 */
package com.galdano.water.sz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class SzMainActivity2_ViewBinding implements Unbinder {
  private SzMainActivity2 target;

  @UiThread
  public SzMainActivity2_ViewBinding(SzMainActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SzMainActivity2_ViewBinding(SzMainActivity2 target, View source) {
    this.target = target;

    target.tab_main = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tab_main'", TextView.class);
    target.tab_alarm = Utils.findRequiredViewAsType(source, R.id.tab_alarm, "field 'tab_alarm'", TextView.class);
    target.tab_task = Utils.findRequiredViewAsType(source, R.id.tab_task, "field 'tab_task'", TextView.class);
    target.tab_user = Utils.findRequiredViewAsType(source, R.id.tab_user, "field 'tab_user'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SzMainActivity2 target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_main = null;
    target.tab_alarm = null;
    target.tab_task = null;
    target.tab_user = null;
    target.viewPager = null;
  }
}
