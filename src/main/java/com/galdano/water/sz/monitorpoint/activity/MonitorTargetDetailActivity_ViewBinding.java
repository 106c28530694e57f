/*
 * Binds MonitorTargetDetailActivity's back, delete and edit controls and its five label fields to
 * views in its layout by id, and releases them in unbind. Without a given root view, it searches
 * the activity window's decor view. Each lookup needs a view of the stated class under that id and
 * fails with the field name otherwise. Here delete is a TextView, while the list screen's delete
 * is an ImageView.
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

public class MonitorTargetDetailActivity_ViewBinding implements Unbinder {
  private MonitorTargetDetailActivity target;

  @UiThread public MonitorTargetDetailActivity_ViewBinding(MonitorTargetDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public MonitorTargetDetailActivity_ViewBinding(MonitorTargetDetailActivity target,
      View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.monitorArmName_tv = Utils.findRequiredViewAsType(source, R.id.monitorArmName_tv, "field 'monitorArmName_tv'", TextView.class);
    target.monitorArmCode_tv = Utils.findRequiredViewAsType(source, R.id.monitorArmCode_tv, "field 'monitorArmCode_tv'", TextView.class);
    target.monitorArmUnit_tv = Utils.findRequiredViewAsType(source, R.id.monitorArmUnit_tv, "field 'monitorArmUnit_tv'", TextView.class);
    target.toplimit_tv = Utils.findRequiredViewAsType(source, R.id.toplimit_tv, "field 'toplimit_tv'", TextView.class);
    target.downlimit_tv = Utils.findRequiredViewAsType(source, R.id.downlimit_tv, "field 'downlimit_tv'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
  }

  /**
   * Copies the target into a local and clears this.target first, so the fields can still be set to
   * null while any repeat call throws IllegalStateException.
   */
  @Override @CallSuper public void unbind() {
    MonitorTargetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.delete = null;
    target.monitorArmName_tv = null;
    target.monitorArmCode_tv = null;
    target.monitorArmUnit_tv = null;
    target.toplimit_tv = null;
    target.downlimit_tv = null;
    target.edit = null;
  }
}
