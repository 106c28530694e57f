/*
 * Binds MapInterceptWellDetailDialog's message RecyclerView by id and clears it on unbind. The
 * stored dialog reference is nulled first, so calling unbind twice throws instead of clearing
 * twice.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class MapInterceptWellDetailDialog_ViewBinding implements Unbinder {
  private MapInterceptWellDetailDialog target;

  @UiThread
  public MapInterceptWellDetailDialog_ViewBinding(MapInterceptWellDetailDialog target) {
    // Uses the dialog window's decor view as the root of the lookup, so the layout must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapInterceptWellDetailDialog_ViewBinding(MapInterceptWellDetailDialog target,
      View source) {
    this.target = target;

    // Throws, naming msg_rv, if the layout has no view with this id.
    target.msg_rv = Utils.findRequiredViewAsType(source, R.id.msg_rv, "field 'msg_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapInterceptWellDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg_rv = null;
  }
}
