/*
 * Connects PumpControlActivity's six view fields to views with matching ids, and releases them on
 * unbind. The activity constructor searches its window's decor view, while the other constructor
 * takes any root view. Each field gets the view class its lookup expects, so a missing or mistyped
 * view fails at bind time.
 */
package com.galdano.water.fz.runControl.activity;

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

public class PumpControlActivity_ViewBinding implements Unbinder {
  private PumpControlActivity target;

  @UiThread
  public PumpControlActivity_ViewBinding(PumpControlActivity target) {
    // The decor view is the window's top view, so it covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PumpControlActivity_ViewBinding(PumpControlActivity target, View source) {
    // Keeping the target here is what lets unbind reach the fields later.
    this.target = target;

    // Each lookup throws if the id is not found or the view has another class, and names the field
    // in the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.choose_channel_rb = Utils.findRequiredViewAsType(source, R.id.choose_channel_rb, "field 'choose_channel_rb'", RadioButton.class);
    target.show_data_rb = Utils.findRequiredViewAsType(source, R.id.show_data_rb, "field 'show_data_rb'", RadioButton.class);
    target.content_fl = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'content_fl'", FrameLayout.class);
    target.video_rb = Utils.findRequiredViewAsType(source, R.id.video_rb, "field 'video_rb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PumpControlActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null leaves the activity with no references to its views.
    target.back = null;
    target.title = null;
    target.choose_channel_rb = null;
    target.show_data_rb = null;
    target.content_fl = null;
    target.video_rb = null;
  }
}
