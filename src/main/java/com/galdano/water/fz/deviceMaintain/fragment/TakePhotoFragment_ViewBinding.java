/*
 * Connects TakePhotoFragment's five view fields to the widgets in its layout and clears them again
 * on unbind. Each lookup throws if the id is missing or the widget has another type, and unbind
 * throws if it is called a second time.
 */
package com.galdano.water.fz.deviceMaintain.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class TakePhotoFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private TakePhotoFragment target;

  @UiThread
  public TakePhotoFragment_ViewBinding(TakePhotoFragment target, View source) {
    this.target = target;

    target.no_data_iv = Utils.findRequiredViewAsType(source, R.id.no_data_iv, "field 'no_data_iv'", ImageView.class);
    target.after_no_data_iv = Utils.findRequiredViewAsType(source, R.id.after_no_data_iv, "field 'after_no_data_iv'", ImageView.class);
    target.have_photo_rv = Utils.findRequiredViewAsType(source, R.id.have_photo_rv, "field 'have_photo_rv'", RecyclerView.class);
    target.have_after_photo_rv = Utils.findRequiredViewAsType(source, R.id.have_after_photo_rv, "field 'have_after_photo_rv'", RecyclerView.class);
    target.upload_tv = Utils.findRequiredViewAsType(source, R.id.upload_tv, "field 'upload_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_data_iv = null;
    target.after_no_data_iv = null;
    target.have_photo_rv = null;
    target.have_after_photo_rv = null;
    target.upload_tv = null;
  }
}
