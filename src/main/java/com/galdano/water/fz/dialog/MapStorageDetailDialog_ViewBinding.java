/*
 * Connects MapStorageDetailDialog's msg_rv field to the RecyclerView with id msg_rv, and unbind
 * clears it. The lookup starts at the dialog window's decor view unless a source view is passed.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class MapStorageDetailDialog_ViewBinding implements Unbinder {
  private MapStorageDetailDialog target;

  @UiThread
  public MapStorageDetailDialog_ViewBinding(MapStorageDetailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapStorageDetailDialog_ViewBinding(MapStorageDetailDialog target, View source) {
    this.target = target;

    // Throws if no view has that id or the view is not a RecyclerView, so a layout change shows up
    // as soon as binding runs.
    target.msg_rv = Utils.findRequiredViewAsType(source, R.id.msg_rv, "field 'msg_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapStorageDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg_rv = null;
  }
}
