/*
 * Looks up EditMsgActivity's four views by id in its view tree, checking each against its declared
 * type, and clears the fields again in unbind.
 */
package com.galdano.water.fz.deviceMaintain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EditMsgActivity_ViewBinding implements Unbinder {
  private EditMsgActivity target;

  @UiThread
  public EditMsgActivity_ViewBinding(EditMsgActivity target) {
    // Uses the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMsgActivity_ViewBinding(EditMsgActivity target, View source) {
    this.target = target;

    target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    target.submit_tv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    target.problem_et = Utils.findRequiredViewAsType(source, R.id.problem_et, "field 'problem_et'", EditText.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMsgActivity target = this.target;
    // Guards against unbinding twice, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.cancel_tv = null;
    target.submit_tv = null;
    target.problem_et = null;
    target.count_tv = null;
  }
}
