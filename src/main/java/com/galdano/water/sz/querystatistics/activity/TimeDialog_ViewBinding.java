/*
 * Binds TimeDialog's four TextView fields (start, end, ok, cancel) to their views by ID and clears
 * them on unbind. The one-argument constructor searches the dialog window's decor view. A missing
 * or wrongly typed view makes findRequiredViewAsType fail and name the field in its error.
 */
package com.galdano.water.sz.querystatistics.activity;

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
    // The decor view covers the whole dialog window, so all four IDs can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeDialog_ViewBinding(TimeDialog target, View source) {
    this.target = target;

    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeDialog target = this.target;
    // unbind works once; after target is nulled, a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start = null;
    target.end = null;
    target.ok = null;
    target.cancel = null;
  }
}
