/*
 * Binds the back button, list and empty-state image of CollectTargetActicity to its fields and
 * nulls them once on unbind. Each lookup fails if the ID is missing or the view is of the wrong
 * type.
 */
package com.galdano.water.sz.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class CollectTargetActicity_ViewBinding implements Unbinder {
  private CollectTargetActicity target;

  @UiThread
  public CollectTargetActicity_ViewBinding(CollectTargetActicity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectTargetActicity_ViewBinding(CollectTargetActicity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.target_rv = Utils.findRequiredViewAsType(source, R.id.target_rv, "field 'target_rv'", RecyclerView.class);
    target.blank_data = Utils.findRequiredViewAsType(source, R.id.blank_data, "field 'blank_data'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectTargetActicity target = this.target;
    // A second unbind throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.target_rv = null;
    target.blank_data = null;
  }
}
