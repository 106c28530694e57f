package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class MapGateDetailDialog_ViewBinding implements Unbinder {
  private MapGateDetailDialog target;

  @UiThread
  public MapGateDetailDialog_ViewBinding(MapGateDetailDialog target) {
    // Looks views up in the dialog's whole window, so its content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapGateDetailDialog_ViewBinding(MapGateDetailDialog target, View source) {
    this.target = target;

    // Throws if msg_rv is missing from the layout or is not a RecyclerView.
    target.msg_rv = Utils.findRequiredViewAsType(source, R.id.msg_rv, "field 'msg_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapGateDetailDialog target = this.target;
    // Single use: calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg_rv = null;
  }
}
