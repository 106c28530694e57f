/*
 * Binds the four views LoginUserActivity uses: the login button, the password and username fields,
 * and the remember toggle. The lookups run under the given root, which defaults to the window's
 * decor view. Each lookup requires the view to exist with the expected type. unbind clears all
 * four fields and the target, and a second call throws IllegalStateException.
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

public class LoginUserActivity_ViewBinding implements Unbinder {
  private LoginUserActivity target;

  @UiThread
  public LoginUserActivity_ViewBinding(LoginUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginUserActivity_ViewBinding(LoginUserActivity target, View source) {
    this.target = target;

    // The quoted field name is the description that appears in the error raised when the view is
    // missing or of the wrong type.
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", Button.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox_btn, "field 'checkBox'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes any later unbind call fail at the check above.
    this.target = null;

    target.login = null;
    target.password = null;
    target.username = null;
    target.checkBox = null;
  }
}
