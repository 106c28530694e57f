/*
 * Fills the purchase dialog's sixteen view fields from a root view by id, and clears all of them
 * again in unbind.
 */
package com.galdano.water.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class PurchaseDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets it to null, so a repeated call throws.
   */
  private PurchaseDialog target;

  @UiThread
  public PurchaseDialog_ViewBinding(PurchaseDialog target) {
    // Searches the dialog window's decor view, so the dialog content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseDialog_ViewBinding(PurchaseDialog target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent or the view has another
    // type. The searched layout must therefore contain all sixteen ids.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.purchaseId_et = Utils.findRequiredViewAsType(source, R.id.purchaseId_et, "field 'purchaseId_et'", EditText.class);
    target.deviceID_et = Utils.findRequiredViewAsType(source, R.id.deviceID_et, "field 'deviceID_et'", EditText.class);
    target.deviceName_et = Utils.findRequiredViewAsType(source, R.id.deviceName_et, "field 'deviceName_et'", EditText.class);
    target.supplyCorp_et = Utils.findRequiredViewAsType(source, R.id.supplyCorp_et, "field 'supplyCorp_et'", EditText.class);
    target.supplyMan_et = Utils.findRequiredViewAsType(source, R.id.supplyMan_et, "field 'supplyMan_et'", EditText.class);
    target.supplyTel_et = Utils.findRequiredViewAsType(source, R.id.supplyTel_et, "field 'supplyTel_et'", EditText.class);
    target.purchaseDepart_et = Utils.findRequiredViewAsType(source, R.id.purchaseDepart_et, "field 'purchaseDepart_et'", EditText.class);
    target.purchaseMan_et = Utils.findRequiredViewAsType(source, R.id.purchaseMan_et, "field 'purchaseMan_et'", EditText.class);
    target.purchaseTel_et = Utils.findRequiredViewAsType(source, R.id.purchaseTel_et, "field 'purchaseTel_et'", EditText.class);
    target.purchaseTime_et = Utils.findRequiredViewAsType(source, R.id.purchaseTime_et, "field 'purchaseTime_et'", EditText.class);
    target.groupid_et = Utils.findRequiredViewAsType(source, R.id.groupid_et, "field 'groupid_et'", EditText.class);
    target.userid_et = Utils.findRequiredViewAsType(source, R.id.userid_et, "field 'userid_et'", EditText.class);
    // The two text buttons come last; initView attaches the dialog itself as their click listener.
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears the target first, so a second call fails fast with IllegalStateException.
    PurchaseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field so the dialog no longer holds the views; the dialog must not touch them
    // after this.
    target.back = null;
    target.title_user_dialog = null;
    target.purchaseId_et = null;
    target.deviceID_et = null;
    target.deviceName_et = null;
    target.supplyCorp_et = null;
    target.supplyMan_et = null;
    target.supplyTel_et = null;
    target.purchaseDepart_et = null;
    target.purchaseMan_et = null;
    target.purchaseTel_et = null;
    target.purchaseTime_et = null;
    target.groupid_et = null;
    target.userid_et = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
