/*
 * Connects ResetPassswordDialog's seven view fields (back icon, title, three edit boxes and two
 * buttons) to views found by id. On unbind it nulls all of them so the dialog no longer holds the
 * view tree.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ResetPassswordDialog_ViewBinding implements Unbinder {
  private ResetPassswordDialog target;

  @UiThread
  public ResetPassswordDialog_ViewBinding(ResetPassswordDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPassswordDialog_ViewBinding(ResetPassswordDialog target, View source) {
    this.target = target;

    // Each lookup checks presence and type. An id missing from the layout, or one bound to a
    // different widget class, throws at bind time rather than at first use.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.username_drp = Utils.findRequiredViewAsType(source, R.id.username_drp, "field 'username_drp'", EditText.class);
    target.new_pwd_drp = Utils.findRequiredViewAsType(source, R.id.new_pwd_drp, "field 'new_pwd_drp'", EditText.class);
    target.comform_pwd_ett = Utils.findRequiredViewAsType(source, R.id.comform_pwd_ett, "field 'comform_pwd_ett'", EditText.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPassswordDialog target = this.target;
    // Clearing target first makes unbind one-shot: a repeat call throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title_user_dialog = null;
    target.username_drp = null;
    target.new_pwd_drp = null;
    target.comform_pwd_ett = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
