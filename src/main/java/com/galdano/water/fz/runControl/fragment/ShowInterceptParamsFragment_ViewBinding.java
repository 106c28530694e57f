/*
 * Butter Knife binding that looks up ShowInterceptParamsFragment's four value TextViews by ID in
 * the inflated view and assigns them to its fields. unbind nulls the target and then each field,
 * and a second unbind throws IllegalStateException.
 */
package com.galdano.water.fz.runControl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ShowInterceptParamsFragment_ViewBinding implements Unbinder {
  private ShowInterceptParamsFragment target;

  @UiThread
  public ShowInterceptParamsFragment_ViewBinding(ShowInterceptParamsFragment target, View source) {
    this.target = target;

    // A missing ID or a view that isn't a TextView throws at bind time, with the field name in the
    // message.
    target.Water_crest_height = Utils.findRequiredViewAsType(source, R.id.Water_crest_height, "field 'Water_crest_height'", TextView.class);
    target.Flood_level_setting = Utils.findRequiredViewAsType(source, R.id.Flood_level_setting, "field 'Flood_level_setting'", TextView.class);
    target.Setting_subsided_liquid_level = Utils.findRequiredViewAsType(source, R.id.Setting_subsided_liquid_level, "field 'Setting_subsided_liquid_level'", TextView.class);
    target.Rainy_season_time = Utils.findRequiredViewAsType(source, R.id.Rainy_season_time, "field 'Rainy_season_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowInterceptParamsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.Water_crest_height = null;
    target.Flood_level_setting = null;
    target.Setting_subsided_liquid_level = null;
    target.Rainy_season_time = null;
  }
}
