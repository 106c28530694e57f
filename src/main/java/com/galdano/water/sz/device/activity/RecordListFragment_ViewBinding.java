/*
 * Connects RecordListFragment's six @BindView fields to the views with matching ids in source when
 * constructed, and nulls them all again in unbind. The parameter takes the raw type, so any
 * subclass instance can be passed. A missing view, or one of another type, makes construction
 * fail.
 */
package com.galdano.water.sz.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class RecordListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the views were already released.
   */
  private RecordListFragment target;

  @UiThread
  public RecordListFragment_ViewBinding(RecordListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.search_ll = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'search_ll'", LinearLayout.class);
    target.blank_img = Utils.findRequiredViewAsType(source, R.id.blank_img, "field 'blank_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above instead of silently nulling
    // again.
    this.target = null;

    target.recyclerView = null;
    target.condition = null;
    target.search = null;
    target.search_et = null;
    target.search_ll = null;
    target.blank_img = null;
  }
}
