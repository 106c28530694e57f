/*
 * Connects the annotated fields of ResetPassswordDialog to views found by id, and clears them
 * again when the binding is released. Each lookup casts the view to the field's type and names the
 * field in the error if the view is missing or has the wrong type. The one-argument constructor
 * searches the dialog's window decor view. unbind nulls the stored target first, so a binding can
 * be released only once.
 */
package com.galdano.water.sz.dialog;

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
    // The decor view serves as the search root, so the dialog's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPassswordDialog_ViewBinding(ResetPassswordDialog target, View source) {
    this.target = target;

    // The back arrow is bound here even though the dialog attaches no click handler to it.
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
    // A repeated unbind is rejected here rather than nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the seven bound fields is reset to null so the dialog stops referring to its views.
    target.back = null;
    target.title_user_dialog = null;
    target.username_drp = null;
    target.new_pwd_drp = null;
    target.comform_pwd_ett = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
