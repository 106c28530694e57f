/*
 * Binds each UserFragment2 view field by id from the given root view and clears them again on
 * unbind. Every lookup is required: a missing id or a view of another type throws, and the message
 * names the quoted field.
 */
package com.galdano.water.sz.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class UserFragment2_ViewBinding implements Unbinder {
  private UserFragment2 target;

  @UiThread
  public UserFragment2_ViewBinding(UserFragment2 target, View source) {
    this.target = target;

    target.username_tv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'username_tv'", TextView.class);
    target.id_tv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'id_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.exit_tv = Utils.findRequiredViewAsType(source, R.id.exit_tv, "field 'exit_tv'", TextView.class);
    target.changePas_tv = Utils.findRequiredViewAsType(source, R.id.changePas_tv, "field 'changePas_tv'", RelativeLayout.class);
    target.focusWork_tv = Utils.findRequiredViewAsType(source, R.id.focusWork_tv, "field 'focusWork_tv'", RelativeLayout.class);
    target.collect_tv = Utils.findRequiredViewAsType(source, R.id.collect_tv, "field 'collect_tv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment2 target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment holds no views after its layout is gone.
    target.username_tv = null;
    target.id_tv = null;
    target.phone_tv = null;
    target.exit_tv = null;
    target.changePas_tv = null;
    target.focusWork_tv = null;
    target.collect_tv = null;
  }
}
