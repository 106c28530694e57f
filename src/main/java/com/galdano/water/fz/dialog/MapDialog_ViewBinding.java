/*
 * Binds MapDialog's device RecyclerView by id from the dialog's view tree and clears it on unbind.
 * A second unbind throws, because the stored dialog reference is nulled first.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class MapDialog_ViewBinding implements Unbinder {
  private MapDialog target;

  @UiThread
  public MapDialog_ViewBinding(MapDialog target) {
    // The search starts at the dialog window's decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapDialog_ViewBinding(MapDialog target, View source) {
    this.target = target;

    target.deviceRv = Utils.findRequiredViewAsType(source, R.id.device_rv, "field 'deviceRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRv = null;
  }
}
