/*
 * Attaches the six views used by StorageFragment (filter label, search box, search icon, list,
 * empty-state stub and refresh layout) and detaches them again. The constructor finds each view by
 * its R.id in the given source view and stores it in the fragment field of the same name. unbind()
 * nulls those fields and may run only once.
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

public class StorageFragment_ViewBinding implements Unbinder {
  private StorageFragment target;

  @UiThread
  public StorageFragment_ViewBinding(StorageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // class; the quoted text names the field in that failure message.
    target.select_tv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'select_tv'", TextView.class);
    target.content_serach_et = Utils.findRequiredViewAsType(source, R.id.content_serach_et, "field 'content_serach_et'", EditText.class);
    target.to_search_iv = Utils.findRequiredViewAsType(source, R.id.to_search_iv, "field 'to_search_iv'", ImageView.class);
    target.run_control_rv = Utils.findRequiredViewAsType(source, R.id.run_control_rv, "field 'run_control_rv'", RecyclerView.class);
    target.view_stub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'view_stub'", ViewStub.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageFragment target = this.target;
    // A second unbind() call throws, because this.target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_tv = null;
    target.content_serach_et = null;
    target.to_search_iv = null;
    target.run_control_rv = null;
    target.view_stub = null;
    target.refresh = null;
  }
}
