/*
 * Fills the repair-detail activity's thirteen view fields from a root view and clears them on
 * unbind. The single-argument constructor searches the activity window's decor view, so it only
 * works once the content view is in place.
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

public class RepairDetailActivity_ViewBinding implements Unbinder {
  private RepairDetailActivity target;

  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    // The decor view is the window's top view, so it contains the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails if an id is absent or its view has a different class, and names
   * the field in the error.
   */
  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // delete is bound as a TextView here, unlike the image-based delete control on the purchase
    // screen. The layout has to match.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.fixId_tv = Utils.findRequiredViewAsType(source, R.id.fixId_tv, "field 'fixId_tv'", TextView.class);
    target.deviceID_tv = Utils.findRequiredViewAsType(source, R.id.deviceID_tv, "field 'deviceID_tv'", TextView.class);
    target.deviceName_tv = Utils.findRequiredViewAsType(source, R.id.deviceName_tv, "field 'deviceName_tv'", TextView.class);
    target.fixMan_tv = Utils.findRequiredViewAsType(source, R.id.fixMan_tv, "field 'fixMan_tv'", TextView.class);
    target.fixTel_tv = Utils.findRequiredViewAsType(source, R.id.fixTel_tv, "field 'fixTel_tv'", TextView.class);
    target.charge_tv = Utils.findRequiredViewAsType(source, R.id.charge_tv, "field 'charge_tv'", TextView.class);
    target.chargeTel_tv = Utils.findRequiredViewAsType(source, R.id.chargeTel_tv, "field 'chargeTel_tv'", TextView.class);
    target.fixTime_tv = Utils.findRequiredViewAsType(source, R.id.fixTime_tv, "field 'fixTime_tv'", TextView.class);
    target.groupid_tv = Utils.findRequiredViewAsType(source, R.id.groupid_tv, "field 'groupid_tv'", TextView.class);
    target.userid_tv = Utils.findRequiredViewAsType(source, R.id.userid_tv, "field 'userid_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDetailActivity target = this.target;
    // Throws on repeated unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view bound in the constructor. Adding a bound field means adding it both there
    // and here.
    target.back = null;
    target.title = null;
    target.delete = null;
    target.fixId_tv = null;
    target.deviceID_tv = null;
    target.deviceName_tv = null;
    target.fixMan_tv = null;
    target.fixTel_tv = null;
    target.charge_tv = null;
    target.chargeTel_tv = null;
    target.fixTime_tv = null;
    target.groupid_tv = null;
    target.userid_tv = null;
  }
}
