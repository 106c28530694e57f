/*
 * Binds UploadWorkCardPhotoActivity's seven annotated view fields to the views in its layout and
 * clears them again. Each lookup uses Utils.findRequiredViewAsType, which throws when an id is
 * missing or the view has a different class, so the activity's fields are all set once
 * construction returns. unbind drops the stored target and nulls every field, and a second unbind
 * throws.
 */
package com.galdano.water.fz.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class UploadWorkCardPhotoActivity_ViewBinding implements Unbinder {
  private UploadWorkCardPhotoActivity target;

  @UiThread
  public UploadWorkCardPhotoActivity_ViewBinding(UploadWorkCardPhotoActivity target) {
    // With no root view given, lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadWorkCardPhotoActivity_ViewBinding(UploadWorkCardPhotoActivity target, View source) {
    // The target is kept so unbind can clear the same fields later.
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.photo_rv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photo_rv'", RecyclerView.class);
    target.type_maintain_tv = Utils.findRequiredViewAsType(source, R.id.type_maintain_tv, "field 'type_maintain_tv'", TextView.class);
    target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    target.confirm_tv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    target.type_rl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'type_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadWorkCardPhotoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.photo_rv = null;
    target.type_maintain_tv = null;
    target.cancel_tv = null;
    target.confirm_tv = null;
    target.type_rl = null;
  }
}
