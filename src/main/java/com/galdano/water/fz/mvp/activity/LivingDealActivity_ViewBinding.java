/*
 * Connects the views of a LivingDealActivity layout to that activity's fields, and later clears
 * them. The constructor looks up each view by its resource id inside a source view, checks its
 * class and assigns it to the matching field. unbind drops the activity reference and sets every
 * one of those fields back to null. The target is the binder's only state, so unbind works once
 * and a second call throws. The views are a back image and title, two time labels, several text
 * inputs, three radio groups with their buttons, a confirm button, and two photo rows with their
 * add labels.
 */
package com.galdano.water.fz.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class LivingDealActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set between binding and unbind, and null marks a
   * binder that has already been cleared.
   */
  private LivingDealActivity target;

  /**
   * Searches the activity window's decor view, so setContentView must already have run or every
   * lookup fails.
   */
  @UiThread
  public LivingDealActivity_ViewBinding(LivingDealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is absent from source or the view is not the
   * requested class, and the quoted field name goes into that error. A failure stops the remaining
   * assignments, so fields bound before it stay set.
   */
  @UiThread
  public LivingDealActivity_ViewBinding(LivingDealActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.CreateTime = Utils.findRequiredViewAsType(source, R.id.CreateTime, "field 'CreateTime'", TextView.class);
    target.EndTime = Utils.findRequiredViewAsType(source, R.id.EndTime, "field 'EndTime'", TextView.class);
    target.Details = Utils.findRequiredViewAsType(source, R.id.Details, "field 'Details'", EditText.class);
    target.Why = Utils.findRequiredViewAsType(source, R.id.Why, "field 'Why'", EditText.class);
    target.Suggestion = Utils.findRequiredViewAsType(source, R.id.Suggestion, "field 'Suggestion'", EditText.class);
    // The reason buttons are bound one by one as well as their RadioGroup Reason123, so the
    // activity can read or set a single option directly; Solution and SolutionResult follow the
    // same pattern.
    target.reason123_1 = Utils.findRequiredViewAsType(source, R.id.reason123_1, "field 'reason123_1'", RadioButton.class);
    target.reason123_2 = Utils.findRequiredViewAsType(source, R.id.reason123_2, "field 'reason123_2'", RadioButton.class);
    target.reason123_3 = Utils.findRequiredViewAsType(source, R.id.reason123_3, "field 'reason123_3'", RadioButton.class);
    target.Reason123 = Utils.findRequiredViewAsType(source, R.id.Reason123, "field 'Reason123'", RadioGroup.class);
    target.Solution_1 = Utils.findRequiredViewAsType(source, R.id.Solution_1, "field 'Solution_1'", RadioButton.class);
    target.Solution_2 = Utils.findRequiredViewAsType(source, R.id.Solution_2, "field 'Solution_2'", RadioButton.class);
    target.Solution_3 = Utils.findRequiredViewAsType(source, R.id.Solution_3, "field 'Solution_3'", RadioButton.class);
    target.Solution_4 = Utils.findRequiredViewAsType(source, R.id.Solution_4, "field 'Solution_4'", RadioButton.class);
    target.Solution_5 = Utils.findRequiredViewAsType(source, R.id.Solution_5, "field 'Solution_5'", RadioButton.class);
    target.Solution = Utils.findRequiredViewAsType(source, R.id.Solution, "field 'Solution'", RadioGroup.class);
    target.Other = Utils.findRequiredViewAsType(source, R.id.Other, "field 'Other'", EditText.class);
    target.SolutionResult_1 = Utils.findRequiredViewAsType(source, R.id.SolutionResult_1, "field 'SolutionResult_1'", RadioButton.class);
    target.SolutionResult_2 = Utils.findRequiredViewAsType(source, R.id.SolutionResult_2, "field 'SolutionResult_2'", RadioButton.class);
    target.SolutionResult_3 = Utils.findRequiredViewAsType(source, R.id.SolutionResult_3, "field 'SolutionResult_3'", RadioButton.class);
    target.SolutionResult_4 = Utils.findRequiredViewAsType(source, R.id.SolutionResult_4, "field 'SolutionResult_4'", RadioButton.class);
    target.SolutionResult = Utils.findRequiredViewAsType(source, R.id.SolutionResult, "field 'SolutionResult'", RadioGroup.class);
    target.OtherReasons = Utils.findRequiredViewAsType(source, R.id.OtherReasons, "field 'OtherReasons'", EditText.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
    target.add_before_tv = Utils.findRequiredViewAsType(source, R.id.add_before_tv, "field 'add_before_tv'", TextView.class);
    target.photo_reason123_ll = Utils.findRequiredViewAsType(source, R.id.photo_reason123_ll, "field 'photo_reason123_ll'", LinearLayout.class);
    target.add_after_tv = Utils.findRequiredViewAsType(source, R.id.add_after_tv, "field 'add_after_tv'", TextView.class);
    target.photo_solutionresult_ll = Utils.findRequiredViewAsType(source, R.id.photo_solutionresult_ll, "field 'photo_solutionresult_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingDealActivity target = this.target;
    // The reference is cleared before the fields, so a repeated unbind sees null here and throws
    // IllegalStateException rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, activity code that touches any of these fields gets null, so unbind belongs at
    // the end of the view's life.
    target.back = null;
    target.title = null;
    target.CreateTime = null;
    target.EndTime = null;
    target.Details = null;
    target.Why = null;
    target.Suggestion = null;
    target.reason123_1 = null;
    target.reason123_2 = null;
    target.reason123_3 = null;
    target.Reason123 = null;
    target.Solution_1 = null;
    target.Solution_2 = null;
    target.Solution_3 = null;
    target.Solution_4 = null;
    target.Solution_5 = null;
    target.Solution = null;
    target.Other = null;
    target.SolutionResult_1 = null;
    target.SolutionResult_2 = null;
    target.SolutionResult_3 = null;
    target.SolutionResult_4 = null;
    target.SolutionResult = null;
    target.OtherReasons = null;
    target.ok = null;
    target.add_before_tv = null;
    target.photo_reason123_ll = null;
    target.add_after_tv = null;
    target.photo_solutionresult_ll = null;
  }
}
