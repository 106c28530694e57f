/*
 * Butter Knife binder for the knowledge dialog. It finds the two text boxes and two buttons by id
 * under a root view, by default the dialog window's decor view, and stores them in the dialog's
 * fields. unbind sets them to null and throws if it is called twice.
 */
package com.galdano.water.sz.emergency.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EditEmergencyKnowledgeDialog_ViewBinding implements Unbinder {
  private EditEmergencyKnowledgeDialog target;

  @UiThread
  public EditEmergencyKnowledgeDialog_ViewBinding(EditEmergencyKnowledgeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEmergencyKnowledgeDialog_ViewBinding(EditEmergencyKnowledgeDialog target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with an error naming the
    // quoted field.
    target.description_et = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'description_et'", EditText.class);
    target.title_et = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'title_et'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEmergencyKnowledgeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a repeated unbind throw.
    this.target = null;

    target.description_et = null;
    target.title_et = null;
    target.cancel = null;
    target.ok = null;
  }
}
