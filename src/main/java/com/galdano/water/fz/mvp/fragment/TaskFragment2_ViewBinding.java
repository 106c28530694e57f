/*
 * Connects TaskFragment2's view fields to the inflated layout and later releases them. The
 * constructor looks up each id in the source view and assigns the typed view to the matching
 * field, and unbind clears the target reference and all of those fields.
 */
package com.galdano.water.fz.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class TaskFragment2_ViewBinding implements Unbinder {
  private TaskFragment2 target;

  @UiThread
  public TaskFragment2_ViewBinding(TaskFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error message.
    target.run_control_tv = Utils.findRequiredViewAsType(source, R.id.run_control_tv, "field 'run_control_tv'", TextView.class);
    target.device_maintain = Utils.findRequiredViewAsType(source, R.id.device_maintain, "field 'device_maintain'", TextView.class);
    target.device_maintain_iv = Utils.findRequiredViewAsType(source, R.id.device_maintain_iv, "field 'device_maintain_iv'", ImageView.class);
    target.run_control_iv = Utils.findRequiredViewAsType(source, R.id.run_control_iv, "field 'run_control_iv'", ImageView.class);
    target.upload_File_iv = Utils.findRequiredViewAsType(source, R.id.upload_File_iv, "field 'upload_File_iv'", ImageView.class);
    target.upload_File_tv = Utils.findRequiredViewAsType(source, R.id.upload_File_tv, "field 'upload_File_tv'", TextView.class);
    target.patrol_tv = Utils.findRequiredViewAsType(source, R.id.patrol_tv, "field 'patrol_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment2 target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer holds the fragment once
    // unbind returns.
    this.target = null;

    target.run_control_tv = null;
    target.device_maintain = null;
    target.device_maintain_iv = null;
    target.run_control_iv = null;
    target.upload_File_iv = null;
    target.upload_File_tv = null;
    target.patrol_tv = null;
  }
}
