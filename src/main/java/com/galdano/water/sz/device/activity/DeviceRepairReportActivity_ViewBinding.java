/*
 * Connects the repair report screen's widget fields to its layout: the form's text inputs, the
 * photo strip, the add-photo button, the report button and the title bar. The one-argument
 * constructor uses the activity's window decor view as the search root. The other constructor
 * accepts any root, resolves each id to a widget of the declared class and writes it into the
 * activity's package-visible field. unbind() releases the references once and rejects repeat
 * calls.
 */
package com.galdano.water.sz.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class DeviceRepairReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between binding and unbind(). Null marks the bindings as released.
   */
  private DeviceRepairReportActivity target;

  @UiThread
  public DeviceRepairReportActivity_ViewBinding(DeviceRepairReportActivity target) {
    // The layout must already be on the window, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceRepairReportActivity_ViewBinding(DeviceRepairReportActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has a different widget type. The quoted text
    // identifies the field in the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.DeviceName = Utils.findRequiredViewAsType(source, R.id.DeviceName, "field 'DeviceName'", EditText.class);
    target.DeviceType = Utils.findRequiredViewAsType(source, R.id.DeviceType, "field 'DeviceType'", EditText.class);
    target.DeviceDesc = Utils.findRequiredViewAsType(source, R.id.DeviceDesc, "field 'DeviceDesc'", EditText.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", EditText.class);
    target.DeviceWay = Utils.findRequiredViewAsType(source, R.id.DeviceWay, "field 'DeviceWay'", EditText.class);
    target.DeviceReason = Utils.findRequiredViewAsType(source, R.id.DeviceReason, "field 'DeviceReason'", EditText.class);
    target.DeviceMan = Utils.findRequiredViewAsType(source, R.id.DeviceMan, "field 'DeviceMan'", EditText.class);
    target.photo_content = Utils.findRequiredViewAsType(source, R.id.photo_content, "field 'photo_content'", LinearLayout.class);
    target.add_pic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'add_pic'", ImageView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRepairReportActivity target = this.target;
    // Reached when unbind() is called again after a previous release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on its views after release.
    target.back = null;
    target.title = null;
    target.DeviceName = null;
    target.DeviceType = null;
    target.DeviceDesc = null;
    target.Address = null;
    target.DeviceWay = null;
    target.DeviceReason = null;
    target.DeviceMan = null;
    target.photo_content = null;
    target.add_pic = null;
    target.report = null;
  }
}
