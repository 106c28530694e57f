/*
 * Binds the report screen's form views to the activity's fields by id, and releases them again.
 * Without a given root, the window's decor view is searched, and each lookup throws if the id is
 * missing or the view has another type. unbind clears the target first, so only the first call
 * succeeds.
 */
package com.galdano.water.sz.river.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class RiverPatrolReportActivity_ViewBinding implements Unbinder {
  private RiverPatrolReportActivity target;

  @UiThread
  public RiverPatrolReportActivity_ViewBinding(RiverPatrolReportActivity target) {
    // The activity's content must already be set here, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiverPatrolReportActivity_ViewBinding(RiverPatrolReportActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.add_pic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'add_pic'", ImageView.class);
    target.photo_content = Utils.findRequiredViewAsType(source, R.id.photo_content, "field 'photo_content'", LinearLayout.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
    target.RiverSegment = Utils.findRequiredViewAsType(source, R.id.RiverSegment, "field 'RiverSegment'", EditText.class);
    target.RiverDepart = Utils.findRequiredViewAsType(source, R.id.RiverDepart, "field 'RiverDepart'", EditText.class);
    target.RiverMan = Utils.findRequiredViewAsType(source, R.id.RiverMan, "field 'RiverMan'", EditText.class);
    target.RiverTel = Utils.findRequiredViewAsType(source, R.id.RiverTel, "field 'RiverTel'", EditText.class);
    target.QuestionMemo = Utils.findRequiredViewAsType(source, R.id.QuestionMemo, "field 'QuestionMemo'", EditText.class);
    // QuestionCatalog must be a RadioGroup, because report reads its checked button id.
    target.QuestionCatalog = Utils.findRequiredViewAsType(source, R.id.QuestionCatalog, "field 'QuestionCatalog'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverPatrolReportActivity target = this.target;
    // A second unbind finds the target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten bound fields are nulled, so the activity keeps no view references after unbind.
    target.back = null;
    target.add_pic = null;
    target.photo_content = null;
    target.report = null;
    target.RiverSegment = null;
    target.RiverDepart = null;
    target.RiverMan = null;
    target.RiverTel = null;
    target.QuestionMemo = null;
    target.QuestionCatalog = null;
  }
}
