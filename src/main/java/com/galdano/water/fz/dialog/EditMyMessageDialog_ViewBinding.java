/*
 * Binds the six views that EditMyMessageDialog uses and sets them back to null in unbind. Unless a
 * source view is passed, lookups search the dialog window's decor view, so the content must
 * already be set. The dialog's setData writes into these fields, so it relies on this constructor
 * having run.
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

public class EditMyMessageDialog_ViewBinding implements Unbinder {
  private EditMyMessageDialog target;

  @UiThread
  public EditMyMessageDialog_ViewBinding(EditMyMessageDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMyMessageDialog_ViewBinding(EditMyMessageDialog target, View source) {
    this.target = target;

    // back is requested as an ImageView; every lookup throws, naming its quoted field, if the id
    // is missing or the view has another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.type_edit = Utils.findRequiredViewAsType(source, R.id.type_edit, "field 'type_edit'", TextView.class);
    // username_drp is the only EditText here, and it holds the value that setData fills in; asking
    // for EditText.class makes the lookup fail on a plain TextView at that id.
    target.username_drp = Utils.findRequiredViewAsType(source, R.id.username_drp, "field 'username_drp'", EditText.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a repeated unbind throws
    // "Bindings already cleared." instead of clearing twice.
    EditMyMessageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title_user_dialog = null;
    target.type_edit = null;
    target.username_drp = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
