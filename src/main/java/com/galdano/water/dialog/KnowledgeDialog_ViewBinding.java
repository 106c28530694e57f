/*
 * Butter Knife binding for KnowledgeDialog. The constructor finds the dialog's eight annotated
 * views under a root view and assigns them to its fields. unbind clears them. A missing id or a
 * wrong view type makes binding throw.
 */
package com.galdano.water.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class KnowledgeDialog_ViewBinding implements Unbinder {
  private KnowledgeDialog target;

  @UiThread
  public KnowledgeDialog_ViewBinding(KnowledgeDialog target) {
    // With no root view given, the dialog window's decor view is used as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeDialog_ViewBinding(KnowledgeDialog target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or of another class; the quoted name appears only
    // in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.title_et = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'title_et'", EditText.class);
    target.description_et = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'description_et'", EditText.class);
    target.typeid_et = Utils.findRequiredViewAsType(source, R.id.typeid_et, "field 'typeid_et'", EditText.class);
    target.userid_et = Utils.findRequiredViewAsType(source, R.id.userid_et, "field 'userid_et'", EditText.class);
    target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
    target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeDialog target = this.target;
    // Rejects a second unbind: target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields are null, so handlers that touch them must not run.
    target.back = null;
    target.title_user_dialog = null;
    target.title_et = null;
    target.description_et = null;
    target.typeid_et = null;
    target.userid_et = null;
    target.cancel_user_dialog = null;
    target.confirm_user_dialog = null;
  }
}
