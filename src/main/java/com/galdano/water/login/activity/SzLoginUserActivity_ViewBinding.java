/*
 * Binds the seven views SzLoginUserActivity uses under a root view that defaults to the window's
 * decor view. These are the login button, the two text fields, the remember toggle and three wave
 * views. wave1 and wave3 must be WaveView and wave2 must be ReverseWaveView; a missing id or wrong
 * type fails the lookup. unbind nulls every field and the target, and a second call throws
 * IllegalStateException.
 */
package com.galdano.water.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;
import com.galdano.water.view.ReverseWaveView;
import com.galdano.water.view.WaveView;

public class SzLoginUserActivity_ViewBinding implements Unbinder {
  private SzLoginUserActivity target;

  @UiThread
  public SzLoginUserActivity_ViewBinding(SzLoginUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SzLoginUserActivity_ViewBinding(SzLoginUserActivity target, View source) {
    this.target = target;

    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", Button.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox_btn, "field 'checkBox'", Button.class);
    target.wave1 = Utils.findRequiredViewAsType(source, R.id.wave1, "field 'wave1'", WaveView.class);
    target.wave3 = Utils.findRequiredViewAsType(source, R.id.wave3, "field 'wave3'", WaveView.class);
    // wave2 is looked up after wave3; each lookup is independent, so the order does not change the
    // result.
    target.wave2 = Utils.findRequiredViewAsType(source, R.id.wave2, "field 'wave2'", ReverseWaveView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SzLoginUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.login = null;
    target.password = null;
    target.username = null;
    target.checkBox = null;
    target.wave1 = null;
    target.wave3 = null;
    target.wave2 = null;
  }
}
