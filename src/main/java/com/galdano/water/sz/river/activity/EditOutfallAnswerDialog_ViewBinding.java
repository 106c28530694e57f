/*
 * Binds and releases the outfall dialog's fourteen view fields. Lookups go through the dialog's
 * decor view or a supplied root. Each one is required and checked against its expected class, so a
 * missing or mismatched view fails at bind time and names the field. unbind clears all the fields
 * once and throws on a repeat call.
 */
package com.galdano.water.sz.river.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EditOutfallAnswerDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private EditOutfallAnswerDialog target;

  @UiThread
  public EditOutfallAnswerDialog_ViewBinding(EditOutfallAnswerDialog target) {
    // Needs the dialog's window to exist with its content already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOutfallAnswerDialog_ViewBinding(EditOutfallAnswerDialog target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    // The three radio groups are bound as groups. Their buttons, such as ifstream_0, are reached
    // through check and getCheckedRadioButtonId and are not bound as fields.
    target.ifstream = Utils.findRequiredViewAsType(source, R.id.ifstream, "field 'ifstream'", RadioGroup.class);
    target.rainpolution = Utils.findRequiredViewAsType(source, R.id.rainpolution, "field 'rainpolution'", RadioGroup.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", RadioGroup.class);
    target.station = Utils.findRequiredViewAsType(source, R.id.station, "field 'station'", EditText.class);
    target.river = Utils.findRequiredViewAsType(source, R.id.river, "field 'river'", EditText.class);
    target.pipeline = Utils.findRequiredViewAsType(source, R.id.pipeline, "field 'pipeline'", EditText.class);
    target.facilities = Utils.findRequiredViewAsType(source, R.id.facilities, "field 'facilities'", EditText.class);
    target.garbage = Utils.findRequiredViewAsType(source, R.id.garbage, "field 'garbage'", EditText.class);
    target.green = Utils.findRequiredViewAsType(source, R.id.green, "field 'green'", EditText.class);
    target.equipment = Utils.findRequiredViewAsType(source, R.id.equipment, "field 'equipment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditOutfallAnswerDialog target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that touches these fields gets null.
    target.close = null;
    target.recyclerView = null;
    target.ok = null;
    target.cancel = null;
    target.ifstream = null;
    target.rainpolution = null;
    target.amount = null;
    target.station = null;
    target.river = null;
    target.pipeline = null;
    target.facilities = null;
    target.garbage = null;
    target.green = null;
    target.equipment = null;
  }
}
