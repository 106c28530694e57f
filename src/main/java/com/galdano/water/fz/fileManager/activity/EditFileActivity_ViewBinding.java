/*
 * Looks up the four views EditFileActivity declares by id, under the window's decor view or a
 * given root, and stores them in its fields; unbind nulls them and throws if it is called a second
 * time. Each lookup throws, naming the field, if the view is missing or has another type.
 */
package com.galdano.water.fz.fileManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EditFileActivity_ViewBinding implements Unbinder {
  private EditFileActivity target;

  @UiThread
  public EditFileActivity_ViewBinding(EditFileActivity target) {
    // Uses the decor view as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditFileActivity_ViewBinding(EditFileActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.pic_iv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'pic_iv'", ImageView.class);
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.pic_iv = null;
    target.remark_tv = null;
  }
}
