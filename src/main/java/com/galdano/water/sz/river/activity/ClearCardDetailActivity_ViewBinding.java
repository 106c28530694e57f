/*
 * Butter Knife binding for the 保洁工单 detail screen: the constructor looks each view up once and
 * writes it into the activity's fields, and unbind() nulls them all so the views can be released.
 * It must be created after the activity's layout is set, since every lookup is required.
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

/**
 * Binds the views of ClearCardDetailActivity by id and type; unbind() clears them.
 */
public class ClearCardDetailActivity_ViewBinding implements Unbinder {
  private ClearCardDetailActivity target;

  @UiThread
  public ClearCardDetailActivity_ViewBinding(ClearCardDetailActivity target) {
    // With no source given, the lookup covers the window's decor view, that is the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearCardDetailActivity_ViewBinding(ClearCardDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    // starttime_tv takes the view with id create_time, while createtime_tv below takes the view
    // with id createtime_tv.
    target.starttime_tv = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'starttime_tv'", TextView.class);
    target.endtime_tv = Utils.findRequiredViewAsType(source, R.id.endtime_tv, "field 'endtime_tv'", TextView.class);
    target.chargename_tv = Utils.findRequiredViewAsType(source, R.id.chargename_tv, "field 'chargename_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.cycle_tv = Utils.findRequiredViewAsType(source, R.id.cycle_tv, "field 'cycle_tv'", TextView.class);
    target.tel_tv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'tel_tv'", TextView.class);
    target.place_tv = Utils.findRequiredViewAsType(source, R.id.place_tv, "field 'place_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.description_tv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'description_tv'", TextView.class);
    target.createtime_tv = Utils.findRequiredViewAsType(source, R.id.createtime_tv, "field 'createtime_tv'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearCardDetailActivity target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any use of the views from the activity gives a NullPointerException.
    target.back = null;
    target.title_user_dialog = null;
    target.starttime_tv = null;
    target.endtime_tv = null;
    target.chargename_tv = null;
    target.name_tv = null;
    target.cycle_tv = null;
    target.tel_tv = null;
    target.place_tv = null;
    target.status_tv = null;
    target.description_tv = null;
    target.createtime_tv = null;
    target.report = null;
  }
}
