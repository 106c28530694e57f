/*
 * Fills the eight annotated view fields of MonitorTypeActivity from a view tree and clears them on
 * unbind. The one-argument constructor searches the activity's whole window. It therefore has to
 * run after setContentView, otherwise the required lookups find nothing and throw.
 * findRequiredViewAsType also throws when a view has a type other than the one named. unbind can
 * run only once, and then drops the target.
 */
package com.galdano.water.sz.monitorpoint.activity;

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

/**
 * Binds the views annotated in MonitorTypeActivity (written by hand, in the form of the generated
 * bindings: the list screens of targets and types bind the same ids).
 */
public class MonitorTypeActivity_ViewBinding implements Unbinder {
  private MonitorTypeActivity target;

  @UiThread public MonitorTypeActivity_ViewBinding(MonitorTypeActivity target) {
    // Uses the window's decor view as the root, so every view set as the content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public MonitorTypeActivity_ViewBinding(MonitorTypeActivity target, View source) {
    this.target = target;

    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
            RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.condition =
        Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", TextView.class);
    target.delete =
        Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.search_et =
        Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.search =
        Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.blank_img =
        Utils.findRequiredViewAsType(source, R.id.blank_img, "field 'blank_img'", ImageView.class);
  }

  @Override @CallSuper public void unbind() {
    MonitorTypeActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound above is set back to null, so the activity keeps no reference to its old
    // views.
    target.recyclerView = null;
    target.back = null;
    target.condition = null;
    target.delete = null;
    target.search_et = null;
    target.search = null;
    target.add = null;
    target.blank_img = null;
  }
}
