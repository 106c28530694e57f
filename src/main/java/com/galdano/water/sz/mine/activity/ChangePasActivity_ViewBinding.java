/*
 * Binds the eight views of ChangePasActivity's layout to its fields and clears them again on
 * unbind. Each lookup fails when the ID is absent or the view is of another type, so the layout
 * must contain all eight with matching widget classes. unbind may be called once.
 */
package com.galdano.water.sz.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ChangePasActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ChangePasActivity target;

  @UiThread
  public ChangePasActivity_ViewBinding(ChangePasActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasActivity_ViewBinding(ChangePasActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.oldPas_et = Utils.findRequiredViewAsType(source, R.id.oldPas_et, "field 'oldPas_et'", EditText.class);
    target.newPas_et = Utils.findRequiredViewAsType(source, R.id.newPas_et, "field 'newPas_et'", EditText.class);
    target.new_password_sure = Utils.findRequiredViewAsType(source, R.id.new_password_sure, "field 'new_password_sure'", EditText.class);
    target.newDelete = Utils.findRequiredViewAsType(source, R.id.newDelete, "field 'newDelete'", ImageView.class);
    target.oldDelete = Utils.findRequiredViewAsType(source, R.id.oldDelete, "field 'oldDelete'", ImageView.class);
    target.new_password_sure_delete = Utils.findRequiredViewAsType(source, R.id.new_password_sure_delete, "field 'new_password_sure_delete'", ImageView.class);
    // The submit control is bound as a Button, so changing it to another widget type in the layout
    // would make this lookup fail.
    target.submit_tv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submit_tv'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasActivity target = this.target;
    // Throws on a second call because the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.oldPas_et = null;
    target.newPas_et = null;
    target.new_password_sure = null;
    target.newDelete = null;
    target.oldDelete = null;
    target.new_password_sure_delete = null;
    target.submit_tv = null;
  }
}
