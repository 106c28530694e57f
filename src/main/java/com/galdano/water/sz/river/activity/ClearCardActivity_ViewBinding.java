/*
 * Finds each @BindView view of ClearCardActivity in a view tree by its resource id and assigns it
 * to the matching field. unbind nulls every one of those fields and refuses a second call.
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

public class ClearCardActivity_ViewBinding implements Unbinder {
  private ClearCardActivity target;

  @UiThread
  public ClearCardActivity_ViewBinding(ClearCardActivity target) {
    // The decor view is the search root, so the activity's layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearCardActivity_ViewBinding(ClearCardActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", TextView.class);
    // The view with id search_et is stored in the field named content_serach_et. The id and the
    // field name differ, and both must stay in step with the layout.
    target.content_serach_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'content_serach_et'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearCardActivity target = this.target;
    // A null target means unbind already ran, so the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.condition = null;
    target.content_serach_et = null;
    target.search = null;
    target.recyclerView = null;
    target.add = null;
  }
}
