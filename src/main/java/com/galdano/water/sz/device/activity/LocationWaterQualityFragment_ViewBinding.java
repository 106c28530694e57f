/*
 * Binds the fragment's map view, its two image controls and a relative layout from a given root
 * view into the fragment's fields, and later clears them. The constructor needs the fragment's
 * view hierarchy to exist already, since each lookup searches the given source view.
 */
package com.galdano.water.sz.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;
import com.esri.arcgisruntime.mapping.view.MapView;

public class LocationWaterQualityFragment_ViewBinding implements Unbinder {
  private LocationWaterQualityFragment target;

  @UiThread
  public LocationWaterQualityFragment_ViewBinding(LocationWaterQualityFragment target,
      View source) {
    this.target = target;

    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.enlarge = Utils.findRequiredViewAsType(source, R.id.enlarge, "field 'enlarge'", ImageView.class);
    target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", ImageView.class);
    target.pump_location_ly = Utils.findRequiredViewAsType(source, R.id.pump_location_ly, "field 'pump_location_ly'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationWaterQualityFragment target = this.target;
    // Unbinding is one-shot: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so they are not kept alive
    // after the view is destroyed.
    target.mapview = null;
    target.enlarge = null;
    target.reduce = null;
    target.pump_location_ly = null;
  }
}
