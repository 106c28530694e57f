/*
 * Fills the view fields of a ShowVideoAcitivity from its layout and later clears them,
 * implementing ButterKnife's Unbinder. A constructor looks up each view by resource id under a
 * root view, casts it to the field's declared type, and stores it on the activity. unbind drops
 * the activity reference and nulls the same fields. The binding object is the only link between
 * the two calls, so it must be kept from binding until unbinding, and unbind can run only once.
 */
package com.galdano.water.fz.fileManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ShowVideoAcitivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private ShowVideoAcitivity target;

  @UiThread
  public ShowVideoAcitivity_ViewBinding(ShowVideoAcitivity target) {
    // Uses the window's decor view as the search root, so the views are found only after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowVideoAcitivity_ViewBinding(ShowVideoAcitivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.add_photo_ll = Utils.findRequiredViewAsType(source, R.id.add_photo_ll, "field 'add_photo_ll'", LinearLayout.class);
    target.bottom_ll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottom_ll'", LinearLayout.class);
    target.delete_tv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'delete_tv'", TextView.class);
    target.query_tv = Utils.findRequiredViewAsType(source, R.id.query_tv, "field 'query_tv'", TextView.class);
    target.collect_tv = Utils.findRequiredViewAsType(source, R.id.collect_tv, "field 'collect_tv'", TextView.class);
    target.current_tv = Utils.findRequiredViewAsType(source, R.id.current_tv, "field 'current_tv'", TextView.class);
    target.download_tv = Utils.findRequiredViewAsType(source, R.id.download_tv, "field 'download_tv'", TextView.class);
    target.choose_tv = Utils.findRequiredViewAsType(source, R.id.choose_tv, "field 'choose_tv'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowVideoAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.search = null;
    target.add_photo_ll = null;
    target.bottom_ll = null;
    target.delete_tv = null;
    target.query_tv = null;
    target.collect_tv = null;
    target.current_tv = null;
    target.download_tv = null;
    target.choose_tv = null;
    target.refresh = null;
  }
}
