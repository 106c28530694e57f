/*
 * Assigns every @BindView field of GaodeStorageDetailDialog from a root view by id and nulls them
 * again on unbind. By default the root is the dialog window's decor view, and the second
 * constructor lets any view be passed instead. Each lookup is required, so an id missing from the
 * layout, or a view of an unexpected class, throws during binding. A binding can be unbound only
 * once.
 */
package com.galdano.water.fz.gaode.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class GaodeStorageDetailDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; a null value means the bindings are already cleared.
   */
  private GaodeStorageDetailDialog target;

  @UiThread
  public GaodeStorageDetailDialog_ViewBinding(GaodeStorageDetailDialog target) {
    // The search starts at the window's decor view, which holds the views only after the dialog's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GaodeStorageDetailDialog_ViewBinding(GaodeStorageDetailDialog target, View source) {
    this.target = target;

    // The descriptive string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.name_device_tv = Utils.findRequiredViewAsType(source, R.id.name_device_tv, "field 'name_device_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.level_tv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'level_tv'", TextView.class);
    target.ele_tv = Utils.findRequiredViewAsType(source, R.id.ele_tv, "field 'ele_tv'", TextView.class);
    target.value_ll = Utils.findRequiredViewAsType(source, R.id.value_ll, "field 'value_ll'", LinearLayout.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.name_checker_tv = Utils.findRequiredViewAsType(source, R.id.name_checker_tv, "field 'name_checker_tv'", TextView.class);
    target.phone_checker_tv = Utils.findRequiredViewAsType(source, R.id.phone_checker_tv, "field 'phone_checker_tv'", TextView.class);
    target.checker_ll = Utils.findRequiredViewAsType(source, R.id.checker_ll, "field 'checker_ll'", LinearLayout.class);
    // Assigned without a class check because the field's type is View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.video_control_tv = Utils.findRequiredViewAsType(source, R.id.video_control_tv, "field 'video_control_tv'", TextView.class);
    target.run_control_tv = Utils.findRequiredViewAsType(source, R.id.run_control_tv, "field 'run_control_tv'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.video_rv = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'video_rv'", RecyclerView.class);
    target.show_map = Utils.findRequiredViewAsType(source, R.id.show_map, "field 'show_map'", TextView.class);
    target.bottom_ll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottom_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind finds null and throws IllegalStateException.
    GaodeStorageDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled, so the dialog keeps no view, and code that touches them afterwards
    // gets a NullPointerException.
    target.name_device_tv = null;
    target.status_tv = null;
    target.level_tv = null;
    target.ele_tv = null;
    target.value_ll = null;
    target.address_tv = null;
    target.name_checker_tv = null;
    target.phone_checker_tv = null;
    target.checker_ll = null;
    target.view = null;
    target.video_control_tv = null;
    target.run_control_tv = null;
    target.rl = null;
    target.video_rv = null;
    target.show_map = null;
    target.bottom_ll = null;
  }
}
