/*
 * Connects the fault statistics detail screen's fields to its layout: the back, title and delete
 * controls plus nine text views for the record's values. The one-argument constructor searches the
 * activity's window decor view. The two-argument constructor searches a supplied root, resolves
 * each id to the declared widget class and stores it in the activity's package-visible field.
 * unbind() gives the references back exactly once.
 */
package com.galdano.water.sz.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class FaultStaticsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind(). Null means the bindings are gone.
   */
  private FaultStaticsDetailActivity target;

  @UiThread
  public FaultStaticsDetailActivity_ViewBinding(FaultStaticsDetailActivity target) {
    // Requires the activity's layout to be set already, otherwise the required views are not
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaultStaticsDetailActivity_ViewBinding(FaultStaticsDetailActivity target, View source) {
    this.target = target;

    // Throws when an id is missing or has the wrong type. The quoted string names the field in
    // that message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.questionId = Utils.findRequiredViewAsType(source, R.id.questionId, "field 'questionId'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", TextView.class);
    target.supplyCorp = Utils.findRequiredViewAsType(source, R.id.supplyCorp, "field 'supplyCorp'", TextView.class);
    target.supplyTel = Utils.findRequiredViewAsType(source, R.id.supplyTel, "field 'supplyTel'", TextView.class);
    target.repairCount = Utils.findRequiredViewAsType(source, R.id.repairCount, "field 'repairCount'", TextView.class);
    target.repairRate = Utils.findRequiredViewAsType(source, R.id.repairRate, "field 'repairRate'", TextView.class);
    target.charge = Utils.findRequiredViewAsType(source, R.id.charge, "field 'charge'", TextView.class);
    target.chargeTel = Utils.findRequiredViewAsType(source, R.id.chargeTel, "field 'chargeTel'", TextView.class);
    target.createtime = Utils.findRequiredViewAsType(source, R.id.createtime, "field 'createtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultStaticsDetailActivity target = this.target;
    // Guards against releasing twice, since the first unbind() already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After release, none of these fields keeps a view alive.
    target.back = null;
    target.title = null;
    target.delete = null;
    target.questionId = null;
    target.deviceName = null;
    target.supplyCorp = null;
    target.supplyTel = null;
    target.repairCount = null;
    target.repairRate = null;
    target.charge = null;
    target.chargeTel = null;
    target.createtime = null;
  }
}
