/*
 * Butter Knife binding for InstallDialog. The constructor looks up the dialog's fifteen annotated
 * views under one root view and stores them in the package-visible fields. unbind later nulls
 * every one of them. Each lookup needs the layout to contain a view with that id and of that type,
 * or binding fails at once. After unbind, the dialog's fields can no longer be used, and a second
 * unbind call is rejected.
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

public class InstallDialog_ViewBinding implements Unbinder {
  private InstallDialog target;

  @UiThread
  public InstallDialog_ViewBinding(InstallDialog target) {
    // With no root view given, the bindings are looked up in the dialog window's decor view, which
    // holds the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstallDialog_ViewBinding(InstallDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not the expected class.
    // The quoted field name only labels that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.deviceID_et = Utils.findRequiredViewAsType(source, R.id.deviceID_et, "field 'deviceID_et'", EditText.class);
    target.deviceName_et = Utils.findRequiredViewAsType(source, R.id.deviceName_et, "field 'deviceName_et'", EditText.class);
    target.supplyCorp_et = Utils.findRequiredViewAsType(source, R.id.supplyCorp_et, "field 'supplyCorp_et'", EditText.class);
    target.supplyMan_et = Utils.findRequiredViewAsType(source, R.id.supplyMan_et, "field 'supplyMan_et'", EditText.class);
    target.supplyTel_et = Utils.findRequiredViewAsType(source, R.id.supplyTel_et, "field 'supplyTel_et'", EditText.class);
    target.purchaseDepart_et = Utils.findRequiredViewAsType(source, R.id.purchaseDepart_et, "field 'purchaseDepart_et'", EditText.class);
    target.purchaseMan_et = Utils.findRequiredViewAsType(source, R.id.purchaseMan_et, "field 'purchaseMan_et'", EditText.class);
    target.purchaseTel_et = Utils.findRequiredViewAsType(source, R.id.purchaseTel_et, "field 'purchaseTel_et'", EditText.class);
    // The order of assignments does not matter: each field is looked up on its own by id.
    target.purchaseTime_et = Utils.findRequiredViewAsType(source, R.id.purchaseTime_et, "field 'purchaseTime_et'", EditText.class);
    target.groupid_et = Utils.findRequiredViewAsType(source, R.id.groupid_et, "field 'groupid_et'", EditText.class);
    target.userid_et = Utils.findRequiredViewAsType(source, R.id.userid_et, "field 'userid_et'", EditText.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallDialog target = this.target;
    // target being null means unbind has already run, so a second call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the dialog's references to the views. Any later use of the fields then
    // fails with a NullPointerException.
    target.back = null;
    target.title_user_dialog = null;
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
