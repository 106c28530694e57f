/*
 * Binds the view with id mapview to RiverAdminPatrolActivity.mMapView, searching the window's
 * decor view by default. unbind nulls that field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;
import com.esri.arcgisruntime.mapping.view.MapView;

public class RiverAdminPatrolActivity_ViewBinding implements Unbinder {
  private RiverAdminPatrolActivity target;

  @UiThread
  public RiverAdminPatrolActivity_ViewBinding(RiverAdminPatrolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiverAdminPatrolActivity_ViewBinding(RiverAdminPatrolActivity target, View source) {
    this.target = target;

    // Throws an exception naming mMapView if the id is missing or the view is not a MapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverAdminPatrolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
