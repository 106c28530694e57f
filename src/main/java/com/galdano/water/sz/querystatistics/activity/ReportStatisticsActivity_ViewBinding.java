/*
 * Connects each annotated field of ReportStatisticsActivity to its view in the layout, and clears
 * those fields again on unbind. The one-argument constructor searches the activity's decor view,
 * and the two-argument one searches any given root. Each lookup casts to the field's declared type
 * and fails when the id is missing, so layout ids and field types must stay in step.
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

public class ReportStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private ReportStatisticsActivity target;

  @UiThread
  public ReportStatisticsActivity_ViewBinding(ReportStatisticsActivity target) {
    // Searches the whole window's view tree, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportStatisticsActivity_ViewBinding(ReportStatisticsActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.select_tv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'select_tv'", ImageView.class);
    target.count1_tv = Utils.findRequiredViewAsType(source, R.id.count1_tv, "field 'count1_tv'", TextView.class);
    target.count2_tv = Utils.findRequiredViewAsType(source, R.id.count2_tv, "field 'count2_tv'", TextView.class);
    target.count3_tv = Utils.findRequiredViewAsType(source, R.id.count3_tv, "field 'count3_tv'", TextView.class);
    target.more_tv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'more_tv'", TextView.class);
    target.blank_data = Utils.findRequiredViewAsType(source, R.id.blank_data, "field 'blank_data'", ImageView.class);
    target.report1_psv = Utils.findRequiredViewAsType(source, R.id.report1_psv, "field 'report1_psv'", PatrolStatisticsView.class);
    // Field name and view id differ here: recyclerView is bound to patrolreport_rv.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.patrolreport_rv, "field 'recyclerView'", RecyclerView.class);
    target.report1 = Utils.findRequiredViewAsType(source, R.id.report1_view, "field 'report1'", ReportStatisticsView.class);
    target.report2 = Utils.findRequiredViewAsType(source, R.id.report2_view, "field 'report2'", ReportStatisticsView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportStatisticsActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.back = null;
    target.select_tv = null;
    target.count1_tv = null;
    target.count2_tv = null;
    target.count3_tv = null;
    target.more_tv = null;
    target.blank_data = null;
    target.report1_psv = null;
    target.recyclerView = null;
    target.report1 = null;
    target.report2 = null;
  }
}
