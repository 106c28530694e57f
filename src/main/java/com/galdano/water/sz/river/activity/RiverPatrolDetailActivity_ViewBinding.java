/*
 * Wires the detail screen's view fields to views found by id, and clears them again. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * searches any given root. Each lookup fails if the id is missing or the view has another type.
 * unbind drops the target before clearing, so only the first call succeeds.
 */
package com.galdano.water.sz.river.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class RiverPatrolDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private RiverPatrolDetailActivity target;

  @UiThread
  public RiverPatrolDetailActivity_ViewBinding(RiverPatrolDetailActivity target) {
    // The decor view covers all content the activity has set, so the layout must already be
    // inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiverPatrolDetailActivity_ViewBinding(RiverPatrolDetailActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when R.id.back is absent or is not an
    // ImageView.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
    target.path = Utils.findRequiredViewAsType(source, R.id.path, "field 'path'", RelativeLayout.class);
    target.patrol_order_id = Utils.findRequiredViewAsType(source, R.id.patrol_order_id, "field 'patrol_order_id'", TextView.class);
    target.patrol_order_name = Utils.findRequiredViewAsType(source, R.id.patrol_order_name, "field 'patrol_order_name'", TextView.class);
    target.patrol_order_type = Utils.findRequiredViewAsType(source, R.id.patrol_order_type, "field 'patrol_order_type'", TextView.class);
    target.patrol_order_subtype = Utils.findRequiredViewAsType(source, R.id.patrol_order_subtype, "field 'patrol_order_subtype'", TextView.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    target.endtime = Utils.findRequiredViewAsType(source, R.id.endtime, "field 'endtime'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.publish_time = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'publish_time'", TextView.class);
    target.patrol_order_interval = Utils.findRequiredViewAsType(source, R.id.patrol_order_interval, "field 'patrol_order_interval'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverPatrolDetailActivity target = this.target;
    // The target is read into a local and the field is nulled before any view is cleared, so a
    // second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field leaves the activity holding no references into the view tree.
    target.back = null;
    target.report = null;
    target.path = null;
    target.patrol_order_id = null;
    target.patrol_order_name = null;
    target.patrol_order_type = null;
    target.patrol_order_subtype = null;
    target.create_time = null;
    target.endtime = null;
    target.remark = null;
    target.status = null;
    target.publish_time = null;
    target.patrol_order_interval = null;
  }
}
