/*
 * Binds StayPatrolActivity's view fields: for each id it finds the required view under a root
 * view, checks its type, and stores it in the activity's matching field. Those fields are
 * package-private so that this class, in the same package, can assign them. unbind sets each of
 * them back to null.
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

public class StayPatrolActivity_ViewBinding implements Unbinder {
  private StayPatrolActivity target;

  @UiThread
  public StayPatrolActivity_ViewBinding(StayPatrolActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StayPatrolActivity_ViewBinding(StayPatrolActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tab_nostart = Utils.findRequiredViewAsType(source, R.id.tab_nostart, "field 'tab_nostart'", TextView.class);
    target.tab_ongoing = Utils.findRequiredViewAsType(source, R.id.tab_ongoing, "field 'tab_ongoing'", TextView.class);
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
    StayPatrolActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind fails here with an
    // IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tab_nostart = null;
    target.tab_ongoing = null;
    target.list_rv = null;
    target.search_et = null;
    target.delete = null;
    target.search = null;
    target.blank_data = null;
    target.refreshLayout = null;
  }
}
