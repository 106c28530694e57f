/*
 * Looks up the four views of a TakePhotoDialog by id, assigns them to its fields and clears them
 * again in unbind. The one-argument constructor uses the dialog window's decor view as the root
 * for the search.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class TakePhotoDialog_ViewBinding implements Unbinder {
  private TakePhotoDialog target;

  @UiThread
  public TakePhotoDialog_ViewBinding(TakePhotoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhotoDialog_ViewBinding(TakePhotoDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so the layout must
    // contain all four views.
    target.take_photo_tv = Utils.findRequiredViewAsType(source, R.id.take_photo_tv, "field 'take_photo_tv'", TextView.class);
    target.get_photo_tv = Utils.findRequiredViewAsType(source, R.id.get_photo_tv, "field 'get_photo_tv'", TextView.class);
    target.photo_tv = Utils.findRequiredViewAsType(source, R.id.photo_tv, "field 'photo_tv'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePhotoDialog target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, calling setData on the dialog would dereference null fields.
    target.take_photo_tv = null;
    target.get_photo_tv = null;
    target.photo_tv = null;
    target.rl = null;
  }
}
