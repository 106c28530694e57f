/*
 * Fills UploadFileActivity's takeVideo and videoView fields from its layout and sets them back to
 * null on unbind.
 */
package com.galdano.water.fz.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class UploadFileActivity_ViewBinding implements Unbinder {
  private UploadFileActivity target;

  @UiThread
  public UploadFileActivity_ViewBinding(UploadFileActivity target) {
    // An activity binds against its window's decor view, which holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadFileActivity_ViewBinding(UploadFileActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view is of another class, so the layout must
    // contain both ids.
    target.takeVideo = Utils.findRequiredViewAsType(source, R.id.take_video, "field 'takeVideo'", Button.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadFileActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takeVideo = null;
    target.videoView = null;
  }
}
