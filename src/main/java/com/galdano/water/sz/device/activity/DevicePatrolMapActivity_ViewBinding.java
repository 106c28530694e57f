/*
 * Binds DevicePatrolMapActivity's MapView field to the mapview view and nulls it on unbind. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType throws, naming
 * the field, if the view is missing or not a MapView, and a second unbind throws because target is
 * already null.
 */
package com.galdano.water.sz.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.galdano.water.R;

public class DevicePatrolMapActivity_ViewBinding implements Unbinder {
  private DevicePatrolMapActivity target;

  @UiThread
  public DevicePatrolMapActivity_ViewBinding(DevicePatrolMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevicePatrolMapActivity_ViewBinding(DevicePatrolMapActivity target, View source) {
    this.target = target;

    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicePatrolMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;
  }
}
