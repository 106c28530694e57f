/*
 * Attaches eleven TextView references to a ShowPumpParamsFragment and later detaches them. The
 * constructor finds each view by its R.id inside the given source view and stores it in the
 * matching fragment field. unbind() sets every one of those fields back to null, so the fragment
 * stops holding the views. The binding is meant to be made once and released once; a second
 * unbind() throws.
 */
package com.galdano.water.fz.runControl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ShowPumpParamsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind() call is detected.
   */
  private ShowPumpParamsFragment target;

  @UiThread
  public ShowPumpParamsFragment_ViewBinding(ShowPumpParamsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView; the quoted text names the field in that failure message.
    target.start_1 = Utils.findRequiredViewAsType(source, R.id.start_1, "field 'start_1'", TextView.class);
    target.stop_1 = Utils.findRequiredViewAsType(source, R.id.stop_1, "field 'stop_1'", TextView.class);
    target.start_2 = Utils.findRequiredViewAsType(source, R.id.start_2, "field 'start_2'", TextView.class);
    target.stop_2 = Utils.findRequiredViewAsType(source, R.id.stop_2, "field 'stop_2'", TextView.class);
    target.start_3 = Utils.findRequiredViewAsType(source, R.id.start_3, "field 'start_3'", TextView.class);
    target.stop_3 = Utils.findRequiredViewAsType(source, R.id.stop_3, "field 'stop_3'", TextView.class);
    target.scram_stop = Utils.findRequiredViewAsType(source, R.id.scram_stop, "field 'scram_stop'", TextView.class);
    target.frequency_of_given_1 = Utils.findRequiredViewAsType(source, R.id.frequency_of_given_1, "field 'frequency_of_given_1'", TextView.class);
    target.frequency_of_given_2 = Utils.findRequiredViewAsType(source, R.id.frequency_of_given_2, "field 'frequency_of_given_2'", TextView.class);
    target.frequency_of_given_3 = Utils.findRequiredViewAsType(source, R.id.frequency_of_given_3, "field 'frequency_of_given_3'", TextView.class);
    target.grid_reverses_current = Utils.findRequiredViewAsType(source, R.id.grid_reverses_current, "field 'grid_reverses_current'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPumpParamsFragment target = this.target;
    // Repeated unbinding fails loudly instead of silently nulling fields on a fragment that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fragment's fields.
    this.target = null;

    target.start_1 = null;
    target.stop_1 = null;
    target.start_2 = null;
    target.stop_2 = null;
    target.start_3 = null;
    target.stop_3 = null;
    target.scram_stop = null;
    target.frequency_of_given_1 = null;
    target.frequency_of_given_2 = null;
    target.frequency_of_given_3 = null;
    target.grid_reverses_current = null;
  }
}
