/*
 * Binds the form views of an UploadPhotoActivity and later releases them under ButterKnife's
 * Unbinder contract. These include an EditText, a RecyclerView, and paired text and layout views
 * for river, type, device, flow and progress. The constructor resolves each id beneath a root view
 * and writes the cast view into the activity's field. unbind takes the activity from the binder,
 * marks the binder spent, then nulls every one of those fields. A field added to the activity for
 * binding must appear in both methods, or it is either never set or kept after unbind.
 */
package com.galdano.water.fz.fileManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class UploadPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; it is the only state this class keeps.
   */
  private UploadPhotoActivity target;

  @UiThread
  public UploadPhotoActivity_ViewBinding(UploadPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPhotoActivity_ViewBinding(UploadPhotoActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content_et = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
    // photo_rv receives only the RecyclerView itself; no adapter or layout manager is attached
    // here.
    target.photo_rv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photo_rv'", RecyclerView.class);
    target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
    target.progress_rl = Utils.findRequiredViewAsType(source, R.id.progress_rl, "field 'progress_rl'", RelativeLayout.class);
    target.confirm_tv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    target.river_tv = Utils.findRequiredViewAsType(source, R.id.river_tv, "field 'river_tv'", TextView.class);
    target.river_rl = Utils.findRequiredViewAsType(source, R.id.river_rl, "field 'river_rl'", RelativeLayout.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.type_rl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'type_rl'", RelativeLayout.class);
    target.device_tv = Utils.findRequiredViewAsType(source, R.id.device_tv, "field 'device_tv'", TextView.class);
    target.device_rl = Utils.findRequiredViewAsType(source, R.id.device_rl, "field 'device_rl'", RelativeLayout.class);
    target.flow_tv = Utils.findRequiredViewAsType(source, R.id.flow_tv, "field 'flow_tv'", TextView.class);
    target.flow_rl = Utils.findRequiredViewAsType(source, R.id.flow_rl, "field 'flow_rl'", RelativeLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this version, because this version is the one that
   * clears these fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    UploadPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder is marked spent even though the method keeps a
    // local copy to work with.
    this.target = null;

    target.back = null;
    target.title = null;
    target.content_et = null;
    target.photo_rv = null;
    target.progress_tv = null;
    target.progress_rl = null;
    target.confirm_tv = null;
    target.cancel_tv = null;
    target.river_tv = null;
    target.river_rl = null;
    target.type_tv = null;
    target.type_rl = null;
    target.device_tv = null;
    target.device_rl = null;
    target.flow_tv = null;
    target.flow_rl = null;
  }
}
