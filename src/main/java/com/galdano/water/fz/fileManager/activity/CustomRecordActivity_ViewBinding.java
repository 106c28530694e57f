/*
 * Binds the record screen's two text views by looking them up in a root view and assigning them to
 * the activity's fields, then clears those fields again on unbind. The one-argument constructor
 * uses the activity window's decor view as that root.
 */
package com.galdano.water.fz.fileManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class CustomRecordActivity_ViewBinding implements Unbinder {
  private CustomRecordActivity target;

  @UiThread
  public CustomRecordActivity_ViewBinding(CustomRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomRecordActivity_ViewBinding(CustomRecordActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.record_tv = Utils.findRequiredViewAsType(source, R.id.record_tv, "field 'record_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomRecordActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.record_tv = null;
  }
}
