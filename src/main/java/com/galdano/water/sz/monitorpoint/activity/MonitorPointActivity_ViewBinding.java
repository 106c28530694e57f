/*
 * Connects MonitorPointActivity's nine view fields to views found by id in the activity's window
 * and clears them again. Each lookup throws an IllegalStateException naming the field when the id
 * is missing or the view has another type, so the activity_monitor_point layout must contain all
 * of them. unbind nulls the fields and its own target, and a second call throws.
 */
package com.galdano.water.sz.monitorpoint.activity;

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
import com.galdano.water.widget.lettersview.LettersView;

public class MonitorPointActivity_ViewBinding implements Unbinder {
  private MonitorPointActivity target;

  @UiThread
  public MonitorPointActivity_ViewBinding(MonitorPointActivity target) {
    // The activity's decor view is searched, so this must run after the layout has been set as the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorPointActivity_ViewBinding(MonitorPointActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field tvToast differs in name from its id toast_tv; the quoted text uses the field name
    // for error messages only.
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.toast_tv, "field 'tvToast'", TextView.class);
    target.letters = Utils.findRequiredViewAsType(source, R.id.letters, "field 'letters'", LettersView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields leaves this binding with no reference to the activity.
    this.target = null;

    target.back = null;
    target.recyclerView = null;
    target.tvToast = null;
    target.letters = null;
    target.condition = null;
    target.delete = null;
    target.search_et = null;
    target.search = null;
    target.add = null;
  }
}
