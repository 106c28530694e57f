/*
 * ButterKnife binding for TakePhotoDialog: it finds the title and the three option views by id,
 * failing at once if one is missing or not a TextView, and unbind() clears them.
 */
package com.galdano.water.fz.fileManager.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class TakePhotoDialog_ViewBinding implements Unbinder {
  private TakePhotoDialog target;

  @UiThread
  public TakePhotoDialog_ViewBinding(TakePhotoDialog target) {
    // Looks the views up under the window's decor view, so the dialog's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhotoDialog_ViewBinding(TakePhotoDialog target, View source) {
    this.target = target;

    target.photo_tv = Utils.findRequiredViewAsType(source, R.id.photo_tv, "field 'photo_tv'", TextView.class);
    target.take_photo_tv = Utils.findRequiredViewAsType(source, R.id.take_photo_tv, "field 'take_photo_tv'", TextView.class);
    target.get_photo_tv = Utils.findRequiredViewAsType(source, R.id.get_photo_tv, "field 'get_photo_tv'", TextView.class);
    target.system_video_tv = Utils.findRequiredViewAsType(source, R.id.system_video_tv, "field 'system_video_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePhotoDialog target = this.target;
    // Clearing target first makes a second unbind() throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo_tv = null;
    target.take_photo_tv = null;
    target.get_photo_tv = null;
    target.system_video_tv = null;
  }
}
