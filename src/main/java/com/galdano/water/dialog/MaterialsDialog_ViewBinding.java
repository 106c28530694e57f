/*
 * Assigns a MaterialsDialog's @BindView fields from its layout and later clears them. The
 * single-argument constructor searches from the dialog window's decor view and defers to the
 * two-argument one, which accepts any root view. After unbind the instance cannot be reused: the
 * target reference is gone and a repeat call throws.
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

public class MaterialsDialog_ViewBinding implements Unbinder {
  private MaterialsDialog target;

  /**
   * Calls getWindow on the dialog, so the window must already be available.
   */
  @UiThread
  public MaterialsDialog_ViewBinding(MaterialsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialsDialog_ViewBinding(MaterialsDialog target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.pointname_et = Utils.findRequiredViewAsType(source, R.id.pointname_et, "field 'pointname_et'", EditText.class);
    target.linkman_et = Utils.findRequiredViewAsType(source, R.id.linkman_et, "field 'linkman_et'", EditText.class);
    target.tel_et = Utils.findRequiredViewAsType(source, R.id.tel_et, "field 'tel_et'", EditText.class);
    target.groupid_et = Utils.findRequiredViewAsType(source, R.id.groupid_et, "field 'groupid_et'", EditText.class);
    target.groupname_et = Utils.findRequiredViewAsType(source, R.id.groupname_et, "field 'groupname_et'", EditText.class);
    target.address_et = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'address_et'", EditText.class);
    target.memo_et = Utils.findRequiredViewAsType(source, R.id.memo_et, "field 'memo_et'", EditText.class);
    target.userid_et = Utils.findRequiredViewAsType(source, R.id.userid_et, "field 'userid_et'", EditText.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title_user_dialog = null;
    target.pointname_et = null;
    target.linkman_et = null;
    target.tel_et = null;
    target.groupid_et = null;
    target.groupname_et = null;
    target.address_et = null;
    target.memo_et = null;
    target.userid_et = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
