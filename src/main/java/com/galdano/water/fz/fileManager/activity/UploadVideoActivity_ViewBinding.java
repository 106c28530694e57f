/*
 * Wires the views of an UploadVideoActivity to its fields and clears them, implementing
 * ButterKnife's Unbinder. Eighteen fields are looked up by resource id beneath a root view and
 * cast to the declared widget class, and unbind nulls the same eighteen after detaching the
 * activity. Both constructors run on the UI thread. The one-argument form delegates to the
 * two-argument form with the window's decor view, so views are searched across the whole window,
 * not just the content area.
 */
package com.galdano.water.fz.fileManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class UploadVideoActivity_ViewBinding implements Unbinder {
  private UploadVideoActivity target;

  @UiThread
  public UploadVideoActivity_ViewBinding(UploadVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains the layout, which lets the activity's views be bound from
   * a root other than the window.
   */
  @UiThread
  public UploadVideoActivity_ViewBinding(UploadVideoActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content_et = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
    target.river_tv = Utils.findRequiredViewAsType(source, R.id.river_tv, "field 'river_tv'", TextView.class);
    target.river_rl = Utils.findRequiredViewAsType(source, R.id.river_rl, "field 'river_rl'", RelativeLayout.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.type_rl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'type_rl'", RelativeLayout.class);
    target.device_tv = Utils.findRequiredViewAsType(source, R.id.device_tv, "field 'device_tv'", TextView.class);
    target.device_rl = Utils.findRequiredViewAsType(source, R.id.device_rl, "field 'device_rl'", RelativeLayout.class);
    target.flow_tv = Utils.findRequiredViewAsType(source, R.id.flow_tv, "field 'flow_tv'", TextView.class);
    target.flow_rl = Utils.findRequiredViewAsType(source, R.id.flow_rl, "field 'flow_rl'", RelativeLayout.class);
    target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
    target.progress_rl = Utils.findRequiredViewAsType(source, R.id.progress_rl, "field 'progress_rl'", RelativeLayout.class);
    // The field is named adress_video but is bound to the id address_video, so a rename of either
    // must keep this pairing; searching by one spelling will not find the other.
    target.adress_video = Utils.findRequiredViewAsType(source, R.id.address_video, "field 'adress_video'", TextView.class);
    target.choose_video_tv = Utils.findRequiredViewAsType(source, R.id.choose_video_tv, "field 'choose_video_tv'", TextView.class);
    target.choose_video_rl = Utils.findRequiredViewAsType(source, R.id.choose_video_rl, "field 'choose_video_rl'", RelativeLayout.class);
    target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    // upload_tv is the last lookup, so a failure on an earlier line leaves the fields before it
    // already assigned on the activity and the ones after it unset.
    target.upload_tv = Utils.findRequiredViewAsType(source, R.id.upload_tv, "field 'upload_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadVideoActivity target = this.target;
    // Throws IllegalStateException when unbind has already run, because target was nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.content_et = null;
    target.river_tv = null;
    target.river_rl = null;
    target.type_tv = null;
    target.type_rl = null;
    target.device_tv = null;
    target.device_rl = null;
    target.flow_tv = null;
    target.flow_rl = null;
    target.progress_tv = null;
    target.progress_rl = null;
    target.adress_video = null;
    target.choose_video_tv = null;
    target.choose_video_rl = null;
    target.cancel_tv = null;
    target.upload_tv = null;
  }
}
