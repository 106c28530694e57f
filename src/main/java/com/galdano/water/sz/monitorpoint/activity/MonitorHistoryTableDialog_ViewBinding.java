/*
 * Connects MonitorHistoryTableDialog's view fields to the views in its window and releases them
 * again. The constructor looks up each id in the given source view and casts it to the field's
 * type; Utils.findRequiredViewAsType throws an IllegalStateException naming the field when the id
 * is missing or the view has the wrong type. unbind clears every field and the stored target, so
 * later code sees null rather than detached views.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class MonitorHistoryTableDialog_ViewBinding implements Unbinder {
  private MonitorHistoryTableDialog target;

  @UiThread
  public MonitorHistoryTableDialog_ViewBinding(MonitorHistoryTableDialog target) {
    // The one-argument form searches the dialog window's decor view, so it must run after the
    // dialog's content has been set, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorHistoryTableDialog_ViewBinding(MonitorHistoryTableDialog target, View source) {
    this.target = target;

    // Each quoted string only names the field in the error message; it has no effect on the
    // lookup.
    target.trend_cv = Utils.findRequiredViewAsType(source, R.id.trend_cv, "field 'trend_cv'", MonitorHistoryChartView.class);
    target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
    target.tem_cb = Utils.findRequiredViewAsType(source, R.id.tem_cb, "field 'tem_cb'", CheckBox.class);
    target.ph_cb = Utils.findRequiredViewAsType(source, R.id.ph_cb, "field 'ph_cb'", CheckBox.class);
    target.oxy_cb = Utils.findRequiredViewAsType(source, R.id.oxy_cb, "field 'oxy_cb'", CheckBox.class);
    target.con_cb = Utils.findRequiredViewAsType(source, R.id.con_cb, "field 'con_cb'", CheckBox.class);
    target.tur_cb = Utils.findRequiredViewAsType(source, R.id.tur_cb, "field 'tur_cb'", CheckBox.class);
    target.itr_cb = Utils.findRequiredViewAsType(source, R.id.itr_cb, "field 'itr_cb'", CheckBox.class);
    target.tp_cb = Utils.findRequiredViewAsType(source, R.id.tp_cb, "field 'tp_cb'", CheckBox.class);
    target.tn_cb = Utils.findRequiredViewAsType(source, R.id.tn_cb, "field 'tn_cb'", CheckBox.class);
    target.cod_cb = Utils.findRequiredViewAsType(source, R.id.cod_cb, "field 'cod_cb'", CheckBox.class);
    target.ece_cb = Utils.findRequiredViewAsType(source, R.id.ece_cb, "field 'ece_cb'", CheckBox.class);
    target.wq_cb = Utils.findRequiredViewAsType(source, R.id.wq_cb, "field 'wq_cb'", CheckBox.class);
    target.fw_cb = Utils.findRequiredViewAsType(source, R.id.fw_cb, "field 'fw_cb'", CheckBox.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorHistoryTableDialog target = this.target;
    // A second unbind on the same binding is treated as a usage error and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields leaves this binding with no reference to the
    // dialog.
    this.target = null;

    target.trend_cv = null;
    target.title_user_dialog = null;
    target.tem_cb = null;
    target.ph_cb = null;
    target.oxy_cb = null;
    target.con_cb = null;
    target.tur_cb = null;
    target.itr_cb = null;
    target.tp_cb = null;
    target.tn_cb = null;
    target.cod_cb = null;
    target.ece_cb = null;
    target.wq_cb = null;
    target.fw_cb = null;
    target.back = null;
  }
}
