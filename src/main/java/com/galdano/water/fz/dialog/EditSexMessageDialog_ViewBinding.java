/*
 * Binds EditSexMessageDialog's six views by id and sets them back to null in unbind. The
 * single-argument constructor searches the dialog window's decor view, so the content view must be
 * set before binding. setData in the dialog depends on man_rb and women_rb being filled here.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EditSexMessageDialog_ViewBinding implements Unbinder {
  private EditSexMessageDialog target;

  @UiThread
  public EditSexMessageDialog_ViewBinding(EditSexMessageDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSexMessageDialog_ViewBinding(EditSexMessageDialog target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    // Both radio buttons are requested as RadioButton; each lookup throws, naming the quoted
    // field, if its id is missing or the view is of another type.
    target.man_rb = Utils.findRequiredViewAsType(source, R.id.man_rb, "field 'man_rb'", RadioButton.class);
    target.women_rb = Utils.findRequiredViewAsType(source, R.id.women_rb, "field 'women_rb'", RadioButton.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the views makes the binder single-use: any later unbind throws
    // IllegalStateException.
    EditSexMessageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so the dialog keeps no reference to
    // its views.
    target.back = null;
    target.title_user_dialog = null;
    target.man_rb = null;
    target.women_rb = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
