/*
 * Attaches the views of an UploadWordActivity's layout to the activity's fields and detaches them,
 * under ButterKnife's Unbinder interface. It follows the same sequence as the other upload
 * bindings. Lookups happen in the constructor in declaration order, and each one resolves a
 * resource id under the root view and casts it to TextView, EditText, ImageView or RelativeLayout.
 * unbind then nulls the seventeen fields it set.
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

public class UploadWordActivity_ViewBinding implements Unbinder {
  private UploadWordActivity target;

  @UiThread
  public UploadWordActivity_ViewBinding(UploadWordActivity target) {
    // Calling this before setContentView leaves the decor view without the layout's ids, so the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadWordActivity_ViewBinding(UploadWordActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // content_et is typed EditText, so the layout view with this id must be an EditText or a
    // subclass; otherwise the lookup fails with the field named in the message.
    target.content_et = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
    target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
    target.progress_rl = Utils.findRequiredViewAsType(source, R.id.progress_rl, "field 'progress_rl'", RelativeLayout.class);
    target.confirm_tv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    // add_file_tv and add_file_rl are specific to this activity; every other id here also appears
    // in the photo upload binding.
    target.add_file_tv = Utils.findRequiredViewAsType(source, R.id.add_file_tv, "field 'add_file_tv'", TextView.class);
    target.add_file_rl = Utils.findRequiredViewAsType(source, R.id.add_file_rl, "field 'add_file_rl'", RelativeLayout.class);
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

  @Override
  @CallSuper
  public void unbind() {
    UploadWordActivity target = this.target;
    // A repeated call stops here with IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.content_et = null;
    target.progress_tv = null;
    target.progress_rl = null;
    target.confirm_tv = null;
    target.add_file_tv = null;
    target.add_file_rl = null;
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
