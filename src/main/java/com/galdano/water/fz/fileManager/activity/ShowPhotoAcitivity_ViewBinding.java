/*
 * Connects the sixteen view fields of ShowPhotoAcitivity to the views of its layout and releases
 * them. The two-argument constructor looks up every view by id under a given root, casts it to the
 * field's type and assigns it. unbind sets all sixteen fields back to null and drops the reference
 * to the activity, after which a second call throws.
 */
package com.galdano.water.fz.fileManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ShowPhotoAcitivity_ViewBinding implements Unbinder {
  private ShowPhotoAcitivity target;

  @UiThread
  public ShowPhotoAcitivity_ViewBinding(ShowPhotoAcitivity acitivity) {
    // Binds against the activity window's decor view, so any view in the window can be found.
    this(acitivity, acitivity.getWindow().getDecorView());
  }

  @UiThread
  public ShowPhotoAcitivity_ViewBinding(ShowPhotoAcitivity target, View source) {
    this.target = target;

    // A missing id or a view of a different type makes the lookup throw with the field name in the
    // message. Binding therefore stops at the first such view, and the fields after it stay
    // unassigned.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.add_photo_ll = Utils.findRequiredViewAsType(source, R.id.add_photo_ll, "field 'add_photo_ll'", LinearLayout.class);
    target.bottom_ll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottom_ll'", LinearLayout.class);
    target.delete_tv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'delete_tv'", TextView.class);
    target.query_tv = Utils.findRequiredViewAsType(source, R.id.query_tv, "field 'query_tv'", TextView.class);
    target.collect_tv = Utils.findRequiredViewAsType(source, R.id.collect_tv, "field 'collect_tv'", TextView.class);
    target.blank_iv = Utils.findRequiredViewAsType(source, R.id.blank_iv, "field 'blank_iv'", ImageView.class);
    target.current_tv = Utils.findRequiredViewAsType(source, R.id.current_tv, "field 'current_tv'", TextView.class);
    target.more_data_tv = Utils.findRequiredViewAsType(source, R.id.more_data_tv, "field 'more_data_tv'", TextView.class);
    target.choose_tv = Utils.findRequiredViewAsType(source, R.id.choose_tv, "field 'choose_tv'", TextView.class);
    // The refresh and scroll containers are cast to support-library classes, so the layout must
    // declare views of those classes or their subclasses.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.status_bar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", FrameLayout.class);
    target.choose_ll = Utils.findRequiredViewAsType(source, R.id.choose_ll, "field 'choose_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears the field before nulling the views, so the null
    // check rejects any repeated call.
    ShowPhotoAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds these views once unbinding is done.
    target.back = null;
    target.title = null;
    target.search = null;
    target.add_photo_ll = null;
    target.bottom_ll = null;
    target.delete_tv = null;
    target.query_tv = null;
    target.collect_tv = null;
    target.blank_iv = null;
    target.current_tv = null;
    target.more_data_tv = null;
    target.choose_tv = null;
    target.refresh = null;
    target.scroll = null;
    target.status_bar = null;
    target.choose_ll = null;
  }
}
