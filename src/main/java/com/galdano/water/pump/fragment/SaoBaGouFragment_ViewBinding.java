/*
 * Connects the annotated view fields of SaoBaGouFragment to views in an inflated layout, and
 * clears them again. The constructor looks up each view id in source and assigns it to its field,
 * failing if a required view is missing or has another type. unbind, called from
 * BaseFragment.onDestroy through the Unbinder, sets every field to null, and SaoBaGouFragment's
 * success callback checks for that null. Each binding can be unbound only once.
 */
package com.galdano.water.pump.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class SaoBaGouFragment_ViewBinding implements Unbinder {
  /**
   * Set while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private SaoBaGouFragment target;

  @UiThread
  public SaoBaGouFragment_ViewBinding(SaoBaGouFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is absent from
    // source or the view is not of the given class.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.webView_content = Utils.findRequiredViewAsType(source, R.id.webView_content, "field 'webView_content'", FrameLayout.class);
    target.liquid_level_before_pool = Utils.findRequiredViewAsType(source, R.id.liquid_level_before_pool, "field 'liquid_level_before_pool'", TextView.class);
    target.liquid_level_high_before_pool = Utils.findRequiredViewAsType(source, R.id.liquid_level_high_before_pool, "field 'liquid_level_high_before_pool'", TextView.class);
    target.high_alarm = Utils.findRequiredViewAsType(source, R.id.high_alarm, "field 'high_alarm'", TextView.class);
    target.low_alarm = Utils.findRequiredViewAsType(source, R.id.low_alarm, "field 'low_alarm'", TextView.class);
    target.liquid_level_out = Utils.findRequiredViewAsType(source, R.id.liquid_level_out, "field 'liquid_level_out'", TextView.class);
    target.liquid_level_low = Utils.findRequiredViewAsType(source, R.id.liquid_level_low, "field 'liquid_level_low'", TextView.class);
    target.liquid_level_high = Utils.findRequiredViewAsType(source, R.id.liquid_level_high, "field 'liquid_level_high'", TextView.class);
    target.run_signal_1_saobagou = Utils.findRequiredViewAsType(source, R.id.run_signal_1_saobagou, "field 'run_signal_1_saobagou'", TextView.class);
    target.start_stop_1_saobagou = Utils.findRequiredViewAsType(source, R.id.start_stop_1_saobagou, "field 'start_stop_1_saobagou'", TextView.class);
    target.run_signal_2_saobagou = Utils.findRequiredViewAsType(source, R.id.run_signal_2_saobagou, "field 'run_signal_2_saobagou'", TextView.class);
    target.start_stop_2_saobagou = Utils.findRequiredViewAsType(source, R.id.start_stop_2_saobagou, "field 'start_stop_2_saobagou'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaoBaGouFragment target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first drops this binding's reference to the fragment, and it is what makes
    // any later unbind throw.
    this.target = null;

    // Every field assigned in the constructor is nulled, including run_signal_1_saobagou, the
    // field the fragment's success callback tests before updating views.
    target.image = null;
    target.webView_content = null;
    target.liquid_level_before_pool = null;
    target.liquid_level_high_before_pool = null;
    target.high_alarm = null;
    target.low_alarm = null;
    target.liquid_level_out = null;
    target.liquid_level_low = null;
    target.liquid_level_high = null;
    target.run_signal_1_saobagou = null;
    target.start_stop_1_saobagou = null;
    target.run_signal_2_saobagou = null;
    target.start_stop_2_saobagou = null;
  }
}
