/*
 * Connects the six view fields of RunControlMainPageActivity to views found by id, and clears them
 * on unbind. The activity constructor searches under the window's decor view, while the second
 * constructor accepts any root. unbind runs once and throws if it is repeated.
 */
package com.galdano.water.fz.runControl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class RunControlMainPageActivity_ViewBinding implements Unbinder {
  private RunControlMainPageActivity target;

  @UiThread
  public RunControlMainPageActivity_ViewBinding(RunControlMainPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunControlMainPageActivity_ViewBinding(RunControlMainPageActivity target, View source) {
    // The target is stored so that unbind can clear the same activity's fields.
    this.target = target;

    // A missing id or a mismatched view class makes this throw, with the field name in the
    // message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.Pump_rb = Utils.findRequiredViewAsType(source, R.id.Pump_rb, "field 'Pump_rb'", RadioButton.class);
    target.Gate_rb = Utils.findRequiredViewAsType(source, R.id.Gate_rb, "field 'Gate_rb'", RadioButton.class);
    target.InterceptWell_rb = Utils.findRequiredViewAsType(source, R.id.InterceptWell_rb, "field 'InterceptWell_rb'", RadioButton.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunControlMainPageActivity target = this.target;
    // A second unbind throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are reset to null, so the activity keeps no references to its views.
    target.back = null;
    target.title = null;
    target.Pump_rb = null;
    target.Gate_rb = null;
    target.InterceptWell_rb = null;
    target.select = null;
  }
}
