/*
 * Binds HomeFragment's two grids, edit button, order and task lists and chart pager by id when it
 * is constructed. findRequiredViewAsType throws if any id is missing or has another type. unbind
 * sets every field back to null.
 */
package com.galdano.water.sz.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // target is kept for unbind; it becomes null once the bindings are cleared.
    this.target = target;

    target.menu_rv = Utils.findRequiredViewAsType(source, R.id.menu_rv_sz16, "field 'menu_rv'", RecyclerView.class);
    target.edit_menu = Utils.findRequiredViewAsType(source, R.id.edit_menu_sz16, "field 'edit_menu'", TextView.class);
    target.more_rv = Utils.findRequiredViewAsType(source, R.id.more_rv_sz16, "field 'more_rv'", RecyclerView.class);
    target.order_rv = Utils.findRequiredViewAsType(source, R.id.order_rv_sz16, "field 'order_rv'", RecyclerView.class);
    target.task_rv = Utils.findRequiredViewAsType(source, R.id.task_rv_sz16, "field 'task_rv'", RecyclerView.class);
    target.chart_vp = Utils.findRequiredViewAsType(source, R.id.chart_vp_sz16, "field 'chart_vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against unbinding twice; without it the second call would fail with a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu_rv = null;
    target.edit_menu = null;
    target.more_rv = null;
    target.order_rv = null;
    target.task_rv = null;
    target.chart_vp = null;
  }
}
