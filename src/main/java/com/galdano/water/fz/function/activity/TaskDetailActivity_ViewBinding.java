/*
 * Connects each view field of TaskDetailActivity to the view with the matching id under a root
 * view, using ButterKnife's Utils. unbind clears them again. The one-argument constructor uses the
 * activity window's decor view as the root and delegates to the two-argument one, which does all
 * the lookups. unbind may run only once, and afterwards every bound field is null.
 */
package com.galdano.water.fz.function.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; it also marks whether the bindings are still
   * live.
   */
  private TaskDetailActivity target;

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // The whole window is searched, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
    target.img1_ll = Utils.findRequiredViewAsType(source, R.id.img1_ll, "field 'img1_ll'", LinearLayout.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
    target.img2_ll = Utils.findRequiredViewAsType(source, R.id.img2_ll, "field 'img2_ll'", LinearLayout.class);
    target.pic_rv = Utils.findRequiredViewAsType(source, R.id.pic_rv, "field 'pic_rv'", RecyclerView.class);
    target.had_upload_pic_rv = Utils.findRequiredViewAsType(source, R.id.had_upload_pic_rv, "field 'had_upload_pic_rv'", RecyclerView.class);
    target.upload_pic = Utils.findRequiredViewAsType(source, R.id.upload_pic, "field 'upload_pic'", ImageView.class);
    target.upload_video = Utils.findRequiredViewAsType(source, R.id.upload_video, "field 'upload_video'", ImageView.class);
    target.play_video_tv = Utils.findRequiredViewAsType(source, R.id.play_video_tv, "field 'play_video_tv'", TextView.class);
    // Field and id names must match the activity's fields exactly as spelled.
    target.excepytion_et = Utils.findRequiredViewAsType(source, R.id.excepytion_et, "field 'excepytion_et'", EditText.class);
    target.time_end = Utils.findRequiredViewAsType(source, R.id.time_end, "field 'time_end'", TextView.class);
    target.submit_tv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submit_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null, so code running after unbind
    // must not touch them.
    target.back = null;
    target.name_tv = null;
    target.img_1 = null;
    target.img1_ll = null;
    target.img_2 = null;
    target.img2_ll = null;
    target.pic_rv = null;
    target.had_upload_pic_rv = null;
    target.upload_pic = null;
    target.upload_video = null;
    target.play_video_tv = null;
    target.excepytion_et = null;
    target.time_end = null;
    target.submit_tv = null;
  }
}
