/*
 * Binds GreenCardDetailActivity's nineteen view fields to views by id, and clears them on unbind.
 * Lookup goes through the given source view, or through the activity's window decor view when the
 * one-argument constructor is used. Each findRequiredViewAsType call fails with the quoted field
 * name when the id is missing or the view has a different type. So a layout edit that drops or
 * retypes one of these ids breaks the screen as soon as it is bound.
 */
package com.galdano.water.sz.river.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class GreenCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between binding and unbind(); null afterwards marks the binding as
   * cleared.
   */
  private GreenCardDetailActivity target;

  @UiThread
  public GreenCardDetailActivity_ViewBinding(GreenCardDetailActivity target) {
    // The two-argument constructor can bind any view tree; this one passes the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreenCardDetailActivity_ViewBinding(GreenCardDetailActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.completecontent_tv = Utils.findRequiredViewAsType(source, R.id.completecontent_tv, "field 'completecontent_tv'", TextView.class);
    target.completetime_tv = Utils.findRequiredViewAsType(source, R.id.completetime_tv, "field 'completetime_tv'", TextView.class);
    target.createtime_tv = Utils.findRequiredViewAsType(source, R.id.createtime_tv, "field 'createtime_tv'", TextView.class);
    target.description_tv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'description_tv'", TextView.class);
    target.endtime_tv = Utils.findRequiredViewAsType(source, R.id.endtime_tv, "field 'endtime_tv'", TextView.class);
    target.greename_tv = Utils.findRequiredViewAsType(source, R.id.greename_tv, "field 'greename_tv'", TextView.class);
    target.greenchargename_tv = Utils.findRequiredViewAsType(source, R.id.greenchargename_tv, "field 'greenchargename_tv'", TextView.class);
    target.greencycle_tv = Utils.findRequiredViewAsType(source, R.id.greencycle_tv, "field 'greencycle_tv'", TextView.class);
    target.greenimg_tv = Utils.findRequiredViewAsType(source, R.id.greenimg_tv, "field 'greenimg_tv'", TextView.class);
    target.greentel_tv = Utils.findRequiredViewAsType(source, R.id.greentel_tv, "field 'greentel_tv'", TextView.class);
    target.greenvideo_tv = Utils.findRequiredViewAsType(source, R.id.greenvideo_tv, "field 'greenvideo_tv'", TextView.class);
    target.place_tv = Utils.findRequiredViewAsType(source, R.id.place_tv, "field 'place_tv'", TextView.class);
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
    // The create_time id fills starttime_tv, while createtime_tv has its own createtime_tv id on
    // the line above.
    target.starttime_tv = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'starttime_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.username_tv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'username_tv'", TextView.class);
    // report is typed as TextView, so the layout's view with this id must be a TextView or a
    // subclass of it.
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
    target.isbroken_tv = Utils.findRequiredViewAsType(source, R.id.isbroken_tv, "field 'isbroken_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GreenCardDetailActivity target = this.target;
    // Guards against a double unbind: after the first call the target is null, and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any later use of them in
    // the activity would hit null.
    target.back = null;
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
    target.report = null;
    target.isbroken_tv = null;
  }
}
