/*
 * Fills the nine view fields of DeviceRepairDetailActivity2 by id from its view tree and sets them
 * back to null on unbind. ButterKnife.bind(this) in the activity reaches the one-argument
 * constructor.
 */
package com.galdano.water.fz.deviceMaintain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class DeviceRepairDetailActivity2_ViewBinding implements Unbinder {
  private DeviceRepairDetailActivity2 target;

  @UiThread
  public DeviceRepairDetailActivity2_ViewBinding(DeviceRepairDetailActivity2 target) {
    // Views are looked up from the window's decor view, so setContentView must already have run,
    // as it does before initview.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceRepairDetailActivity2_ViewBinding(DeviceRepairDetailActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class. The quoted field name goes into that error message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.base_message_tv = Utils.findRequiredViewAsType(source, R.id.base_message_tv, "field 'base_message_tv'", TextView.class);
    target.living_case_tv = Utils.findRequiredViewAsType(source, R.id.living_case_tv, "field 'living_case_tv'", TextView.class);
    target.money_list_tv = Utils.findRequiredViewAsType(source, R.id.money_list_tv, "field 'money_list_tv'", TextView.class);
    target.take_photo_tv = Utils.findRequiredViewAsType(source, R.id.take_photo_tv, "field 'take_photo_tv'", TextView.class);
    target.content_fl = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'content_fl'", FrameLayout.class);
    target.check_tv = Utils.findRequiredViewAsType(source, R.id.check_tv, "field 'check_tv'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRepairDetailActivity2 target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.base_message_tv = null;
    target.living_case_tv = null;
    target.money_list_tv = null;
    target.take_photo_tv = null;
    target.content_fl = null;
    target.check_tv = null;
    target.collect = null;
  }
}
