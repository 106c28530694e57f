/*
 * Binds ImageDialog's image field to the R.id.image view and clears it on unbind; the one-argument
 * constructor searches the dialog window's decor view.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ImageDialog_ViewBinding implements Unbinder {
  private ImageDialog target;

  @UiThread
  public ImageDialog_ViewBinding(ImageDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDialog_ViewBinding(ImageDialog target, View source) {
    this.target = target;

    // Throws when the layout has no R.id.image view of type ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageDialog target = this.target;
    // A second unbind throws because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
