/*
 * Connects the detail fragment's image, reading text views, MapView and zoom buttons to views
 * found under the given root view, and clears them again later. The constructor must run before
 * the fragment uses any of these fields, because they are null until then. unbind should run only
 * after the fragment stops using the fields.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;
import com.esri.arcgisruntime.mapping.view.MapView;

public class MonitorDetailFragment_ViewBinding implements Unbinder {
  private MonitorDetailFragment target;

  @UiThread
  public MonitorDetailFragment_ViewBinding(MonitorDetailFragment target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.monitorName_tv = Utils.findRequiredViewAsType(source, R.id.monitorName_tv, "field 'monitorName_tv'", TextView.class);
    target.monitorStatus_tv = Utils.findRequiredViewAsType(source, R.id.monitorStatus_tv, "field 'monitorStatus_tv'", TextView.class);
    target.monitorTypeid_tv = Utils.findRequiredViewAsType(source, R.id.monitorTypeid_tv, "field 'monitorTypeid_tv'", TextView.class);
    target.PH_tv = Utils.findRequiredViewAsType(source, R.id.PH_tv, "field 'PH_tv'", TextView.class);
    target.Temperature_tv = Utils.findRequiredViewAsType(source, R.id.Temperature_tv, "field 'Temperature_tv'", TextView.class);
    target.DO_tv = Utils.findRequiredViewAsType(source, R.id.DO_tv, "field 'DO_tv'", TextView.class);
    target.ORP_tv = Utils.findRequiredViewAsType(source, R.id.ORP_tv, "field 'ORP_tv'", TextView.class);
    target.TUR_tv = Utils.findRequiredViewAsType(source, R.id.TUR_tv, "field 'TUR_tv'", TextView.class);
    target.Conductivity_tv = Utils.findRequiredViewAsType(source, R.id.Conductivity_tv, "field 'Conductivity_tv'", TextView.class);
    target.COD_tv = Utils.findRequiredViewAsType(source, R.id.COD_tv, "field 'COD_tv'", TextView.class);
    target.NH4_tv = Utils.findRequiredViewAsType(source, R.id.NH4_tv, "field 'NH4_tv'", TextView.class);
    target.TP_tv = Utils.findRequiredViewAsType(source, R.id.TP_tv, "field 'TP_tv'", TextView.class);
    target.TN_tv = Utils.findRequiredViewAsType(source, R.id.TN_tv, "field 'TN_tv'", TextView.class);
    // mapview is bound like the text views; the fragment's initView then gives it a map.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.enlarge = Utils.findRequiredViewAsType(source, R.id.enlarge, "field 'enlarge'", ImageView.class);
    target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so unbind runs once: a
    // second call finds null and throws "Bindings already cleared."
    MonitorDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the fragment no longer holds the old view tree; using any of these
    // fields afterwards throws NullPointerException.
    target.image = null;
    target.monitorName_tv = null;
    target.monitorStatus_tv = null;
    target.monitorTypeid_tv = null;
    target.PH_tv = null;
    target.Temperature_tv = null;
    target.DO_tv = null;
    target.ORP_tv = null;
    target.TUR_tv = null;
    target.Conductivity_tv = null;
    target.COD_tv = null;
    target.NH4_tv = null;
    target.TP_tv = null;
    target.TN_tv = null;
    // Only the reference is cleared here; the fragment's onDestroyView disposes the MapView
    // itself.
    target.mapview = null;
    target.enlarge = null;
    target.reduce = null;
  }
}
