/*
 * Looks up the views of an InspectionActivity by resource id and stores them in its fields, then
 * clears those fields again on unbind, as a ButterKnife Unbinder. The two-argument constructor
 * does all the lookups. The stored target is the only record that bindings are live, so unbind
 * must run exactly once and only after binding.
 */
package com.galdano.water.fz.function.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class InspectionActivity_ViewBinding implements Unbinder {
  private InspectionActivity target;

  /**
   * Binds against the activity's window decor view, so the activity's layout must already be set,
   * or every required lookup fails.
   */
  @UiThread
  public InspectionActivity_ViewBinding(InspectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionActivity_ViewBinding(InspectionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view tree or the view has another class,
    // and the quoted field name is put in the error message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.list_rv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'list_rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tab_no_accept = Utils.findRequiredViewAsType(source, R.id.tab_no_accept, "field 'tab_no_accept'", TextView.class);
    target.tab_no_finish = Utils.findRequiredViewAsType(source, R.id.tab_no_finish, "field 'tab_no_finish'", TextView.class);
    target.tab_no_check = Utils.findRequiredViewAsType(source, R.id.tab_no_check, "field 'tab_no_check'", TextView.class);
    target.tab_no_over = Utils.findRequiredViewAsType(source, R.id.tab_no_over, "field 'tab_no_over'", TextView.class);
    target.view_stub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'view_stub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views after unbinding.
    target.back = null;
    target.search_et = null;
    target.delete = null;
    target.search = null;
    target.list_rv = null;
    target.refreshLayout = null;
    target.tab_no_accept = null;
    target.tab_no_finish = null;
    target.tab_no_check = null;
    target.tab_no_over = null;
    target.view_stub = null;
  }
}
