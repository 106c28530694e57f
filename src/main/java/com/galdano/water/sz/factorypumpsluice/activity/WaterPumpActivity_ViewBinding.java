/*
 * Looks up the activity's back button and RadioGroup by id and stores them in its fields. unbind
 * clears them and throws if called twice.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class WaterPumpActivity_ViewBinding implements Unbinder {
  private WaterPumpActivity target;

  @UiThread
  public WaterPumpActivity_ViewBinding(WaterPumpActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterPumpActivity_ViewBinding(WaterPumpActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view has another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterPumpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rb = null;
  }
}
