/*
 * Binds the green-card dialog's annotated view fields to views found by id, and clears them again.
 * The one-argument constructor searches the dialog window's decor view, and the two-argument one
 * searches any root it is given. Each lookup is required and typed, so a missing id or a wrong
 * view class fails at bind time with the field name in the message. unbind nulls every field once
 * and rejects a second call.
 */
package com.galdano.water.sz.river.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EditGreenCardDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private EditGreenCardDialog target;

  @UiThread
  public EditGreenCardDialog_ViewBinding(EditGreenCardDialog target) {
    // getWindow() must return a window whose content is already set, or the lookups below cannot
    // find the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGreenCardDialog_ViewBinding(EditGreenCardDialog target, View source) {
    this.target = target;

    // The quoted string names the field in the error message if this lookup fails.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.completecontent_tv = Utils.findRequiredViewAsType(source, R.id.completecontent_tv, "field 'completecontent_tv'", EditText.class);
    target.completetime_tv = Utils.findRequiredViewAsType(source, R.id.completetime_tv, "field 'completetime_tv'", TextView.class);
    target.createtime_tv = Utils.findRequiredViewAsType(source, R.id.createtime_tv, "field 'createtime_tv'", TextView.class);
    target.description_tv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'description_tv'", EditText.class);
    target.endtime_tv = Utils.findRequiredViewAsType(source, R.id.endtime_tv, "field 'endtime_tv'", TextView.class);
    target.greename_tv = Utils.findRequiredViewAsType(source, R.id.greename_tv, "field 'greename_tv'", EditText.class);
    target.greenchargename_tv = Utils.findRequiredViewAsType(source, R.id.greenchargename_tv, "field 'greenchargename_tv'", EditText.class);
    target.greencycle_tv = Utils.findRequiredViewAsType(source, R.id.greencycle_tv, "field 'greencycle_tv'", EditText.class);
    target.greenimg_tv = Utils.findRequiredViewAsType(source, R.id.greenimg_tv, "field 'greenimg_tv'", EditText.class);
    target.greentel_tv = Utils.findRequiredViewAsType(source, R.id.greentel_tv, "field 'greentel_tv'", EditText.class);
    target.greenvideo_tv = Utils.findRequiredViewAsType(source, R.id.greenvideo_tv, "field 'greenvideo_tv'", EditText.class);
    target.place_tv = Utils.findRequiredViewAsType(source, R.id.place_tv, "field 'place_tv'", EditText.class);
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", EditText.class);
    // starttime_tv is looked up by id create_time, while createtime_tv uses id createtime_tv, so
    // these are two separate views.
    target.starttime_tv = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'starttime_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", EditText.class);
    target.username_tv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'username_tv'", EditText.class);
    target.isbroken_tv = Utils.findRequiredViewAsType(source, R.id.isbroken_tv, "field 'isbroken_tv'", EditText.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGreenCardDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means the guard above catches any later call.
    this.target = null;

    // After this the dialog's view fields are null, so any later use of them throws
    // NullPointerException.
    target.back = null;
    target.title_user_dialog = null;
    target.completecontent_tv = null;
    target.completetime_tv = null;
    target.createtime_tv = null;
    target.description_tv = null;
    target.endtime_tv = null;
    target.greename_tv = null;
    target.greenchargename_tv = null;
    target.greencycle_tv = null;
    target.greenimg_tv = null;
    target.greentel_tv = null;
    target.greenvideo_tv = null;
    target.place_tv = null;
    target.remark_tv = null;
    target.starttime_tv = null;
    target.status_tv = null;
    target.username_tv = null;
    target.isbroken_tv = null;
    target.confirm_user_dialog = null;
  }
}
