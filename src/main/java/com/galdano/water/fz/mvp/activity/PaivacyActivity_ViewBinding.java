/*
 * Binds PaivacyActivity's back image, title label and WebView from a source view, and clears the
 * three fields on unbind. A missing id or a wrong view class makes the lookup throw. Clearing the
 * stored target first makes a second unbind throw IllegalStateException.
 */
package com.galdano.water.fz.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class PaivacyActivity_ViewBinding implements Unbinder {
  private PaivacyActivity target;

  @UiThread
  public PaivacyActivity_ViewBinding(PaivacyActivity target) {
    // The decor view only holds these views once the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaivacyActivity_ViewBinding(PaivacyActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView_content = Utils.findRequiredViewAsType(source, R.id.webView_content, "field 'webView_content'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.webView_content = null;
  }
}
