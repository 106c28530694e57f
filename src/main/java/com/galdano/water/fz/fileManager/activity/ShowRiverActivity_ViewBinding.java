/*
 * Finds the back button, the title and the river and device RecyclerViews in a root view and
 * assigns them to ShowRiverActivity's fields; unbind sets them back to null. The one-argument
 * constructor takes the activity window's decor view as that root. Each lookup throws, naming the
 * field, if the view is missing or has another type.
 */
package com.galdano.water.fz.fileManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ShowRiverActivity_ViewBinding implements Unbinder {
  private ShowRiverActivity target;

  @UiThread
  public ShowRiverActivity_ViewBinding(ShowRiverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowRiverActivity_ViewBinding(ShowRiverActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.river_rv = Utils.findRequiredViewAsType(source, R.id.river_rv, "field 'river_rv'", RecyclerView.class);
    target.device_rv = Utils.findRequiredViewAsType(source, R.id.device_rv, "field 'device_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowRiverActivity target = this.target;
    // Nulling target first means a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.river_rv = null;
    target.device_rv = null;
  }
}
