/*
 * Butter Knife binding for AddMonitorPointDialog. The constructors look up each bound id in the
 * dialog's view tree and assign the view to the matching field, and unbind sets those fields back
 * to null.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class AddMonitorPointDialog_ViewBinding implements Unbinder {
  private AddMonitorPointDialog target;

  @UiThread
  public AddMonitorPointDialog_ViewBinding(AddMonitorPointDialog target) {
    // Uses the window's decor view as the root of the lookups, so the dialog's content must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMonitorPointDialog_ViewBinding(AddMonitorPointDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.monitorName_et = Utils.findRequiredViewAsType(source, R.id.monitorName_et, "field 'monitorName_et'", EditText.class);
    target.monitorCode_et = Utils.findRequiredViewAsType(source, R.id.monitorCode_et, "field 'monitorCode_et'", EditText.class);
    target.monitorTypeid_et = Utils.findRequiredViewAsType(source, R.id.monitorTypeid_et, "field 'monitorTypeid_et'", EditText.class);
    target.longitude_et = Utils.findRequiredViewAsType(source, R.id.longitude_et, "field 'longitude_et'", EditText.class);
    target.latitude_et = Utils.findRequiredViewAsType(source, R.id.latitude_et, "field 'latitude_et'", EditText.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMonitorPointDialog target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.monitorName_et = null;
    target.monitorCode_et = null;
    target.monitorTypeid_et = null;
    target.longitude_et = null;
    target.latitude_et = null;
    target.ok = null;
  }
}
