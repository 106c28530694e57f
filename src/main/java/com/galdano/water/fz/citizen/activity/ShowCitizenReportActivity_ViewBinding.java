/*
 * Binds the eight views that ShowCitizenReportActivity uses by their layout ids, and releases them
 * on unbind.
 */
package com.galdano.water.fz.citizen.activity;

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

public class ShowCitizenReportActivity_ViewBinding implements Unbinder {
  private ShowCitizenReportActivity target;

  @UiThread
  public ShowCitizenReportActivity_ViewBinding(ShowCitizenReportActivity target) {
    // Looks views up under the window's decor view, which needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowCitizenReportActivity_ViewBinding(ShowCitizenReportActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is missing from the layout or has
    // another view type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.select_tv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'select_tv'", TextView.class);
    target.content_serach_et = Utils.findRequiredViewAsType(source, R.id.content_serach_et, "field 'content_serach_et'", EditText.class);
    target.to_search_iv = Utils.findRequiredViewAsType(source, R.id.to_search_iv, "field 'to_search_iv'", ImageView.class);
    target.report_rv = Utils.findRequiredViewAsType(source, R.id.report_rv, "field 'report_rv'", RecyclerView.class);
    target.blank_img = Utils.findRequiredViewAsType(source, R.id.blank_img, "field 'blank_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCitizenReportActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views.
    target.back = null;
    target.title = null;
    target.search = null;
    target.select_tv = null;
    target.content_serach_et = null;
    target.to_search_iv = null;
    target.report_rv = null;
    target.blank_img = null;
  }
}
