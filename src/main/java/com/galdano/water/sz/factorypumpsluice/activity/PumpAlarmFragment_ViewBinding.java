/*
 * Finds PumpAlarmFragment's list, condition label, clear icon, search box and search button by id
 * under the given root view and assigns them to its fields; unbind sets all five back to null.
 * Each lookup is a required, type-checked find, so a layout missing one of these ids fails at bind
 * time with a message naming the field.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class PumpAlarmFragment_ViewBinding implements Unbinder {
  private PumpAlarmFragment target;

  @UiThread
  public PumpAlarmFragment_ViewBinding(PumpAlarmFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PumpAlarmFragment target = this.target;
    // A second unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so this binding drops its reference to the fragment even before the
    // fields are reset.
    this.target = null;

    target.recyclerView = null;
    target.condition = null;
    target.delete = null;
    target.search_et = null;
    target.search = null;
  }
}
