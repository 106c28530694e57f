/*
 * Connects CensusDialog's annotated view fields to the views under a root view. The constructor
 * looks up each id and casts the view to the field's type, and unbind sets those fields back to
 * null.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;
import com.galdano.water.fz.view.MyColumar;
import com.galdano.water.fz.view.MyColumarDouble;

public class CensusDialog_ViewBinding implements Unbinder {
  private CensusDialog target;

  @UiThread
  public CensusDialog_ViewBinding(CensusDialog target) {
    // Uses the dialog window's decor view as the root. It must therefore run after the dialog's
    // content view is set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CensusDialog_ViewBinding(CensusDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type. A layout missing one of these ids therefore fails here, not later on a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.card_rb = Utils.findRequiredViewAsType(source, R.id.card_rb, "field 'card_rb'", RadioButton.class);
    target.maintain_rb = Utils.findRequiredViewAsType(source, R.id.maintain_rb, "field 'maintain_rb'", RadioButton.class);
    target.time_run_rb = Utils.findRequiredViewAsType(source, R.id.time_run_rb, "field 'time_run_rb'", RadioButton.class);
    target.card_mycolumar_ml = Utils.findRequiredViewAsType(source, R.id.card_mycolumar_ml, "field 'card_mycolumar_ml'", MyColumarDouble.class);
    target.maintain_mycolumar_ml = Utils.findRequiredViewAsType(source, R.id.maintain_mycolumar_ml, "field 'maintain_mycolumar_ml'", MyColumarDouble.class);
    target.timeruntime_mycolumar_ml = Utils.findRequiredViewAsType(source, R.id.timeruntime_mycolumar_ml, "field 'timeruntime_mycolumar_ml'", MyColumar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CensusDialog target = this.target;
    // Unbinding works once only; a second call throws. Clearing target first means this object no
    // longer references the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.card_rb = null;
    target.maintain_rb = null;
    target.time_run_rb = null;
    target.card_mycolumar_ml = null;
    target.maintain_mycolumar_ml = null;
    target.timeruntime_mycolumar_ml = null;
  }
}
