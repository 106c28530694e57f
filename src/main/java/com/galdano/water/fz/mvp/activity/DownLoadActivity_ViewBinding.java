/*
 * Binds DownLoadActivity's download_tv by id as a TextView and clears it on unbind. The
 * one-argument constructor searches from the window's decor view, so the content view must already
 * be set. A missing or wrongly typed view throws, and a second unbind throws IllegalStateException
 * because the first call nulls the target.
 */
package com.galdano.water.fz.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class DownLoadActivity_ViewBinding implements Unbinder {
  private DownLoadActivity target;

  @UiThread
  public DownLoadActivity_ViewBinding(DownLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadActivity_ViewBinding(DownLoadActivity target, View source) {
    this.target = target;

    target.download_tv = Utils.findRequiredViewAsType(source, R.id.download_tv, "field 'download_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.download_tv = null;
  }
}
