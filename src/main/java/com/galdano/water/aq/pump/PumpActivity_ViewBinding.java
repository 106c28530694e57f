/*
 * Butter Knife view binding for PumpActivity. It finds the radioGroup RadioGroup and the tabbar
 * HorizontalScrollView in the activity's window, or in a given root view, and stores them in the
 * activity's fields. findRequiredViewAsType fails when either view is missing or has another type.
 * unbind clears both fields.
 */
package com.galdano.water.aq.pump;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class PumpActivity_ViewBinding implements Unbinder {
  private PumpActivity target;

  @UiThread
  public PumpActivity_ViewBinding(PumpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PumpActivity_ViewBinding(PumpActivity target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tabbar = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'tabbar'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PumpActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.tabbar = null;
  }
}
