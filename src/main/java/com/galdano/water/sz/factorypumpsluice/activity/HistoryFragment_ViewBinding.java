/*
 * Finds HistoryFragment's table, list and blank views by id under the given root view and assigns
 * them to its fields; unbind clears them again. Each lookup is a required, type-checked find, so a
 * missing view or a wrong view type in the layout fails at bind time with a message naming the
 * field.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.blank = Utils.findRequiredViewAsType(source, R.id.blank, "field 'blank'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    // unbind may run only once. A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer refers to the fragment after
    // unbinding.
    this.target = null;

    target.table = null;
    target.recycleview = null;
    target.blank = null;
  }
}
