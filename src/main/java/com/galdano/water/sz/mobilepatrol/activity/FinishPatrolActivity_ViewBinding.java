/*
 * Binds FinishPatrolActivity's seven view fields to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. ButterKnife's findRequiredViewAsType throws if a view with the id is missing or has
 * another type. unbind nulls the stored target before clearing the fields, so a second unbind
 * throws. After unbinding, the views are no longer referenced from the activity.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class FinishPatrolActivity_ViewBinding implements Unbinder {
  private FinishPatrolActivity target;

  @UiThread
  public FinishPatrolActivity_ViewBinding(FinishPatrolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishPatrolActivity_ViewBinding(FinishPatrolActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.list_rv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'list_rv'", RecyclerView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.blank_data = Utils.findRequiredViewAsType(source, R.id.blank_data, "field 'blank_data'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishPatrolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.list_rv = null;
    target.search_et = null;
    target.delete = null;
    target.search = null;
    target.blank_data = null;
    target.refreshLayout = null;
  }
}
