/*
 * Connects GreenCardActivity's annotated view fields to the views in its layout, and clears them
 * again. The one-argument constructor searches the activity's window decor view. Each lookup casts
 * the view to the field's type and fails if the id is absent. unbind() nulls every field and can
 * run only once.
 */
package com.galdano.water.sz.river.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class GreenCardActivity_ViewBinding implements Unbinder {
  private GreenCardActivity target;

  @UiThread
  public GreenCardActivity_ViewBinding(GreenCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreenCardActivity_ViewBinding(GreenCardActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", TextView.class);
    // The search_et id fills the field named content_serach_et.
    target.content_serach_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'content_serach_et'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GreenCardActivity target = this.target;
    // On a second unbind() the target is already cleared, so the call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.condition = null;
    target.content_serach_et = null;
    target.search = null;
    target.recyclerView = null;
  }
}
