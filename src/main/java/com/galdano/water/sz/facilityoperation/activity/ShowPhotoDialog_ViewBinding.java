/*
 * Binds the photo_iv field of a ShowPhotoDialog to its ImageView and clears it again on unbind.
 * The one-argument constructor searches the dialog window's decor view.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ShowPhotoDialog_ViewBinding implements Unbinder {
  private ShowPhotoDialog target;

  @UiThread
  public ShowPhotoDialog_ViewBinding(ShowPhotoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPhotoDialog_ViewBinding(ShowPhotoDialog target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not an ImageView.
    target.photo_iv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photo_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPhotoDialog target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo_iv = null;
  }
}
