/*
 * Wires the views of a MaintainDialog into its package-visible @BindView fields and clears them
 * again. The one-argument constructor looks the views up under the dialog window's decor view,
 * while the two-argument one takes any root view. unbind may be called at most once, after which
 * the dialog holds no view references.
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

public class MaintainDialog_ViewBinding implements Unbinder {
  private MaintainDialog target;

  /**
   * Needs the dialog's window to exist already, since the lookup starts at its decor view.
   */
  @UiThread
  public MaintainDialog_ViewBinding(MaintainDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainDialog_ViewBinding(MaintainDialog target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.deviceID_et = Utils.findRequiredViewAsType(source, R.id.deviceID_et, "field 'deviceID_et'", EditText.class);
    target.deviceName_et = Utils.findRequiredViewAsType(source, R.id.deviceName_et, "field 'deviceName_et'", EditText.class);
    target.fixMan_et = Utils.findRequiredViewAsType(source, R.id.fixMan_et, "field 'fixMan_et'", EditText.class);
    target.fixTel_et = Utils.findRequiredViewAsType(source, R.id.fixTel_et, "field 'fixTel_et'", EditText.class);
    target.charge_et = Utils.findRequiredViewAsType(source, R.id.charge_et, "field 'charge_et'", EditText.class);
    target.chargeTel_et = Utils.findRequiredViewAsType(source, R.id.chargeTel_et, "field 'chargeTel_et'", EditText.class);
    target.groupid_et = Utils.findRequiredViewAsType(source, R.id.groupid_et, "field 'groupid_et'", EditText.class);
    target.userid_et = Utils.findRequiredViewAsType(source, R.id.userid_et, "field 'userid_et'", EditText.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  /**
   * Nulls the stored target first so that a second call hits the "already cleared" check, then
   * drops each view field so the dialog no longer keeps the views alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    MaintainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title_user_dialog = null;
    target.deviceID_et = null;
    target.deviceName_et = null;
    target.fixMan_et = null;
    target.fixTel_et = null;
    target.charge_et = null;
    target.chargeTel_et = null;
    target.groupid_et = null;
    target.userid_et = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
