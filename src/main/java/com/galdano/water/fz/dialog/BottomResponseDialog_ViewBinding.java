/*
 * Generated ButterKnife binding that assigns BottomResponseDialog's comment and send fields from
 * views found by id, and nulls them on unbind. The one-argument constructor searches the dialog's
 * window decor view. findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class BottomResponseDialog_ViewBinding implements Unbinder {
  private BottomResponseDialog target;

  @UiThread
  public BottomResponseDialog_ViewBinding(BottomResponseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomResponseDialog_ViewBinding(BottomResponseDialog target, View source) {
    this.target = target;

    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", EditText.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomResponseDialog target = this.target;
    // A second unbind fails, because the first cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment = null;
    target.send = null;
  }
}
