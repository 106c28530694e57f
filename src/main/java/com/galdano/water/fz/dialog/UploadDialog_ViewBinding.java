/*
 * Wires UploadDialog's cancel icon and its photo, video and file text views to views found by id,
 * and clears all four on unbind.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class UploadDialog_ViewBinding implements Unbinder {
  private UploadDialog target;

  @UiThread
  public UploadDialog_ViewBinding(UploadDialog target) {
    // The one-argument form searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadDialog_ViewBinding(UploadDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another class, so a layout
    // mismatch fails when binding.
    target.cancel_iv = Utils.findRequiredViewAsType(source, R.id.cancel_iv, "field 'cancel_iv'", ImageView.class);
    target.photo_iv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photo_iv'", TextView.class);
    target.video_iv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'video_iv'", TextView.class);
    target.word_iv = Utils.findRequiredViewAsType(source, R.id.word_iv, "field 'word_iv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadDialog target = this.target;
    // Clearing target first makes unbind usable once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_iv = null;
    target.photo_iv = null;
    target.video_iv = null;
    target.word_iv = null;
  }
}
