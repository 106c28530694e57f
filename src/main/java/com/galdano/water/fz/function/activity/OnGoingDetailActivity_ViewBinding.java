/*
 * Looks up the views of an OnGoingDetailActivity by resource id and stores them in its fields,
 * then clears those fields on unbind, as a ButterKnife Unbinder. The two-argument constructor does
 * every lookup, including the map view and the custom progress and drag layouts. The stored target
 * marks the bindings as live, so unbind can succeed only once.
 */
package com.galdano.water.fz.function.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galdano.water.R;

public class OnGoingDetailActivity_ViewBinding implements Unbinder {
  private OnGoingDetailActivity target;

  /**
   * Binds against the window decor view, so the activity's layout must be set before this runs or
   * every lookup fails.
   */
  @UiThread
  public OnGoingDetailActivity_ViewBinding(OnGoingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnGoingDetailActivity_ViewBinding(OnGoingDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, naming the quoted
    // field in the message.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.plantime_tv = Utils.findRequiredViewAsType(source, R.id.plantime_tv, "field 'plantime_tv'", TextView.class);
    target.taskdistance_tv = Utils.findRequiredViewAsType(source, R.id.taskdistance_tv, "field 'taskdistance_tv'", TextView.class);
    target.Approval_tv = Utils.findRequiredViewAsType(source, R.id.Approval_tv, "field 'Approval_tv'", TextView.class);
    // The activity uses this MapView for its lifecycle calls; its onDestroy checks the field for
    // null before using it.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.roundProgressBar = Utils.findRequiredViewAsType(source, R.id.roundProgressBar, "field 'roundProgressBar'", RoundProgressBar.class);
    target.dragLayout = Utils.findRequiredViewAsType(source, R.id.drag_up_down_ll, "field 'dragLayout'", DragUpDownLinearLayout.class);
    target.all_screen_tv = Utils.findRequiredViewAsType(source, R.id.all_screen_tv, "field 'all_screen_tv'", TextView.class);
    target.post_check_tv = Utils.findRequiredViewAsType(source, R.id.post_check_tv, "field 'post_check_tv'", TextView.class);
    target.collect_patrol_tv = Utils.findRequiredViewAsType(source, R.id.collect_patrol_tv, "field 'collect_patrol_tv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnGoingDetailActivity target = this.target;
    // Calling unbind again finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views, including the map
    // view.
    target.name_tv = null;
    target.plantime_tv = null;
    target.taskdistance_tv = null;
    target.Approval_tv = null;
    target.mMapView = null;
    target.recyclerView = null;
    target.roundProgressBar = null;
    target.dragLayout = null;
    target.all_screen_tv = null;
    target.post_check_tv = null;
    target.collect_patrol_tv = null;
  }
}
