/*
 * Binds each annotated view field of ListingActivity to its layout view and clears those fields
 * again on unbind. The constructor searches a source view for every id and assigns the typed view
 * into the activity's package-private fields. unbind releases the activity and nulls every field
 * so the views are no longer held. unbind can run only once per binding object.
 */
package com.galdano.water.fz.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

/**
 * Holds the activity only between construction and unbind; a null target marks a binding that has
 * already been cleared.
 */
public class ListingActivity_ViewBinding implements Unbinder {
  private ListingActivity target;

  /**
   * Uses the window's decor view as the search root, so any view inside the activity's content can
   * be found.
   */
  @UiThread
  public ListingActivity_ViewBinding(ListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception that names the field when its id is missing or the view
   * has the wrong type. A layout change that drops one of these ids therefore stops the binding
   * here rather than leaving a null field.
   */
  @UiThread
  public ListingActivity_ViewBinding(ListingActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.PointFailure_et = Utils.findRequiredViewAsType(source, R.id.PointFailure_et, "field 'PointFailure_et'", EditText.class);
    target.Reason_et = Utils.findRequiredViewAsType(source, R.id.Reason_et, "field 'Reason_et'", EditText.class);
    target.Phenomenon_et = Utils.findRequiredViewAsType(source, R.id.Phenomenon_et, "field 'Phenomenon_et'", EditText.class);
    target.Result_et = Utils.findRequiredViewAsType(source, R.id.Result_et, "field 'Result_et'", EditText.class);
    target.FaultLocation_et = Utils.findRequiredViewAsType(source, R.id.FaultLocation_et, "field 'FaultLocation_et'", EditText.class);
    target.Field_et = Utils.findRequiredViewAsType(source, R.id.Field_et, "field 'Field_et'", EditText.class);
    target.Surrounding_et = Utils.findRequiredViewAsType(source, R.id.Surrounding_et, "field 'Surrounding_et'", EditText.class);
    target.MotorCode_et = Utils.findRequiredViewAsType(source, R.id.MotorCode_et, "field 'MotorCode_et'", EditText.class);
    target.LaborFeePrice_et = Utils.findRequiredViewAsType(source, R.id.LaborFeePrice_et, "field 'LaborFeePrice_et'", EditText.class);
    target.JourneyTime_et = Utils.findRequiredViewAsType(source, R.id.JourneyTime_et, "field 'JourneyTime_et'", EditText.class);
    target.TravelPrice_et = Utils.findRequiredViewAsType(source, R.id.TravelPrice_et, "field 'TravelPrice_et'", EditText.class);
    target.AllTime_et = Utils.findRequiredViewAsType(source, R.id.AllTime_et, "field 'AllTime_et'", EditText.class);
    target.OutSourcingPrice_et = Utils.findRequiredViewAsType(source, R.id.OutSourcingPrice_et, "field 'OutSourcingPrice_et'", EditText.class);
    target.OnsiteTime_et = Utils.findRequiredViewAsType(source, R.id.OnsiteTime_et, "field 'OnsiteTime_et'", EditText.class);
    target.TotalPrice_et = Utils.findRequiredViewAsType(source, R.id.TotalPrice_et, "field 'TotalPrice_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListingActivity target = this.target;
    // A second call reaches this throw because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields are nulled means a failure part way through still
    // counts as unbound.
    this.target = null;

    target.back = null;
    target.title = null;
    target.PointFailure_et = null;
    target.Reason_et = null;
    target.Phenomenon_et = null;
    target.Result_et = null;
    target.FaultLocation_et = null;
    target.Field_et = null;
    target.Surrounding_et = null;
    target.MotorCode_et = null;
    target.LaborFeePrice_et = null;
    target.JourneyTime_et = null;
    target.TravelPrice_et = null;
    target.AllTime_et = null;
    target.OutSourcingPrice_et = null;
    target.OnsiteTime_et = null;
    target.TotalPrice_et = null;
  }
}
