/*
 * Binds ShowPhotoDialog's photo_iv field to its view by ID and clears it on unbind. The
 * one-argument constructor searches the dialog window's decor view. findRequiredViewAsType fails
 * when the view is missing or has another type.
 */
package com.galdano.water.sz.querystatistics.activity;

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

    target.photo_iv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photo_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPhotoDialog target = this.target;
    // unbind works once; after the target is cleared, another call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo_iv = null;
  }
}
