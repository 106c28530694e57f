/*
 * Finds each @BindView view of AddRiverPatrolActivity in a view tree by its resource id and
 * assigns it to the matching field. unbind sets every one of those fields back to null.
 */
package com.galdano.water.sz.river.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class AddRiverPatrolActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. Null marks that the bindings have already been cleared.
   */
  private AddRiverPatrolActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this constructor runs.
   */
  @UiThread
  public AddRiverPatrolActivity_ViewBinding(AddRiverPatrolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRiverPatrolActivity_ViewBinding(AddRiverPatrolActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.patrolOrderName = Utils.findRequiredViewAsType(source, R.id.patrol_order_name, "field 'patrolOrderName'", EditText.class);
    target.patrolOrderType = Utils.findRequiredViewAsType(source, R.id.patrol_order_type, "field 'patrolOrderType'", RadioGroup.class);
    target.patrolOrderSubtype = Utils.findRequiredViewAsType(source, R.id.patrol_order_subtype, "field 'patrolOrderSubtype'", RadioGroup.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", RadioGroup.class);
    target.Road = Utils.findRequiredViewAsType(source, R.id.Road, "field 'Road'", RadioGroup.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    target.endtime = Utils.findRequiredViewAsType(source, R.id.endtime, "field 'endtime'", TextView.class);
    target.PatrolMan = Utils.findRequiredViewAsType(source, R.id.PatrolMan, "field 'PatrolMan'", EditText.class);
    target.PatrolTel = Utils.findRequiredViewAsType(source, R.id.PatrolTel, "field 'PatrolTel'", EditText.class);
    target.patrolOrderInterval = Utils.findRequiredViewAsType(source, R.id.patrol_order_interval, "field 'patrolOrderInterval'", EditText.class);
    target.patrolOrderContentids = Utils.findRequiredViewAsType(source, R.id.patrol_order_contentids, "field 'patrolOrderContentids'", TextView.class);
  }

  /**
   * Clears the target reference first, so a second call throws IllegalStateException. It then
   * nulls each view field so the activity stops holding views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddRiverPatrolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ok = null;
    target.patrolOrderName = null;
    target.patrolOrderType = null;
    target.patrolOrderSubtype = null;
    target.status = null;
    target.Road = null;
    target.create_time = null;
    target.endtime = null;
    target.PatrolMan = null;
    target.PatrolTel = null;
    target.patrolOrderInterval = null;
    target.patrolOrderContentids = null;
  }
}
