/*
 * Binds the six view fields of ProblemDetailActivity by resource id and clears them again. Each
 * lookup goes through Utils.findRequiredViewAsType, which throws an exception naming the field
 * when the id is missing or the view has the wrong type. unbind nulls every field and the stored
 * target, so calling it a second time throws IllegalStateException.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ProblemDetailActivity_ViewBinding implements Unbinder {
  private ProblemDetailActivity target;

  @UiThread
  public ProblemDetailActivity_ViewBinding(ProblemDetailActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemDetailActivity_ViewBinding(ProblemDetailActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.planname_tv = Utils.findRequiredViewAsType(source, R.id.planname_tv, "field 'planname_tv'", TextView.class);
    target.pointname_tv = Utils.findRequiredViewAsType(source, R.id.pointname_tv, "field 'pointname_tv'", TextView.class);
    target.facilityname_tv = Utils.findRequiredViewAsType(source, R.id.facilityname_tv, "field 'facilityname_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.parent_ll = Utils.findRequiredViewAsType(source, R.id.parent_ll, "field 'parent_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemDetailActivity target = this.target;
    // The target is nulled before the fields are, which makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.planname_tv = null;
    target.pointname_tv = null;
    target.facilityname_tv = null;
    target.time_tv = null;
    target.parent_ll = null;
  }
}
