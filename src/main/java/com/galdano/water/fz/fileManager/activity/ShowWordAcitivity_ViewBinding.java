/*
 * Connects the views of a ShowWordAcitivity's layout to its fields and releases them again,
 * through ButterKnife's Unbinder contract. Construction walks a fixed list of resource ids under a
 * root view. Each lookup is required, so one absent id, or one view of another class, stops
 * binding with an exception that names the field. unbind undoes the same list: it detaches the
 * activity from this binder, then sets each field to null.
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

public class ShowWordAcitivity_ViewBinding implements Unbinder {
  private ShowWordAcitivity target;

  @UiThread
  public ShowWordAcitivity_ViewBinding(ShowWordAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowWordAcitivity_ViewBinding(ShowWordAcitivity target, View source) {
    this.target = target;

    // The third argument only labels the field in the error message; the id and class arguments
    // decide which view is found and how it is cast.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.add_photo_ll = Utils.findRequiredViewAsType(source, R.id.add_photo_ll, "field 'add_photo_ll'", LinearLayout.class);
    target.bottom_ll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottom_ll'", LinearLayout.class);
    target.delete_tv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'delete_tv'", TextView.class);
    target.query_tv = Utils.findRequiredViewAsType(source, R.id.query_tv, "field 'query_tv'", TextView.class);
    target.collect_tv = Utils.findRequiredViewAsType(source, R.id.collect_tv, "field 'collect_tv'", TextView.class);
    target.download_tv = Utils.findRequiredViewAsType(source, R.id.download_tv, "field 'download_tv'", TextView.class);
    // blank_iv is bound as an ImageView, so the layout element with id blank_iv must be an
    // ImageView or a subclass of it.
    target.blank_iv = Utils.findRequiredViewAsType(source, R.id.blank_iv, "field 'blank_iv'", ImageView.class);
    target.current_tv = Utils.findRequiredViewAsType(source, R.id.current_tv, "field 'current_tv'", TextView.class);
    target.choose_tv = Utils.findRequiredViewAsType(source, R.id.choose_tv, "field 'choose_tv'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowWordAcitivity target = this.target;
    // A second call finds target already null and throws, rather than clearing the fields a second
    // time.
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
    target.download_tv = null;
    target.blank_iv = null;
    target.current_tv = null;
    target.choose_tv = null;
    target.refresh = null;
  }
}
