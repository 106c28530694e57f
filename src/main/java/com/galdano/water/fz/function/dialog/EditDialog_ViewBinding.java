/*
 * Binds and releases EditDialog's four views: the cancel and submit labels, the text field and the
 * counter. Lookups start at the dialog window's decor view unless another root is given. unbind
 * nulls the target before clearing the fields, so it can run only once.
 */
package com.galdano.water.fz.function.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EditDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeat call is detected.
   */
  private EditDialog target;

  @UiThread
  public EditDialog_ViewBinding(EditDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDialog_ViewBinding(EditDialog target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing under source or the view has another
    // class.
    target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    target.submit_tv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    target.problem_et = Utils.findRequiredViewAsType(source, R.id.problem_et, "field 'problem_et'", EditText.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDialog target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_tv = null;
    target.submit_tv = null;
    target.problem_et = null;
    target.count_tv = null;
  }
}
