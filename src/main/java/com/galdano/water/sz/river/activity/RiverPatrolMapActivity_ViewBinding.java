/*
 * Butter Knife binding of the patrol map screen: two required views are looked up by id and type
 * at construction and nulled by unbind(), which may run only once.
 */
package com.galdano.water.sz.river.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import com.esri.arcgisruntime.mapping.view.MapView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

/**
 * Binds the views of RiverPatrolMapActivity by id and type; unbind() clears them.
 */
public class RiverPatrolMapActivity_ViewBinding implements Unbinder {
  private RiverPatrolMapActivity target;

  @UiThread
  public RiverPatrolMapActivity_ViewBinding(RiverPatrolMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiverPatrolMapActivity_ViewBinding(RiverPatrolMapActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // Binding fails at once if the view with id mapview in the layout is not an ArcGIS MapView.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverPatrolMapActivity target = this.target;
    // The first unbind() clears target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mapview = null;
  }
}
