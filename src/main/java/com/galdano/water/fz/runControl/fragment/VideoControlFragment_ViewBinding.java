/*
 * Attaches the single RecyclerView of VideoControlFragment by its R.id and releases it again. The
 * constructor throws if the view is missing or of another type; unbind() nulls the field and may
 * run only once.
 */
package com.galdano.water.fz.runControl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class VideoControlFragment_ViewBinding implements Unbinder {
  private VideoControlFragment target;

  @UiThread
  public VideoControlFragment_ViewBinding(VideoControlFragment target, View source) {
    this.target = target;

    target.video_control_rv = Utils.findRequiredViewAsType(source, R.id.video_control_rv, "field 'video_control_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoControlFragment target = this.target;
    // A second unbind() call throws, because this.target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_control_rv = null;
  }
}
