/*
 * Looks up the seven annotated views of DetailFileUploadActivity by id under a root view and
 * assigns them to its fields; unbind clears them again. The one-argument constructor searches the
 * window's decor view, so the layout must already be set, as onCreate does before
 * ButterKnife.bind.
 */
package com.galdano.water.fz.fileManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class DetailFileUploadActivity_ViewBinding implements Unbinder {
  private DetailFileUploadActivity target;

  @UiThread
  public DetailFileUploadActivity_ViewBinding(DetailFileUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailFileUploadActivity_ViewBinding(DetailFileUploadActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.photo_rb = Utils.findRequiredViewAsType(source, R.id.photo_rb, "field 'photo_rb'", RadioButton.class);
    target.video_rb = Utils.findRequiredViewAsType(source, R.id.video_rb, "field 'video_rb'", RadioButton.class);
    target.word_rb = Utils.findRequiredViewAsType(source, R.id.word_rb, "field 'word_rb'", RadioButton.class);
    target.content_fl = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'content_fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailFileUploadActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.back = null;
    target.title = null;
    target.search = null;
    target.photo_rb = null;
    target.video_rb = null;
    target.word_rb = null;
    target.content_fl = null;
  }
}
