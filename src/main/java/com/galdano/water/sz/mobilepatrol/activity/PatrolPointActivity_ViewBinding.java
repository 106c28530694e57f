/*
 * Binds ten views of PatrolPointActivity by id to its fields: back and delete images, name and
 * status texts, two check texts, device and photo RecyclerViews, an ok button and a remark field.
 * Utils.findRequiredViewAsType fails when an id is absent from the source view or has another
 * type, so the layout must contain all ten with matching types. The one-argument constructor
 * searches the window's decor view, so setContentView must already have run. unbind drops the
 * target reference first and then nulls each field.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class PatrolPointActivity_ViewBinding implements Unbinder {
  private PatrolPointActivity target;

  @UiThread
  public PatrolPointActivity_ViewBinding(PatrolPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolPointActivity_ViewBinding(PatrolPointActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.check_1 = Utils.findRequiredViewAsType(source, R.id.check_1, "field 'check_1'", TextView.class);
    target.check_2 = Utils.findRequiredViewAsType(source, R.id.check_2, "field 'check_2'", TextView.class);
    target.device_rv = Utils.findRequiredViewAsType(source, R.id.device_rv, "field 'device_rv'", RecyclerView.class);
    target.photo_rv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photo_rv'", RecyclerView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok,"field 'ok'", Button.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolPointActivity target = this.target;
    // The target reference is cleared on the first unbind, so a second call finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.name_tv = null;
    target.check_1 = null;
    target.check_2 = null;
    target.device_rv = null;
    target.photo_rv = null;
    target.ok = null;
    target.remark = null;
    target.delete = null;
    target.status_tv = null;
  }
}
