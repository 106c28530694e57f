/*
 * Connects TimeDialog's four text views to its layout by id, and clears them when the binding is
 * released.
 */
package com.galdano.water.sz.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class TimeDialog_ViewBinding implements Unbinder {
  private TimeDialog target;

  @UiThread
  public TimeDialog_ViewBinding(TimeDialog target) {
    // Finds the views under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeDialog_ViewBinding(TimeDialog target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing under source or the view is not a TextView.
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  /**
   * Nulls the four fields and the dialog reference; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    TimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start = null;
    target.end = null;
    target.ok = null;
    target.cancel = null;
  }
}
