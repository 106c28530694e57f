/*
 * Connects InterceptWellFragment's filter label, search box, search button, list, swipe layout and
 * empty-state stub to their layout views, and clears them again. The constructor looks up each id
 * under the given root and assigns the matching field, failing when a view is missing or of
 * another type. unbind drops the target and nulls the six fields, and a second call throws.
 */
package com.galdano.water.fz.runControl.fragment;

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

public class InterceptWellFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private InterceptWellFragment target;

  @UiThread
  public InterceptWellFragment_ViewBinding(InterceptWellFragment target, View source) {
    this.target = target;

    target.select_tv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'select_tv'", TextView.class);
    target.content_serach_et = Utils.findRequiredViewAsType(source, R.id.content_serach_et, "field 'content_serach_et'", EditText.class);
    target.to_search_iv = Utils.findRequiredViewAsType(source, R.id.to_search_iv, "field 'to_search_iv'", ImageView.class);
    target.run_control_rv = Utils.findRequiredViewAsType(source, R.id.run_control_rv, "field 'run_control_rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // The lookup needs the stub still in place in the layout, before anything inflates it and
    // takes it out of the hierarchy.
    target.view_stub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'view_stub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterceptWellFragment target = this.target;
    // Guards against a repeat unbind once the target has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_tv = null;
    target.content_serach_et = null;
    target.to_search_iv = null;
    target.run_control_rv = null;
    target.refresh = null;
    target.view_stub = null;
  }
}
