/*
 * Finds HistoryTableDialog's chart, title and back views by id and assigns them to its fields;
 * unbind clears them again. The one-argument constructor searches under the dialog window's decor
 * view, so the dialog's layout must already be set for the required lookups to succeed.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class HistoryTableDialog_ViewBinding implements Unbinder {
  private HistoryTableDialog target;

  @UiThread
  public HistoryTableDialog_ViewBinding(HistoryTableDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryTableDialog_ViewBinding(HistoryTableDialog target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view is not of
    // the expected type.
    target.trend_cv = Utils.findRequiredViewAsType(source, R.id.trend_cv, "field 'trend_cv'", HistoryChartView.class);
    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTableDialog target = this.target;
    // A second unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trend_cv = null;
    target.title_user_dialog = null;
    target.back = null;
  }
}
