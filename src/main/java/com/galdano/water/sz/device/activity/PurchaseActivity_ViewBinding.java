/*
 * Copies the purchase screen's fifteen views out of a root view into the activity's fields, and
 * sets them back to null on unbind. The one-argument constructor takes the root from the
 * activity's window. That means it has to run after the content view is set, or the lookups will
 * not find the views.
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

public class PurchaseActivity_ViewBinding implements Unbinder {
  private PurchaseActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through ButterKnife's findRequiredViewAsType. It fails when the id is missing
   * from the hierarchy or when the view is not of the stated class, and the quoted field name is
   * used in that error.
   */
  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target, View source) {
    this.target = target;

    // back and delete are ImageViews here, so the layout must declare them as images for these
    // casts to succeed.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.purchaseId_tv = Utils.findRequiredViewAsType(source, R.id.purchaseId_tv, "field 'purchaseId_tv'", TextView.class);
    target.deviceID_tv = Utils.findRequiredViewAsType(source, R.id.deviceID_tv, "field 'deviceID_tv'", TextView.class);
    target.deviceName_tv = Utils.findRequiredViewAsType(source, R.id.deviceName_tv, "field 'deviceName_tv'", TextView.class);
    target.supplyCorp_tv = Utils.findRequiredViewAsType(source, R.id.supplyCorp_tv, "field 'supplyCorp_tv'", TextView.class);
    target.supplyMan_tv = Utils.findRequiredViewAsType(source, R.id.supplyMan_tv, "field 'supplyMan_tv'", TextView.class);
    target.supplyTel_tv = Utils.findRequiredViewAsType(source, R.id.supplyTel_tv, "field 'supplyTel_tv'", TextView.class);
    target.purchaseDepart_tv = Utils.findRequiredViewAsType(source, R.id.purchaseDepart_tv, "field 'purchaseDepart_tv'", TextView.class);
    target.purchaseMan_tv = Utils.findRequiredViewAsType(source, R.id.purchaseMan_tv, "field 'purchaseMan_tv'", TextView.class);
    target.purchaseTel_tv = Utils.findRequiredViewAsType(source, R.id.purchaseTel_tv, "field 'purchaseTel_tv'", TextView.class);
    target.purchaseTime_tv = Utils.findRequiredViewAsType(source, R.id.purchaseTime_tv, "field 'purchaseTime_tv'", TextView.class);
    target.groupid_tv = Utils.findRequiredViewAsType(source, R.id.groupid_tv, "field 'groupid_tv'", TextView.class);
    target.userid_tv = Utils.findRequiredViewAsType(source, R.id.userid_tv, "field 'userid_tv'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here. A newly bound field needs a matching
    // line in both places.
    target.back = null;
    target.title = null;
    target.purchaseId_tv = null;
    target.deviceID_tv = null;
    target.deviceName_tv = null;
    target.supplyCorp_tv = null;
    target.supplyMan_tv = null;
    target.supplyTel_tv = null;
    target.purchaseDepart_tv = null;
    target.purchaseMan_tv = null;
    target.purchaseTel_tv = null;
    target.purchaseTime_tv = null;
    target.groupid_tv = null;
    target.userid_tv = null;
    target.delete = null;
  }
}
