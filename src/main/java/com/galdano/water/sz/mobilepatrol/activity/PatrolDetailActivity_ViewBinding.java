/*
 * Binds the views of a PatrolDetailActivity layout to the activity's fields, and clears them
 * again. The constructor looks up each view by its ID under a root view and stores it in the
 * matching target field. Butter Knife's Utils throws if an ID is absent or the view has another
 * type. unbind() must be called once, after binding. It drops every view reference and makes a
 * second call fail.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;
import com.esri.arcgisruntime.mapping.view.MapView;

public class PatrolDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); the null check there relies on this to detect a
   * second unbind.
   */
  private PatrolDetailActivity target;

  @UiThread
  public PatrolDetailActivity_ViewBinding(PatrolDetailActivity target) {
    // Uses the window's decor view as the search root, so any view set by setContentView can be
    // found; the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolDetailActivity_ViewBinding(PatrolDetailActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message when the lookup fails.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.plantime_tv = Utils.findRequiredViewAsType(source, R.id.plantime_tv, "field 'plantime_tv'", TextView.class);
    target.realtime_tv = Utils.findRequiredViewAsType(source, R.id.realtime_tv, "field 'realtime_tv'", TextView.class);
    target.taskdistance_tv = Utils.findRequiredViewAsType(source, R.id.taskdistance_tv, "field 'taskdistance_tv'", TextView.class);
    target.task_use_time = Utils.findRequiredViewAsType(source, R.id.task_use_time, "field 'task_use_time'", TextView.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerView.class);
    target.roundProgressBar = Utils.findRequiredViewAsType(source, R.id.roundProgressBar, "field 'roundProgressBar'", RoundProgressBar.class);
    target.dragLayout = Utils.findRequiredViewAsType(source, R.id.drag_up_down_ll, "field 'dragLayout'", DragUpDownLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolDetailActivity target = this.target;
    // A repeated unbind throws instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its views after unbind.
    target.back = null;
    target.name_tv = null;
    target.plantime_tv = null;
    target.realtime_tv = null;
    target.taskdistance_tv = null;
    target.task_use_time = null;
    target.mapview = null;
    target.submit = null;
    target.recyclerView = null;
    target.roundProgressBar = null;
    target.dragLayout = null;
  }
}
