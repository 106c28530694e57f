/*
 * Binds the twelve TextView fields of BaseMessageFragment to views in the inflated layout and
 * clears them again on unbind. The constructor finds each view by id through
 * Utils.findRequiredViewAsType, which fails with the quoted field description if the view is
 * missing or has the wrong type. Because unbind nulls its target first, a second unbind on the
 * same instance throws IllegalStateException.
 */
package com.galdano.water.fz.deviceMaintain.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class BaseMessageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null marks the bindings as already cleared.
   */
  private BaseMessageFragment target;

  @UiThread
  public BaseMessageFragment_ViewBinding(BaseMessageFragment target, View source) {
    this.target = target;

    target.Unit_tv = Utils.findRequiredViewAsType(source, R.id.Unit_tv, "field 'Unit_tv'", TextView.class);
    target.ServiceDate_tv = Utils.findRequiredViewAsType(source, R.id.ServiceDate_tv, "field 'ServiceDate_tv'", TextView.class);
    target.Address_tv = Utils.findRequiredViewAsType(source, R.id.Address_tv, "field 'Address_tv'", TextView.class);
    target.ChargeName_tv = Utils.findRequiredViewAsType(source, R.id.ChargeName_tv, "field 'ChargeName_tv'", TextView.class);
    target.CheckPerson1_tv = Utils.findRequiredViewAsType(source, R.id.CheckPerson1_tv, "field 'CheckPerson1_tv'", TextView.class);
    target.ServiceReson_tv = Utils.findRequiredViewAsType(source, R.id.ServiceReson_tv, "field 'ServiceReson_tv'", TextView.class);
    target.next_step_tv = Utils.findRequiredViewAsType(source, R.id.next_step_tv, "field 'next_step_tv'", TextView.class);
    // DeviceName_et is looked up as a TextView, matching the field's declared type.
    target.DeviceName_et = Utils.findRequiredViewAsType(source, R.id.DeviceName_et, "field 'DeviceName_et'", TextView.class);
    target.ChargePhone_tv = Utils.findRequiredViewAsType(source, R.id.ChargePhone_tv, "field 'ChargePhone_tv'", TextView.class);
    target.District_tv = Utils.findRequiredViewAsType(source, R.id.District_tv, "field 'District_tv'", TextView.class);
    target.Type_tv = Utils.findRequiredViewAsType(source, R.id.Type_tv, "field 'Type_tv'", TextView.class);
    target.Name_tv = Utils.findRequiredViewAsType(source, R.id.Name_tv, "field 'Name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call fails the null check above.
    this.target = null;

    // Nulling each field drops the fragment's references to views from the destroyed layout.
    target.Unit_tv = null;
    target.ServiceDate_tv = null;
    target.Address_tv = null;
    target.ChargeName_tv = null;
    target.CheckPerson1_tv = null;
    target.ServiceReson_tv = null;
    target.next_step_tv = null;
    target.DeviceName_et = null;
    target.ChargePhone_tv = null;
    target.District_tv = null;
    target.Type_tv = null;
    target.Name_tv = null;
  }
}
