/*
 * Binds and unbinds FunctionFragment's eighteen text views. The constructor finds each view by id
 * under the given root and stores it in the fragment's field of the same name; unbind clears the
 * target reference and then nulls every field. Utils.findRequiredViewAsType throws, naming the
 * field, if an id is missing or the view is not a TextView. unbind works once; a second call
 * throws IllegalStateException because target is already null.
 */
package com.galdano.water.sz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class FunctionFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind uses that null to detect a repeated call.
   */
  private FunctionFragment target;

  /**
   * Must run on the UI thread; source is the inflated root whose hierarchy holds every bound id.
   */
  @UiThread
  public FunctionFragment_ViewBinding(FunctionFragment target, View source) {
    this.target = target;

    // The quoted text is the description used in the error when the view is absent or has the
    // wrong type.
    target.todo_list = Utils.findRequiredViewAsType(source, R.id.todo_list, "field 'todo_list'", TextView.class);
    target.work_order = Utils.findRequiredViewAsType(source, R.id.work_order, "field 'work_order'", TextView.class);
    target.facility_map = Utils.findRequiredViewAsType(source, R.id.facility_map, "field 'facility_map'", TextView.class);
    target.issue_report = Utils.findRequiredViewAsType(source, R.id.issue_report, "field 'issue_report'", TextView.class);
    target.equipment_inquiry = Utils.findRequiredViewAsType(source, R.id.equipment_inquiry, "field 'equipment_inquiry'", TextView.class);
    target.unhandled_exception = Utils.findRequiredViewAsType(source, R.id.unhandled_exception, "field 'unhandled_exception'", TextView.class);
    target.abnormal_data = Utils.findRequiredViewAsType(source, R.id.abnormal_data, "field 'abnormal_data'", TextView.class);
    target.handled_exception = Utils.findRequiredViewAsType(source, R.id.handled_exception, "field 'handled_exception'", TextView.class);
    target.online_target = Utils.findRequiredViewAsType(source, R.id.online_target, "field 'online_target'", TextView.class);
    target.patrol_river = Utils.findRequiredViewAsType(source, R.id.patrol_river, "field 'patrol_river'", TextView.class);
    target.history_target = Utils.findRequiredViewAsType(source, R.id.history_target, "field 'history_target'", TextView.class);
    target.stay_patrol = Utils.findRequiredViewAsType(source, R.id.stay_patrol, "field 'stay_patrol'", TextView.class);
    target.inspected = Utils.findRequiredViewAsType(source, R.id.inspected, "field 'inspected'", TextView.class);
    target.inspection_problem = Utils.findRequiredViewAsType(source, R.id.inspection_problem, "field 'inspection_problem'", TextView.class);
    target.equipment_count = Utils.findRequiredViewAsType(source, R.id.equipment_count, "field 'equipment_count'", TextView.class);
    target.inspection_count = Utils.findRequiredViewAsType(source, R.id.inspection_count, "field 'inspection_count'", TextView.class);
    target.performance_count = Utils.findRequiredViewAsType(source, R.id.performance_count, "field 'performance_count'", TextView.class);
    target.complaint_report = Utils.findRequiredViewAsType(source, R.id.complaint_report, "field 'complaint_report'", TextView.class);
  }

  /**
   * Marked CallSuper, so any subclass overriding unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    FunctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the check above.
    this.target = null;

    // Nulling the fields means the fragment no longer holds its old views after unbinding.
    target.todo_list = null;
    target.work_order = null;
    target.facility_map = null;
    target.issue_report = null;
    target.equipment_inquiry = null;
    target.unhandled_exception = null;
    target.abnormal_data = null;
    target.handled_exception = null;
    target.online_target = null;
    target.patrol_river = null;
    target.history_target = null;
    target.stay_patrol = null;
    target.inspected = null;
    target.inspection_problem = null;
    target.equipment_count = null;
    target.inspection_count = null;
    target.performance_count = null;
    target.complaint_report = null;
  }
}
