/*
 * Assigns LocusManageActivity's list, search button, status text and record layout fields from the
 * views with the matching ids, and nulls them on unbind. By default the views are looked up in the
 * window's decor view. unbind works only once: it clears target, and a second call throws
 * IllegalStateException.
 */
package com.galdano.water.patrolMaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class LocusManageActivity_ViewBinding implements Unbinder {
  private LocusManageActivity target;

  @UiThread
  public LocusManageActivity_ViewBinding(LocusManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocusManageActivity_ViewBinding(LocusManageActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception when its id is missing or the view has another type, so
    // all four ids must exist in the layout.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", Button.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocusManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.search = null;
    target.status = null;
    target.record = null;
  }
}
