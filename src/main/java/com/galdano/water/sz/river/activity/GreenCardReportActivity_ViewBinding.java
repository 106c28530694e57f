/*
 * Attaches GreenCardReportActivity's nine annotated fields to their views by id, and detaches them
 * on unbind. The one-argument constructor looks them up in the activity's window decor view. A
 * missing id, or a view of another type, makes the lookup fail with the named field in the
 * message. unbind() clears the stored target first, so a second call throws instead of nulling the
 * fields again.
 */
package com.galdano.water.sz.river.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class GreenCardReportActivity_ViewBinding implements Unbinder {
  private GreenCardReportActivity target;

  @UiThread
  public GreenCardReportActivity_ViewBinding(GreenCardReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreenCardReportActivity_ViewBinding(GreenCardReportActivity target, View source) {
    // Kept so unbind() knows which activity's fields to clear; it stays set until then.
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
    target.solutionname = Utils.findRequiredViewAsType(source, R.id.solutionname, "field 'solutionname'", EditText.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    target.chargename = Utils.findRequiredViewAsType(source, R.id.chargename, "field 'chargename'", EditText.class);
    // completetime is bound as a TextView, not an EditText, matching the activity, where it is
    // filled by the date picker rather than typed.
    target.completetime = Utils.findRequiredViewAsType(source, R.id.completetime, "field 'completetime'", TextView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", EditText.class);
    target.completecontent = Utils.findRequiredViewAsType(source, R.id.completecontent, "field 'completecontent'", EditText.class);
    // The photo grid; the activity sets its layout manager and adapter in initRecyclerView().
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GreenCardReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.report = null;
    target.solutionname = null;
    target.description = null;
    target.chargename = null;
    target.completetime = null;
    target.place = null;
    target.completecontent = null;
    target.recyclerView = null;
  }
}
