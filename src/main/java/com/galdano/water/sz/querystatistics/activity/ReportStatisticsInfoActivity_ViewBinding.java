/*
 * Connects the layout views to the matching fields of ReportStatisticsInfoActivity and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument constructor does the lookups against any given root view. unbind may run only once
 * per binding.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ReportStatisticsInfoActivity_ViewBinding implements Unbinder {
  private ReportStatisticsInfoActivity target;

  @UiThread
  public ReportStatisticsInfoActivity_ViewBinding(ReportStatisticsInfoActivity target) {
    // Uses the activity's whole window as the root, so all ids are searched in the inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportStatisticsInfoActivity_ViewBinding(ReportStatisticsInfoActivity target, View source) {
    // target is kept so that unbind can clear the same fields later.
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type; a missing or mistyped
    // view fails here, and the quoted field name appears in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.addr_tv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addr_tv'", TextView.class);
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.code_tv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'code_tv'", TextView.class);
    target.create_time_tv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'create_time_tv'", TextView.class);
    target.pics_rv = Utils.findRequiredViewAsType(source, R.id.pics_rv, "field 'pics_rv'", RecyclerView.class);
    target.complete_time_tv = Utils.findRequiredViewAsType(source, R.id.complete_time_tv, "field 'complete_time_tv'", TextView.class);
    target.complete_remark_tv = Utils.findRequiredViewAsType(source, R.id.complete_remark_tv, "field 'complete_remark_tv'", TextView.class);
    target.complete_pics_rv = Utils.findRequiredViewAsType(source, R.id.complete_pics_rv, "field 'complete_pics_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is set to null before clearing, so a second unbind
    // finds null and throws instead of clearing twice.
    ReportStatisticsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every bound view reference lets the views be collected once the activity is gone.
    target.back = null;
    target.name_tv = null;
    target.addr_tv = null;
    target.remark_tv = null;
    target.type_tv = null;
    target.code_tv = null;
    target.create_time_tv = null;
    target.pics_rv = null;
    target.complete_time_tv = null;
    target.complete_remark_tv = null;
    target.complete_pics_rv = null;
  }
}
