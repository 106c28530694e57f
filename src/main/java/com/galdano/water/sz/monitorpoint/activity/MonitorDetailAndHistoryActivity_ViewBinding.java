/*
 * Connects MonitorDetailAndHistoryActivity's back and rb fields to their views and later clears
 * them. The one-argument constructor searches the activity window's decor view. Each lookup throws
 * if the id is missing or the view has another type. unbind works once: it drops the target before
 * nulling the fields, so a second call throws.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class MonitorDetailAndHistoryActivity_ViewBinding implements Unbinder {
  private MonitorDetailAndHistoryActivity target;

  @UiThread
  public MonitorDetailAndHistoryActivity_ViewBinding(MonitorDetailAndHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorDetailAndHistoryActivity_ViewBinding(MonitorDetailAndHistoryActivity target,
      View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorDetailAndHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rb = null;
  }
}
