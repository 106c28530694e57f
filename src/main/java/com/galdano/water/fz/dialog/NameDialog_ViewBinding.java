/*
 * Binds NameDialog's picker and its cancel and confirm TextViews by id, and unbind clears all
 * three. The one-argument constructor searches the dialog window's decor view, so it works only
 * once the content view is set. Each lookup throws if its view is missing or has another type.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;
import com.galdano.water.widget.datepicker.PickerView;

public class NameDialog_ViewBinding implements Unbinder {
  private NameDialog target;

  @UiThread
  public NameDialog_ViewBinding(NameDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameDialog_ViewBinding(NameDialog target, View source) {
    this.target = target;

    target.picker = Utils.findRequiredViewAsType(source, R.id.picker, "field 'picker'", PickerView.class);
    target.tv_cancel_cdp = Utils.findRequiredViewAsType(source, R.id.tv_cancel_cdp, "field 'tv_cancel_cdp'", TextView.class);
    target.tv_confirm_cdp = Utils.findRequiredViewAsType(source, R.id.tv_confirm_cdp, "field 'tv_confirm_cdp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameDialog target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picker = null;
    target.tv_cancel_cdp = null;
    target.tv_confirm_cdp = null;
  }
}
