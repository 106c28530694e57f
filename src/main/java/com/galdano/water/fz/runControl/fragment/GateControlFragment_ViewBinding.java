/*
 * Connects thirty TextViews found in a layout view to the matching fields of a
 * GateControlFragment, and later detaches them. The constructor looks up each view by id inside
 * the given root view and stores it straight into the fragment's package-visible fields. unbind
 * reverses this by nulling every one of those fields. The pair is meant to be used once: construct
 * it when the fragment's view exists, and call unbind once when that view goes away. The ids form
 * numbered groups: groups 1 to 3 hold eight readouts each, group 4 holds five and group 5 holds
 * one.
 */
package com.galdano.water.fz.runControl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class GateControlFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null here marks the bindings as already
   * cleared.
   */
  private GateControlFragment target;

  /**
   * Must run on the UI thread, as the annotation declares. Every lookup is required: if an id is
   * missing from source, or the view found there is not a TextView, the library throws with a
   * message naming the field in quotes. The layout and these ids therefore have to change
   * together.
   */
  @UiThread
  public GateControlFragment_ViewBinding(GateControlFragment target, View source) {
    this.target = target;

    target.local_remote_1 = Utils.findRequiredViewAsType(source, R.id.local_remote_1, "field 'local_remote_1'", TextView.class);
    target.run_1 = Utils.findRequiredViewAsType(source, R.id.run_1, "field 'run_1'", TextView.class);
    target.Fault_type_1 = Utils.findRequiredViewAsType(source, R.id.Fault_type_1, "field 'Fault_type_1'", TextView.class);
    target.Cumulative_running_time_1 = Utils.findRequiredViewAsType(source, R.id.Cumulative_running_time_1, "field 'Cumulative_running_time_1'", TextView.class);
    target.Cumulative_number_of_starts_1 = Utils.findRequiredViewAsType(source, R.id.Cumulative_number_of_starts_1, "field 'Cumulative_number_of_starts_1'", TextView.class);
    target.Continuous_running_time_1 = Utils.findRequiredViewAsType(source, R.id.Continuous_running_time_1, "field 'Continuous_running_time_1'", TextView.class);
    target.Frequency_feedback_1 = Utils.findRequiredViewAsType(source, R.id.Frequency_feedback_1, "field 'Frequency_feedback_1'", TextView.class);
    target.electric_1 = Utils.findRequiredViewAsType(source, R.id.electric_1, "field 'electric_1'", TextView.class);
    target.local_remote_2 = Utils.findRequiredViewAsType(source, R.id.local_remote_2, "field 'local_remote_2'", TextView.class);
    target.run_2 = Utils.findRequiredViewAsType(source, R.id.run_2, "field 'run_2'", TextView.class);
    target.Fault_type_2 = Utils.findRequiredViewAsType(source, R.id.Fault_type_2, "field 'Fault_type_2'", TextView.class);
    target.Cumulative_running_time_2 = Utils.findRequiredViewAsType(source, R.id.Cumulative_running_time_2, "field 'Cumulative_running_time_2'", TextView.class);
    target.Cumulative_number_of_starts_2 = Utils.findRequiredViewAsType(source, R.id.Cumulative_number_of_starts_2, "field 'Cumulative_number_of_starts_2'", TextView.class);
    target.Continuous_running_time_2 = Utils.findRequiredViewAsType(source, R.id.Continuous_running_time_2, "field 'Continuous_running_time_2'", TextView.class);
    target.Frequency_feedback_2 = Utils.findRequiredViewAsType(source, R.id.Frequency_feedback_2, "field 'Frequency_feedback_2'", TextView.class);
    target.electric_2 = Utils.findRequiredViewAsType(source, R.id.electric_2, "field 'electric_2'", TextView.class);
    target.local_remote_3 = Utils.findRequiredViewAsType(source, R.id.local_remote_3, "field 'local_remote_3'", TextView.class);
    target.run_3 = Utils.findRequiredViewAsType(source, R.id.run_3, "field 'run_3'", TextView.class);
    target.Fault_type_3 = Utils.findRequiredViewAsType(source, R.id.Fault_type_3, "field 'Fault_type_3'", TextView.class);
    target.Cumulative_running_time_3 = Utils.findRequiredViewAsType(source, R.id.Cumulative_running_time_3, "field 'Cumulative_running_time_3'", TextView.class);
    target.Cumulative_number_of_starts_3 = Utils.findRequiredViewAsType(source, R.id.Cumulative_number_of_starts_3, "field 'Cumulative_number_of_starts_3'", TextView.class);
    target.Continuous_running_time_3 = Utils.findRequiredViewAsType(source, R.id.Continuous_running_time_3, "field 'Continuous_running_time_3'", TextView.class);
    target.Frequency_feedback_3 = Utils.findRequiredViewAsType(source, R.id.Frequency_feedback_3, "field 'Frequency_feedback_3'", TextView.class);
    target.electric_3 = Utils.findRequiredViewAsType(source, R.id.electric_3, "field 'electric_3'", TextView.class);
    // Group 4 binds a different set of five views than groups 1 to 3, and group 5 binds only
    // liquid_level_5. Adding a field means adding both a lookup here and a matching null-out in
    // unbind.
    target.local_remote_4 = Utils.findRequiredViewAsType(source, R.id.local_remote_4, "field 'local_remote_4'", TextView.class);
    target.run_4 = Utils.findRequiredViewAsType(source, R.id.run_4, "field 'run_4'", TextView.class);
    target.electricity_4 = Utils.findRequiredViewAsType(source, R.id.electricity_4, "field 'electricity_4'", TextView.class);
    target.Cumulative_running_time_4 = Utils.findRequiredViewAsType(source, R.id.Cumulative_running_time_4, "field 'Cumulative_running_time_4'", TextView.class);
    target.fault_4 = Utils.findRequiredViewAsType(source, R.id.fault_4, "field 'fault_4'", TextView.class);
    target.liquid_level_5 = Utils.findRequiredViewAsType(source, R.id.liquid_level_5, "field 'liquid_level_5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the member before touching any field. A second unbind
    // call then finds null and throws IllegalStateException instead of running again.
    GateControlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the old view hierarchy be collected while the fragment
    // instance lives on. After this the fragment must not read these fields until a new binding is
    // made.
    target.local_remote_1 = null;
    target.run_1 = null;
    target.Fault_type_1 = null;
    target.Cumulative_running_time_1 = null;
    target.Cumulative_number_of_starts_1 = null;
    target.Continuous_running_time_1 = null;
    target.Frequency_feedback_1 = null;
    target.electric_1 = null;
    target.local_remote_2 = null;
    target.run_2 = null;
    target.Fault_type_2 = null;
    target.Cumulative_running_time_2 = null;
    target.Cumulative_number_of_starts_2 = null;
    target.Continuous_running_time_2 = null;
    target.Frequency_feedback_2 = null;
    target.electric_2 = null;
    target.local_remote_3 = null;
    target.run_3 = null;
    target.Fault_type_3 = null;
    target.Cumulative_running_time_3 = null;
    target.Cumulative_number_of_starts_3 = null;
    target.Continuous_running_time_3 = null;
    target.Frequency_feedback_3 = null;
    target.electric_3 = null;
    target.local_remote_4 = null;
    target.run_4 = null;
    target.electricity_4 = null;
    target.Cumulative_running_time_4 = null;
    target.fault_4 = null;
    target.liquid_level_5 = null;
  }
}
