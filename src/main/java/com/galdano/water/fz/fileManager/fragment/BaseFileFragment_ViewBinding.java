/*
 * ButterKnife binding for BaseFileFragment's list and empty-state image, looked up under the given
 * view, since a fragment has no window of its own. unbind() sets both back to null, and that null
 * is what BaseFileFragment checks before it touches blank_iv after a load.
 */
package com.galdano.water.fz.fileManager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class BaseFileFragment_ViewBinding implements Unbinder {
  private BaseFileFragment target;

  @UiThread
  public BaseFileFragment_ViewBinding(BaseFileFragment target, View source) {
    this.target = target;

    target.file_rv = Utils.findRequiredViewAsType(source, R.id.file_rv, "field 'file_rv'", RecyclerView.class);
    target.blank_iv = Utils.findRequiredViewAsType(source, R.id.blank_iv, "field 'blank_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.file_rv = null;
    target.blank_iv = null;
  }
}
