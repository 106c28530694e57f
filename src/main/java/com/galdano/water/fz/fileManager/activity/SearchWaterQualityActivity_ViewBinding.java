/*
 * Connects SearchWaterQualityActivity's view fields to the views in its layout and releases them
 * again. The constructors look up each view by id under a source view, cast it to the field's type
 * and assign it. unbind clears every one of those fields, detaches from the activity, and can
 * succeed only once.
 */
package com.galdano.water.fz.fileManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class SearchWaterQualityActivity_ViewBinding implements Unbinder {
  private SearchWaterQualityActivity target;

  @UiThread
  public SearchWaterQualityActivity_ViewBinding(SearchWaterQualityActivity target) {
    // Uses the activity window's decor view as the search root, so the whole window's hierarchy is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchWaterQualityActivity_ViewBinding(SearchWaterQualityActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all nine views.
    target.hostory_rv = Utils.findRequiredViewAsType(source, R.id.hostory_rv, "field 'hostory_rv'", RecyclerView.class);
    target.clear_hostory_tv = Utils.findRequiredViewAsType(source, R.id.clear_hostory_tv, "field 'clear_hostory_tv'", TextView.class);
    target.hostory_ll = Utils.findRequiredViewAsType(source, R.id.hostory_ll, "field 'hostory_ll'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The field mSearch is bound to the view with id et_search.
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearch'", EditText.class);
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", ImageView.class);
    target.search_tv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'search_tv'", TextView.class);
    target.search_water_wuality_rv = Utils.findRequiredViewAsType(source, R.id.search_water_wuality_rv, "field 'search_water_wuality_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchWaterQualityActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hostory_rv = null;
    target.clear_hostory_tv = null;
    target.hostory_ll = null;
    target.back = null;
    target.title = null;
    target.mSearch = null;
    target.tv_clear = null;
    target.search_tv = null;
    target.search_water_wuality_rv = null;
  }
}
