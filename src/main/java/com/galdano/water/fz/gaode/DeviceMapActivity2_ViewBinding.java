/*
 * Looks up each BindView field of DeviceMapActivity2 by view id and assigns it, then clears them
 * all again on unbind. A lookup that finds no view, or one of the wrong type, fails with an error
 * naming the field from its description string. After unbind the target is null, so a second
 * unbind throws IllegalStateException.
 */
package com.galdano.water.fz.gaode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galdano.water.R;

public class DeviceMapActivity2_ViewBinding implements Unbinder {
  private DeviceMapActivity2 target;

  @UiThread
  public DeviceMapActivity2_ViewBinding(DeviceMapActivity2 target) {
    // Uses the window's decor view as the search root, so the Activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMapActivity2_ViewBinding(DeviceMapActivity2 target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", ImageView.class);
    target.enlarge = Utils.findRequiredViewAsType(source, R.id.enlarge, "field 'enlarge'", ImageView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.key_iv = Utils.findRequiredViewAsType(source, R.id.key_iv, "field 'key_iv'", ImageView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.key = Utils.findRequiredViewAsType(source, R.id.key, "field 'key'", TextView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_map_et, "field 'search_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMapActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the null check above catch a repeated unbind.
    this.target = null;

    // Drops the view references so the Activity no longer holds its views after unbind.
    target.mMapView = null;
    target.reduce = null;
    target.enlarge = null;
    target.location = null;
    target.key_iv = null;
    target.tip = null;
    target.search = null;
    target.key = null;
    target.search_et = null;
  }
}
