/*
 * Attaches the views of DetailsPlanDialog's layout to its annotated fields and detaches them
 * again. The one-argument constructor searches the dialog window's decor view. The two-argument
 * constructor fills all ten fields by id and type from any given root view. unbind clears the
 * stored target before nulling each field, so a second call fails.
 */
package com.galdano.water.fz.function.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class DetailsPlanDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private DetailsPlanDialog target;

  @UiThread
  public DetailsPlanDialog_ViewBinding(DetailsPlanDialog target) {
    // getWindow() must return a window at this point, because its decor view is the root of every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsPlanDialog_ViewBinding(DetailsPlanDialog target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given class. The quoted text
    // names the field in the error raised otherwise.
    target.submit_tv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.mark_tv = Utils.findRequiredViewAsType(source, R.id.mark_tv, "field 'mark_tv'", TextView.class);
    target.group_tv = Utils.findRequiredViewAsType(source, R.id.group_tv, "field 'group_tv'", TextView.class);
    target.name_plan_tv = Utils.findRequiredViewAsType(source, R.id.name_plan_tv, "field 'name_plan_tv'", TextView.class);
    target.device_rv = Utils.findRequiredViewAsType(source, R.id.device_rv, "field 'device_rv'", RecyclerView.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsPlanDialog target = this.target;
    // Guards against a second unbind, since the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit_tv = null;
    target.frameLayout = null;
    target.name_tv = null;
    target.time_tv = null;
    target.mark_tv = null;
    target.group_tv = null;
    target.name_plan_tv = null;
    target.device_rv = null;
    target.l1 = null;
    target.back = null;
  }
}
