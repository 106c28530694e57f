/*
 * Butter Knife binder for the detail dialog. Its constructor looks up the seven text boxes and two
 * buttons by id inside a root view and stores them in the dialog's package-private fields, and
 * unbind sets those fields back to null. The one-argument constructor uses the dialog window's
 * decor view as that root.
 */
package com.galdano.water.sz.emergency.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EditEmergencyDetailDialog_ViewBinding implements Unbinder {
  /**
   * This is the dialog whose fields are bound. It becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private EditEmergencyDetailDialog target;

  /**
   * The dialog's window must already exist, because the lookup searches its decor view for the
   * ids.
   */
  @UiThread
  public EditEmergencyDetailDialog_ViewBinding(EditEmergencyDetailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEmergencyDetailDialog_ViewBinding(EditEmergencyDetailDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the root or the view is not of the given type;
    // the quoted text names the field in that error.
    target.firsteventcontent_et = Utils.findRequiredViewAsType(source, R.id.firsteventcontent_et, "field 'firsteventcontent_et'", EditText.class);
    target.firsteventsource_et = Utils.findRequiredViewAsType(source, R.id.firsteventsource_et, "field 'firsteventsource_et'", EditText.class);
    target.firsteventspot_et = Utils.findRequiredViewAsType(source, R.id.firsteventspot_et, "field 'firsteventspot_et'", EditText.class);
    target.firsteventtime_et = Utils.findRequiredViewAsType(source, R.id.firsteventtime_et, "field 'firsteventtime_et'", EditText.class);
    target.firsteventtype_et = Utils.findRequiredViewAsType(source, R.id.firsteventtype_et, "field 'firsteventtype_et'", EditText.class);
    target.pollutant_et = Utils.findRequiredViewAsType(source, R.id.pollutant_et, "field 'pollutant_et'", EditText.class);
    target.firsteventdesc_et = Utils.findRequiredViewAsType(source, R.id.firsteventdesc_et, "field 'firsteventdesc_et'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEmergencyDetailDialog target = this.target;
    // Clearing target before the fields means a second call throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firsteventcontent_et = null;
    target.firsteventsource_et = null;
    target.firsteventspot_et = null;
    target.firsteventtime_et = null;
    target.firsteventtype_et = null;
    target.pollutant_et = null;
    target.firsteventdesc_et = null;
    target.cancel = null;
    target.ok = null;
  }
}
