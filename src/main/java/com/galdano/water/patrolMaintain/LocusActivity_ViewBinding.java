/*
 * Connects LocusActivity's mapView field to the view with id MapView in the window's decor view
 * and clears it on unbind. A second unbind throws IllegalStateException because the target
 * reference is already null.
 */
package com.galdano.water.patrolMaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;
import com.esri.arcgisruntime.mapping.view.MapView;

public class LocusActivity_ViewBinding implements Unbinder {
  private LocusActivity target;

  @UiThread
  public LocusActivity_ViewBinding(LocusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocusActivity_ViewBinding(LocusActivity target, View source) {
    this.target = target;

    // Fails with an exception when the view is missing or of another type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.MapView, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
