/*
 * Fills the eight view fields of EmergencyEventActivity from the layout by id and sets them back
 * to null on unbind. Each lookup is a required one, so an id missing from the layout, or a view
 * that is not of the expected class, stops the binding with an error rather than leaving a null
 * field for the activity to use later.
 */
package com.galdano.water.sz.emergency.activity;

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

public class EmergencyEventActivity_ViewBinding implements Unbinder {
  private EmergencyEventActivity target;

  @UiThread
  public EmergencyEventActivity_ViewBinding(EmergencyEventActivity target) {
    // Looks views up across the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyEventActivity_ViewBinding(EmergencyEventActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.search_ll = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'search_ll'", LinearLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    // The RecyclerView comes from the support library package, matching the type declared on the
    // activity field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.blank_img = Utils.findRequiredViewAsType(source, R.id.blank_img, "field 'blank_img'", ImageView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyEventActivity target = this.target;
    // Unbinding twice throws. The target is cleared before the fields, so this binding no longer
    // holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.search_et = null;
    target.delete = null;
    target.search_ll = null;
    target.search = null;
    target.recyclerView = null;
    target.blank_img = null;
    target.report = null;
  }
}
