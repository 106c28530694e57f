/*
 * Connects MonitorTargetActivity's eight view fields to views in its layout by id, and clears them
 * again. The one-argument constructor looks them up under the activity window's decor view; the
 * two-argument one takes any root view. Each lookup must find a view of the given class, or
 * construction fails with the quoted field name in the error. unbind sets the same eight fields to
 * null and forgets the target.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class MonitorTargetActivity_ViewBinding implements Unbinder {
  private MonitorTargetActivity target;

  @UiThread public MonitorTargetActivity_ViewBinding(MonitorTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public MonitorTargetActivity_ViewBinding(MonitorTargetActivity target, View source) {
    this.target = target;

    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
            RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.condition =
        Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", TextView.class);
    target.delete =
        Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.search_et =
        Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.search =
        Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.blank_img =
        Utils.findRequiredViewAsType(source, R.id.blank_img, "field 'blank_img'", ImageView.class);
  }

  @Override @CallSuper public void unbind() {
    MonitorTargetActivity target = this.target;
    // target is set to null right after this check, so only the first unbind gets past it and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.back = null;
    target.condition = null;
    target.delete = null;
    target.search_et = null;
    target.search = null;
    target.add = null;
    target.blank_img = null;
  }
}
