/*
 * Looks up the views of an ExpenseListDialog by resource id and writes them into the dialog's
 * package-visible fields, then clears those fields again on unbind. The bound views are eight
 * TextView/EditText pairs from first to eight, a close icon, a final LinearLayout and an OK
 * button. One binder serves one dialog, and unbind may run only once; after it, every bound field
 * is null.
 */
package com.galdano.water.fz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ExpenseListDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields get filled. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private ExpenseListDialog target;

  /**
   * Searches from the dialog window's decor view, so the dialog's content view must already be
   * set, or the required lookups fail.
   */
  @UiThread
  public ExpenseListDialog_ViewBinding(ExpenseListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpenseListDialog_ViewBinding(ExpenseListDialog target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. If the id is
    // absent it throws, and the quoted field text names the field in that error. Because the
    // results are assigned straight into the dialog, those fields cannot be private.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.first_tv = Utils.findRequiredViewAsType(source, R.id.first_tv, "field 'first_tv'", TextView.class);
    target.first_et = Utils.findRequiredViewAsType(source, R.id.first_et, "field 'first_et'", EditText.class);
    target.second_tv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'second_tv'", TextView.class);
    target.second_et = Utils.findRequiredViewAsType(source, R.id.second_et, "field 'second_et'", EditText.class);
    target.third_tv = Utils.findRequiredViewAsType(source, R.id.third_tv, "field 'third_tv'", TextView.class);
    target.third_et = Utils.findRequiredViewAsType(source, R.id.third_et, "field 'third_et'", EditText.class);
    target.fourth_tv = Utils.findRequiredViewAsType(source, R.id.fourth_tv, "field 'fourth_tv'", TextView.class);
    target.fourth_et = Utils.findRequiredViewAsType(source, R.id.fourth_et, "field 'fourth_et'", EditText.class);
    target.fifth_tv = Utils.findRequiredViewAsType(source, R.id.fifth_tv, "field 'fifth_tv'", TextView.class);
    target.fifth_et = Utils.findRequiredViewAsType(source, R.id.fifth_et, "field 'fifth_et'", EditText.class);
    target.six_tv = Utils.findRequiredViewAsType(source, R.id.six_tv, "field 'six_tv'", TextView.class);
    target.six_et = Utils.findRequiredViewAsType(source, R.id.six_et, "field 'six_et'", EditText.class);
    target.seven_tv = Utils.findRequiredViewAsType(source, R.id.seven_tv, "field 'seven_tv'", TextView.class);
    target.seven_et = Utils.findRequiredViewAsType(source, R.id.seven_et, "field 'seven_et'", EditText.class);
    target.eight_tv = Utils.findRequiredViewAsType(source, R.id.eight_tv, "field 'eight_tv'", TextView.class);
    target.eight_et = Utils.findRequiredViewAsType(source, R.id.eight_et, "field 'eight_et'", EditText.class);
    target.final_ll = Utils.findRequiredViewAsType(source, R.id.final_ll, "field 'final_ll'", LinearLayout.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseListDialog target = this.target;
    // target is cleared before the fields, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the dialog's hold on its views, so dialog code that runs after
    // unbind sees null here.
    target.close = null;
    target.first_tv = null;
    target.first_et = null;
    target.second_tv = null;
    target.second_et = null;
    target.third_tv = null;
    target.third_et = null;
    target.fourth_tv = null;
    target.fourth_et = null;
    target.fifth_tv = null;
    target.fifth_et = null;
    target.six_tv = null;
    target.six_et = null;
    target.seven_tv = null;
    target.seven_et = null;
    target.eight_tv = null;
    target.eight_et = null;
    target.final_ll = null;
    target.ok = null;
  }
}
