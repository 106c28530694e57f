/*
 * Binds LocusRecordingActivity's map view, record button, and enlarge and reduce image views by
 * id, and nulls them on unbind. The views are looked up in the window's decor view unless another
 * root is given. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.galdano.water.patrolMaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;
import com.esri.arcgisruntime.mapping.view.MapView;

public class LocusRecordingActivity_ViewBinding implements Unbinder {
  private LocusRecordingActivity target;

  @UiThread
  public LocusRecordingActivity_ViewBinding(LocusRecordingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocusRecordingActivity_ViewBinding(LocusRecordingActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception when the id is absent or the view has another
    // type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.MapView, "field 'mapView'", MapView.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", Button.class);
    target.enlarge = Utils.findRequiredViewAsType(source, R.id.enlarge, "field 'enlarge'", ImageView.class);
    target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocusRecordingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.record = null;
    target.enlarge = null;
    target.reduce = null;
  }
}
