/*
 * Binds each annotated field of ReportStatisticsDetailActivity to its view by id, and clears those
 * fields on unbind. The one-argument constructor searches the activity's decor view, and the other
 * searches a supplied root. Each lookup casts to the field's type and fails when the id is
 * missing, so the layout must provide all seven tabs as TextViews.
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

public class ReportStatisticsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only between binding and unbind; null means the bindings are already cleared.
   */
  private ReportStatisticsDetailActivity target;

  @UiThread
  public ReportStatisticsDetailActivity_ViewBinding(ReportStatisticsDetailActivity target) {
    // Uses the window's whole view tree, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportStatisticsDetailActivity_ViewBinding(ReportStatisticsDetailActivity target,
      View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // Each tab must be a TextView in the layout, because the lookup casts to that type.
    target.tab_whole = Utils.findRequiredViewAsType(source, R.id.tab_whole, "field 'tab_whole'", TextView.class);
    target.tab_refuse = Utils.findRequiredViewAsType(source, R.id.tab_refuse, "field 'tab_refuse'", TextView.class);
    target.tab_nodeal = Utils.findRequiredViewAsType(source, R.id.tab_nodeal, "field 'tab_nodeal'", TextView.class);
    target.tab_deal = Utils.findRequiredViewAsType(source, R.id.tab_deal, "field 'tab_deal'", TextView.class);
    target.tab_order = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tab_order'", TextView.class);
    target.tab_dealing = Utils.findRequiredViewAsType(source, R.id.tab_dealing, "field 'tab_dealing'", TextView.class);
    target.tab_dealed = Utils.findRequiredViewAsType(source, R.id.tab_dealed, "field 'tab_dealed'", TextView.class);
    target.blank_data = Utils.findRequiredViewAsType(source, R.id.blank_data, "field 'blank_data'", ImageView.class);
    // The field is named recyclerView but bound to the patrolreport_rv id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.patrolreport_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportStatisticsDetailActivity target = this.target;
    // A repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to every bound view, including all seven tabs.
    target.back = null;
    target.tab_whole = null;
    target.tab_refuse = null;
    target.tab_nodeal = null;
    target.tab_deal = null;
    target.tab_order = null;
    target.tab_dealing = null;
    target.tab_dealed = null;
    target.blank_data = null;
    target.recyclerView = null;
  }
}
