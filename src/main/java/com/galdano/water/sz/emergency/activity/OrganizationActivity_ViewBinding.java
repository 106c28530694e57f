/*
 * Connects OrganizationActivity's eight view fields to views in its layout and releases them
 * again. The one-argument constructor uses the window's decor view as the search root, so it can
 * find the views only after the activity's layout has been set. The two-argument form searches
 * under any view it is given.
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

public class OrganizationActivity_ViewBinding implements Unbinder {
  private OrganizationActivity target;

  @UiThread
  public OrganizationActivity_ViewBinding(OrganizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationActivity_ViewBinding(OrganizationActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view is not
    // of the declared class, for example if back were not an ImageView.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.search_ll = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'search_ll'", LinearLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.blank_img = Utils.findRequiredViewAsType(source, R.id.blank_img, "field 'blank_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationActivity target = this.target;
    // Bindings can be cleared only once; a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all eight fields lets the activity drop its references to the views once unbound.
    target.back = null;
    target.add = null;
    target.search_et = null;
    target.delete = null;
    target.search_ll = null;
    target.search = null;
    target.recyclerView = null;
    target.blank_img = null;
  }
}
