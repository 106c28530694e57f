/*
 * Binds and releases ShowPicDialog's back button, title and image view. The window's decor view is
 * the default search root. unbind nulls the target before clearing the three fields, so it can run
 * only once.
 */
package com.galdano.water.fz.function.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ShowPicDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private ShowPicDialog target;

  @UiThread
  public ShowPicDialog_ViewBinding(ShowPicDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPicDialog_ViewBinding(ShowPicDialog target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is absent under source or has another view class.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.pic_iv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'pic_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPicDialog target = this.target;
    // Rejects a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.pic_iv = null;
  }
}
