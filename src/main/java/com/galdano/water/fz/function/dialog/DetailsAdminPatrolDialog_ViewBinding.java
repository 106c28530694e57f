/*
 * Connects the fourteen ButterKnife-annotated view fields of DetailsAdminPatrolDialog to the views
 * with matching ids in its layout, and nulls every one on unbind. Each lookup checks both presence
 * and type: the header back icon and send button, a frame container, ten TextView rows for the
 * order's details, the facility RecyclerView and a LinearLayout. Binding must happen before
 * initView uses these fields. Unbinding is allowed once; afterwards, any code that touches these
 * fields sees null.
 */
package com.galdano.water.fz.function.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class DetailsAdminPatrolDialog_ViewBinding implements Unbinder {
  private DetailsAdminPatrolDialog target;

  @UiThread
  public DetailsAdminPatrolDialog_ViewBinding(DetailsAdminPatrolDialog target) {
    // The root is the dialog window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsAdminPatrolDialog_ViewBinding(DetailsAdminPatrolDialog target, View source) {
    // target is kept only so that unbind can clear the same instance later.
    this.target = target;

    // A missing id, or a view of another class, makes the lookup fail with an error naming the
    // field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.send_tv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'send_tv'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.name_plan_tv = Utils.findRequiredViewAsType(source, R.id.name_plan_tv, "field 'name_plan_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.rate_tv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rate_tv'", TextView.class);
    target.mils_tv = Utils.findRequiredViewAsType(source, R.id.mils_tv, "field 'mils_tv'", TextView.class);
    target.group_tv = Utils.findRequiredViewAsType(source, R.id.group_tv, "field 'group_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    // The device list is looked up as a RecyclerView, matching the adapter and layout manager that
    // initView attaches.
    target.device_rv = Utils.findRequiredViewAsType(source, R.id.device_rv, "field 'device_rv'", RecyclerView.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    target.time_check_tv = Utils.findRequiredViewAsType(source, R.id.time_check_tv, "field 'time_check_tv'", TextView.class);
    target.suggest_check_tv = Utils.findRequiredViewAsType(source, R.id.suggest_check_tv, "field 'suggest_check_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsAdminPatrolDialog target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound, so none keeps a reference to the
    // dialog's views.
    target.back = null;
    target.send_tv = null;
    target.frameLayout = null;
    target.name_plan_tv = null;
    target.time_tv = null;
    target.status_tv = null;
    target.rate_tv = null;
    target.mils_tv = null;
    target.group_tv = null;
    target.name_tv = null;
    target.device_rv = null;
    target.l1 = null;
    target.time_check_tv = null;
    target.suggest_check_tv = null;
  }
}
