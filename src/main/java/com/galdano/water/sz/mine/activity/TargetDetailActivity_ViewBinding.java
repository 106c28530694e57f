/*
 * Connects TargetDetailActivity's annotated view fields to its layout views by id and releases
 * them on unbind; here the history chart is looked up as HistoryTargetLineChart.
 */
package com.galdano.water.sz.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;
import com.galdano.water.sz.onlinemonitor.activity.HistoryTargetLineChart;
import com.galdano.water.sz.onlinemonitor.activity.ProgressView;

public class TargetDetailActivity_ViewBinding implements Unbinder {
  private TargetDetailActivity target;

  @UiThread
  public TargetDetailActivity_ViewBinding(TargetDetailActivity target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetDetailActivity_ViewBinding(TargetDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the
    // stated class, naming the field in the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.target_pv = Utils.findRequiredViewAsType(source, R.id.target_pv, "field 'target_pv'", ProgressView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.blank_data = Utils.findRequiredViewAsType(source, R.id.blank_data, "field 'blank_data'", ImageView.class);
    target.target_ht = Utils.findRequiredViewAsType(source, R.id.target_ht, "field 'target_ht'", HistoryTargetLineChart.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    target.point_tv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'point_tv'", TextView.class);
  }

  /**
   * Nulls all nine bound fields and the activity reference; calling it a second time throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    TargetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.target_pv = null;
    target.name_tv = null;
    target.time_tv = null;
    target.rl = null;
    target.blank_data = null;
    target.target_ht = null;
    target.select = null;
    target.point_tv = null;
  }
}
